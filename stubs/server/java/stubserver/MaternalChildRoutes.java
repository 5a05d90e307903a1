/*
 * Replacement backend, maternal and child follow-up paths (/phms/fwp/woman/*, /phms/fwp/children/*):
 * each visit form is stored as sent, under a form number given at its first save; a get returns it
 * with the ticked boxes (sent as codes or as a {code: label} object) turned back into the lists the
 * forms read; the histories list a patient's stored visits; the gestational weeks are computed from
 * the first antenatal visit. Also the public-health upload (marks a visit uploaded), the doctor's
 * maternal/child follow-up lists and the closing of a patient's follow tag (type 5 maternal, 6
 * child; the tags of "patients" as ResidentRoutes keeps them).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every maternal and child save draws its form number from one static counter: "FV" plus the
 * number for flat forms and "XS" plus the number for newborn visits. A save first looks for a
 * stored form by id and then by form number. A match keeps its id, form number and upload flag,
 * and anything else starts unuploaded. Newborn visits are stored as a visit and memo pair under
 * one form number. Histories, latest visits and next visits compare dates as strings, so they rely
 * on the yyyy-MM-dd form. A visit status is "3" when the follow tag is closed, "1" when visits
 * exist, and "2" otherwise.
 */
final class MaternalChildRoutes implements StubBackend.Routes {

    private static final String FIRST = "woman_first";
    private static final String OTHER = "woman_other";
    private static final String POST = "woman_post";
    private static final String BABY = "child_baby";
    private static final String CHILD = "child_visit";
    private static final AtomicInteger FORM_NO = new AtomicInteger(1);

    @Override
    public void register(StubBackend b) {
        // ---- maternal visits ----
        b.on("/phms/fwp/woman/preFirstVisit/save", req -> save(b, FIRST, "prenVisitFormNo", req.body()));
        b.on("/phms/fwp/woman/preFirstVisit/get", req -> {
            JsonObject r = b.find(FIRST, "prenVisitFormNo", String.valueOf(req.param("formNo")));
            if (r == null) {
                return StubBackend.fail("1", "随访记录不存在");
            }
            JsonObject v = r.deepCopy();
            v.add("jwsList", codeList(str(r, "jws"), "99", str(r, "jwsQt"), "pastSicknessTypeCode", "pastDiseaseHistory"));
            v.add("jzsList", codeList(str(r, "jzs"), "9", str(r, "jzsQt"), "familyPastDiseaseCode", "familyPastDiseaseDescr"));
            v.add("grsList", codeList(str(r, "grs"), "9", str(r, "grsQt"), "harmFactorCode", "harmFactorDescr"));
            v.add("guideList", guideList(str(r, "healthGuide")));
            return StubBackend.ok(v);
        });
        b.on("/phms/fwp/woman/preothervisit/save", req -> save(b, OTHER, "prenVisitFormNo", req.body()));
        b.on("/phms/fwp/woman/preothervisit/get", req -> withGuides(b.find(OTHER, "prenVisitFormNo", String.valueOf(req.param("formNo")))));
        b.on("/phms/fwp/woman/preothervisit/getGestWeeks", req -> {
            JsonObject first = latest(b, FIRST, req.param("patientId"), "thisVisitDate");
            if (first == null) {
                return StubBackend.fail("1", "没有产前初诊记录");
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("gestWeeks", String.valueOf(gestWeeks(first, new Date())));
            return StubBackend.ok(data);
        });
        b.on("/phms/fwp/woman/postvisit/save", req -> save(b, POST, "postVisitFormNO", req.body()));
        b.on("/phms/fwp/woman/postvisit/get", req -> withGuides(b.find(POST, "postVisitFormNO", String.valueOf(req.param("formNo")))));
        b.on("/phms/fwp/woman/postvisit/history/list", req -> {
            String patient = String.valueOf(req.param("patientId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("firstVisit", rows(b, FIRST, patient, "prenVisitFormNo", "thisVisitDate", "nextVisitDate", null));
            data.put("otherVisit", rows(b, OTHER, patient, "prenVisitFormNo", "thisVisitDate", "nextVisitDate", null));
            data.put("postVisit", rows(b, POST, patient, "postVisitFormNO", "followUpVisitDate", "nextVisitDate", "0"));
            data.put("post42Visit", rows(b, POST, patient, "postVisitFormNO", "followUpVisitDate", "nextVisitDate", "1"));
            data.put("visitStatus", visitStatus(b, patient, "5"));
            return StubBackend.ok(data);
        });
        b.on("/phms/fwp/woman/postvisit/user/list", req -> StubBackend.ok(followList(b, req.param("doctorId"), "5")));
        b.on("/public-health/upload/maternal-info", req -> upload(b, req, new String[][]{
                {FIRST, "prenVisitFormNo"}, {OTHER, "prenVisitFormNo"}, {POST, "postVisitFormNO"}}));

        // ---- child visits ----
        b.on("/phms/fwp/children/baby/save", req -> {
            JsonObject visit = parse(req.param("childHomevisit"));
            JsonObject memo = parse(req.param("childHomevisitMemo"));
            if (visit == null || memo == null || str(visit, "patientId").isEmpty()) {
                return StubBackend.fail("1", "缺少新生儿访视内容");
            }
            String formNo = str(memo, "newbornVisitFormNo");
            JsonObject r = formNo.isEmpty() ? null : b.find(BABY, "formNo", formNo);
            if (r == null) {
                r = new JsonObject();
                formNo = "XS" + FORM_NO.getAndIncrement();
                r.addProperty("isUpload", "0");
            }
            r.addProperty("formNo", formNo);
            r.addProperty("patientId", str(visit, "patientId"));
            if (str(visit, "id").isEmpty()) {
                visit.addProperty("id", formNo + "-v");
            }
            if (str(memo, "id").isEmpty()) {
                memo.addProperty("id", formNo + "-m");
            }
            visit.addProperty("newbornVisitFormNo", formNo);
            memo.addProperty("newbornVisitFormNo", formNo);
            r.addProperty("id", str(visit, "id"));
            r.add("fwpChildHomevisit", visit);
            r.add("fwpChildHomevisitMemo", memo);
            b.save(BABY, r);
            return StubBackend.ok(formNo);
        });
        b.on("/phms/fwp/children/baby/get", req -> {
            JsonObject r = b.find(BABY, "formNo", String.valueOf(req.param("formNo")));
            if (r == null) {
                return StubBackend.fail("1", "随访记录不存在");
            }
            JsonObject v = r.deepCopy();
            JsonObject memo = v.getAsJsonObject("fwpChildHomevisitMemo");
            memo.add("guideList", guideList(str(memo, "healthGuide")));
            return StubBackend.ok(v);
        });
        b.on("/phms/fwp/children/CHV1_6/save", req -> {
            JsonObject body = req.body();
            if (str(body, "monthMark").isEmpty()) {
                return StubBackend.fail("1", "请选择访视月龄");
            }
            return save(b, CHILD, "formNo", body);
        });
        b.on("/phms/fwp/children/CHV1_6/get", req -> withGuides(b.find(CHILD, "formNo", String.valueOf(req.param("formNo")))));
        b.on("/phms/fwp/children/history/list", req -> {
            String patient = String.valueOf(req.param("patientId"));
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement e : b.all(BABY)) {
                JsonObject r = e.getAsJsonObject();
                if (patient.equals(str(r, "patientId"))) {
                    list.add(row(r, "formNo", str(r.getAsJsonObject("fwpChildHomevisitMemo"), "thisVisitDate"), "", "12"));
                }
            }
            for (JsonElement e : b.all(CHILD)) {
                JsonObject r = e.getAsJsonObject();
                if (patient.equals(str(r, "patientId"))) {
                    list.add(row(r, "formNo", str(r, "thisVisitDate"), str(r, "nextVisitDate"), str(r, "monthMark")));
                }
            }
            return StubBackend.ok(list);
        });
        b.on("/phms/fwp/children/user/list", req -> StubBackend.ok(followList(b, req.param("doctorId"), "6")));
        b.on("/public-health/upload/child-info", req -> upload(b, req, new String[][]{{BABY, "formNo"}, {CHILD, "formNo"}}));

        // ---- ending a patient's follow-up ----
        b.on("/phms/acc/focus/closeFocusFollowByPatientIdAndType", req -> {
            JsonObject p = b.find("patients", "id", String.valueOf(req.param("patientId")));
            String type = String.valueOf(req.param("type"));
            if (p == null) {
                return StubBackend.fail("1", "居民不存在");
            }
            JsonObject tag = currentTag(p, type);
            if (tag == null) {
                return StubBackend.fail("1", "该居民没有此类重点关注");
            }
            tag.addProperty("status", "1");
            tag.addProperty("recoveryTime", day(new Date()));
            return StubBackend.ok(null);
        });
    }

    /**
     * Stores a visit form: the one with its id (or form number) is replaced, a new one gets a form
     * number. Replies with the form number.
     */
    private static Object save(StubBackend b, String collection, String formField, JsonObject body) {
        if (str(body, "patientId").isEmpty()) {
            return StubBackend.fail("1", "缺少居民");
        }
        JsonObject old = null;
        if (!str(body, "id").isEmpty()) {
            old = b.find(collection, "id", str(body, "id"));
        }
        if (old == null && !str(body, formField).isEmpty()) {
            old = b.find(collection, formField, str(body, formField));
        }
        JsonObject r = body.deepCopy();
        if (old != null) {
            r.addProperty("id", str(old, "id"));
            r.addProperty(formField, str(old, formField));
            r.addProperty("isUpload", str(old, "isUpload"));
        } else {
            r.remove("id");
            r.addProperty(formField, "FV" + FORM_NO.getAndIncrement());
            r.addProperty("isUpload", "0");
        }
        b.save(collection, r);
        return StubBackend.ok(str(r, formField));
    }

    /** A stored visit with its guidance boxes as a list, or the not-found reply. */
    private static Object withGuides(JsonObject r) {
        if (r == null) {
            return StubBackend.fail("1", "随访记录不存在");
        }
        JsonObject v = r.deepCopy();
        v.add("guideList", guideList(str(r, "healthGuide")));
        return StubBackend.ok(v);
    }

    /** {"01":"个人卫生","99":"note"} to [{healthguideTypeCode:"01", notes:"个人卫生"}, ...]. */
    static JsonArray guideList(String healthGuide) {
        JsonArray list = new JsonArray();
        JsonObject map = parse(healthGuide);
        if (map != null) {
            for (Map.Entry<String, JsonElement> e : map.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("healthguideTypeCode", e.getKey());
                g.addProperty("notes", e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                list.add(g);
            }
        }
        return list;
    }

    /** "01,99" with the other-note to [{codeField:"01"}, {codeField:"99", descrField: note}]. */
    static JsonArray codeList(String codes, String otherCode, String note, String codeField, String descrField) {
        JsonArray list = new JsonArray();
        for (String code : codes.split(",")) {
            if (!code.trim().isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty(codeField, code.trim());
                c.addProperty(descrField, code.trim().equals(otherCode) ? note : "");
                list.add(c);
            }
        }
        return list;
    }

    /**
     * Whole weeks of pregnancy on a day: from the last menses date of the first antenatal visit,
     * else the weeks recorded then plus the weeks since.
     */
    static int gestWeeks(JsonObject first, Date on) {
        Date menses = parseDay(str(first, "mensesLastDate"));
        if (menses != null) {
            return (int) (daysBetween(menses, on) / 7);
        }
        Date visit = parseDay(str(first, "thisVisitDate"));
        int weeks = 0;
        try {
            weeks = Integer.parseInt(str(first, "gestWeeks").trim());
        } catch (NumberFormatException notNumber) {
            // no weeks recorded
        }
        return visit == null ? weeks : weeks + (int) (daysBetween(visit, on) / 7);
    }

    private static List<Map<String, String>> rows(StubBackend b, String collection, String patient, String formField,
                                                  String dateField, String nextField, String dataType) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : b.all(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (patient.equals(str(r, "patientId")) && (dataType == null || dataType.equals(str(r, "dataType")))) {
                Map<String, String> row = row(r, formField, str(r, dateField), str(r, nextField), null);
                row.put("number", str(r, "number"));
                row.put("doctorId", str(r, "doctorId"));
                list.add(row);
            }
        }
        list.sort((x, y) -> x.get("thisFollowupVisitDate").compareTo(y.get("thisFollowupVisitDate")));
        return list;
    }

    private static Map<String, String> row(JsonObject r, String formField, String date, String next, String monthMark) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("patientId", str(r, "patientId"));
        row.put("formNo", str(r, formField));
        row.put("thisFollowupVisitDate", date);
        row.put("nextFollowupDate", next);
        row.put("isUpload", str(r, "isUpload"));
        if (monthMark != null) {
            row.put("monthMark", monthMark);
        }
        return row;
    }

    /** Marks the patient's visit with the posted form number uploaded, by whom and as which type; legacy envelope. */
    private static Object upload(StubBackend b, StubBackend.Request req, String[][] where) {
        String formNo = String.valueOf(req.param("visitFormNo"));
        for (String[] w : where) {
            JsonObject r = b.find(w[0], w[1], formNo);
            if (r != null && String.valueOf(req.param("patientId")).equals(str(r, "patientId"))) {
                r.addProperty("isUpload", "1");
                r.addProperty("uploadDoctorId", String.valueOf(req.param("doctorId")));
                r.addProperty("uploadVisitType", String.valueOf(req.param("visitType")));
                return StubBackend.legacy("0", "上传成功", null);
            }
        }
        return StubBackend.legacy("1", "随访记录不存在", null);
    }

    /** The doctor's patients tagged for this follow-up type, with their state and next visit. */
    private static List<Map<String, String>> followList(StubBackend b, String doctorId, String type) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : b.all("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "doctorId").equals(String.valueOf(doctorId)) || !hasTag(p, type)) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("patientId", str(p, "id"));
            row.put("userName", str(p, "name"));
            row.put("userHeadPicture", str(p, "avatar"));
            row.put("userSex", str(p, "sex"));
            row.put("userAge", String.valueOf(age(str(p, "birthday"))));
            row.put("followReason", currentTags(p));
            row.put("visitStatus", visitStatus(b, str(p, "id"), type));
            row.put("nextVisitDate", nextVisit(b, str(p, "id"), type));
            list.add(row);
        }
        return list;
    }

    /** "3" when the follow tag was closed, "1" when there are visits, "2" when none yet. */
    private static String visitStatus(StubBackend b, String patient, String type) {
        JsonObject p = b.find("patients", "id", patient);
        if (p != null && hasTag(p, type) && currentTag(p, type) == null) {
            return "3";
        }
        return nextVisit(b, patient, type) == null ? "2" : "1";
    }

    /** The next-visit date of the patient's latest visit of this type, or null without visits. */
    private static String nextVisit(StubBackend b, String patient, String type) {
        String latestDate = null;
        String next = null;
        String[][] where = "5".equals(type)
                ? new String[][]{{FIRST, "thisVisitDate"}, {OTHER, "thisVisitDate"}, {POST, "followUpVisitDate"}}
                : new String[][]{{CHILD, "thisVisitDate"}};
        for (String[] w : where) {
            for (JsonElement e : b.all(w[0])) {
                JsonObject r = e.getAsJsonObject();
                if (patient.equals(str(r, "patientId")) && (latestDate == null || str(r, w[1]).compareTo(latestDate) > 0)) {
                    latestDate = str(r, w[1]);
                    next = str(r, "nextVisitDate");
                }
            }
        }
        if ("6".equals(type) && latestDate == null) {
            for (JsonElement e : b.all(BABY)) {
                JsonObject r = e.getAsJsonObject();
                if (patient.equals(str(r, "patientId"))) {
                    next = str(r.getAsJsonObject("fwpChildHomevisitMemo"), "nextVisitDate");
                }
            }
        }
        return next;
    }

    private static JsonObject latest(StubBackend b, String collection, String patient, String dateField) {
        JsonObject found = null;
        for (JsonElement e : b.all(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (String.valueOf(patient).equals(str(r, "patientId"))
                    && (found == null || str(r, dateField).compareTo(str(found, dateField)) > 0)) {
                found = r;
            }
        }
        return found;
    }

    private static boolean hasTag(JsonObject p, String type) {
        if (p.has("focusFollow") && p.get("focusFollow").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("focusFollow")) {
                if (type.equals(str(e.getAsJsonObject(), "type"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject currentTag(JsonObject p, String type) {
        if (p.has("focusFollow") && p.get("focusFollow").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("focusFollow")) {
                JsonObject f = e.getAsJsonObject();
                if (type.equals(str(f, "type")) && !"1".equals(str(f, "status"))) {
                    return f;
                }
            }
        }
        return null;
    }

    private static String currentTags(JsonObject p) {
        StringBuilder codes = new StringBuilder();
        if (p.has("focusFollow") && p.get("focusFollow").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("focusFollow")) {
                if (!"1".equals(str(e.getAsJsonObject(), "status"))) {
                    codes.append(codes.length() > 0 ? "," : "").append(str(e.getAsJsonObject(), "type"));
                }
            }
        }
        return codes.toString();
    }

    private static int age(String birthday) {
        Date born = parseDay(birthday);
        if (born == null) {
            return 0;
        }
        Calendar b = Calendar.getInstance();
        b.setTime(born);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        return years;
    }

    private static JsonObject parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement e = new JsonParser().parse(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static long daysBetween(Date from, Date to) {
        return (to.getTime() - from.getTime()) / (24L * 3600 * 1000);
    }

    private static Date parseDay(String s) {
        if (s == null || s.length() < 10) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
