/*
 * Replacement backend, part F (follow-ups of hypertension/diabetes, severe mental illness, the
 * export of follow-ups, out-of-hospital questionnaires).
 * Who is followed: the doctor's patients (doctorId) with a follow tag of the type (as
 * ResidentRoutes keeps them: focusFollow, status "0" current) - 1 hypertension, 2 diabetes,
 * 3 severe mental illness (5 maternal and 6 child are MaternalChildRoutes'). A visit save stores
 * the form as sent under a form number (its id), a get returns it with its drugs and ticked boxes
 * as the lists the form reads, a history lists a patient's visits newest first, a delete removes
 * one. /phms/fwp/type/stats gives a patient's follow types with their state and visit count.
 * The export (/API/V2.1/followUp/*) lists a patient's hypertension/diabetes visits and makes a
 * report page of the chosen ones. Out-of-hospital questionnaires
 * (/API/V2.1/followUpOut/*): the list of a resident's records, and the web form of one record
 * (edit/): a GET shows the form of its type filled with the stored record (blank without fuoID),
 * a POST of the form stores it (a new record without fuoID) and shows it again.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers path handlers on a StubBackend whose collections hold the patients, their visits,
 * exports and out-of-hospital records. followList and the type/stats path derive a state the same
 * way from tag and visits: an ended tag gives "3", a current tag with no visits "2", and one with
 * visits "1"; tag prefers a current tag over an ended one of the same type. visits maps a follow
 * type through VISITS to its collections and, in the shared HD collection, tells type "1" from "2"
 * by followupType "0" or "1". saveForm numbers a form that has no id or an id not yet stored as
 * "FWP", today's yyyyMMdd and a four-digit count from FORM_NO, which restarts at 1 with each
 * process, then copies the id into the form-number field. history and getFollowUp rely on sorted,
 * which compares date strings in reverse, so the order is newest first only for sortable text such
 * as yyyy-MM-dd. Drugs and ticked boxes stay stored as JSON text and are reshaped by drugs and
 * keyValues only when a visit is read.
 */
final class FollowUpRoutes implements StubBackend.Routes {

    /** The form fields of each questionnaire type: "0" hypertension, "1" diabetes. */
    private static final String[][] OUT_FIELDS_BP = {{"sbp", "收缩压(mmHg)"}, {"dbp", "舒张压(mmHg)"},
            {"heartRate", "心率(次/分)"}, {"symptom", "症状"}, {"drug", "用药情况"}};
    private static final String[][] OUT_FIELDS_BS = {{"fbg", "空腹血糖(mmol/L)"}, {"pbg", "餐后2小时血糖(mmol/L)"},
            {"symptom", "症状"}, {"drug", "用药情况"}};

    static final String HD = "fwp_hOrDVisit";
    static final String SMI = "fwp_dmsmi";
    private static final AtomicInteger FORM_NO = new AtomicInteger(1);
    /** Where each follow type's visits are kept, and the field that tells the type apart. */
    private static final String[][] VISITS = {{"1", HD}, {"2", HD}, {"3", SMI}, {"5", "woman_first"}, {"5", "woman_other"},
            {"5", "woman_post"}, {"6", "child_baby"}, {"6", "child_visit"}};

    @Override
    public void register(StubBackend b) {
        // ---- who is followed ----
        b.on("/phms/fwp/hOrDVisit/user/list", req -> StubBackend.ok(
                followList(b, req.param("doctorId"), "1".equals(req.param("type")) ? "2" : "1")));
        b.on("/phms/fwp/dmsmi/user/list", req -> StubBackend.ok(followList(b, req.param("doctorId"), "3")));
        b.on("/phms/fwp/type/stats", req -> {
            JsonObject p = b.find("patients", "id", String.valueOf(req.param("patientId")));
            if (p == null) {
                return StubBackend.fail("1", "患者不存在");
            }
            JsonArray out = new JsonArray();
            for (String type : new String[]{"1", "2", "3", "5", "6"}) {
                JsonObject tag = tag(p, type);
                if (tag == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("status", "0".equals(str(tag, "status")) ? (visits(b, str(p, "id"), type).isEmpty() ? "2" : "1") : "3");
                row.addProperty("count", visits(b, str(p, "id"), type).size());
                out.add(row);
            }
            return StubBackend.ok(out);
        });

        // ---- hypertension (followupType "0") and diabetes ("1") visits ----
        b.on("/phms/fwp/hOrDVisit/save", req -> {
            JsonObject v = req.body();
            if (str(v, "patientId").isEmpty() || str(v, "followupType").isEmpty() || str(v, "thisVisitDate").isEmpty()) {
                return StubBackend.fail("1", "缺少患者、随访类型或随访日期");
            }
            return StubBackend.ok(saveForm(b, HD, v, "formNo"));
        });
        b.on("/phms/fwp/hOrDVisit/get", req -> {
            JsonObject v = b.find(HD, "id", String.valueOf(req.param("id")));
            if (v == null) {
                return StubBackend.fail("1", "随访记录不存在");
            }
            JsonObject out = v.deepCopy();
            out.add("fwpDrugs", drugs(str(v, "drugsJson")));
            return StubBackend.ok(out);
        });
        b.on("/phms/fwp/hOrDVisit/delete", req -> b.delete(HD, String.valueOf(req.param("formNo")))
                ? StubBackend.ok(null) : StubBackend.fail("1", "随访记录不存在"));
        b.on("/phms/fwp/hOrDVisit/history/list", req -> history(b, HD, req.param("patientId"), req.param("type"),
                "thisVisitDate", "nextVisitDate", "formNo"));

        // ---- severe mental illness visits ----
        b.on("/phms/fwp/dmsmi/save", req -> {
            JsonObject v = req.body();
            if (str(v, "patientId").isEmpty() || str(v, "thisFollowupVisitDate").isEmpty()) {
                return StubBackend.fail("1", "缺少患者或随访日期");
            }
            if (str(v, "id").isEmpty() && !str(v, "smiFormNo").isEmpty()) {
                v.addProperty("id", str(v, "smiFormNo"));
            }
            return StubBackend.ok(saveForm(b, SMI, v, "smiFormNo"));
        });
        b.on("/phms/fwp/dmsmi/get", req -> {
            JsonObject v = b.find(SMI, "smiFormNo", String.valueOf(req.param("formNo")));
            if (v == null) {
                return StubBackend.fail("1", "随访记录不存在");
            }
            JsonObject out = v.deepCopy();
            out.add("fwpDrugs", drugs(str(v, "drugs")));
            out.add("symps", keyValues(str(v, "symps")));
            out.add("effect", keyValues(str(v, "effect")));
            out.add("socialFunction", keyValues(str(v, "socialFunction")));
            return StubBackend.ok(out);
        });
        b.on("/phms/fwp/dmsmi/delete", req -> b.delete(SMI, String.valueOf(req.param("formNo")))
                ? StubBackend.ok(null) : StubBackend.fail("1", "随访记录不存在"));
        b.on("/phms/fwp/dmsmi/history/list", req -> history(b, SMI, req.param("patientId"), null,
                "thisFollowupVisitDate", "nextFollowupDate", "smiFormNo"));

        // ---- export of hypertension/diabetes visits ----
        b.on("/API/V2.1/followUp/getFollowUp", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : sorted(b, HD, String.valueOf(req.param("usernameUser")), "thisVisitDate")) {
                JsonObject row = new JsonObject();
                row.addProperty("followUpType", str(v, "followupType"));
                row.addProperty("followupTimeNow", str(v, "thisVisitDate"));
                row.addProperty("followupDetail", str(v, "id"));
                row.addProperty("isUploadXyh", str(v, "isUpload").isEmpty() ? "0" : str(v, "isUpload"));
                out.add(row);
            }
            return StubBackend.legacy("0", "成功", out);
        });
        b.on("/API/V2.1/followUp/exportFollowUp", req -> {
            String ids = String.valueOf(req.param("followUpDetailIds"));
            for (String id : ids.split(",")) {
                if (b.find(HD, "id", id) == null) {
                    return StubBackend.legacy("1", "随访记录不存在", null);
                }
            }
            JsonObject export = new JsonObject();
            export.addProperty("ids", ids);
            export.addProperty("userName", String.valueOf(req.param("userName")));
            export.addProperty("type", String.valueOf(req.param("type")));
            export = b.save("fwp_export", export);
            return StubBackend.legacy("0", "成功", "/API/V2.1/followUp/report?id=" + str(export, "id"));
        });
        b.on("/API/V2.1/followUp/report", req -> {
            JsonObject export = b.find("fwp_export", "id", String.valueOf(req.param("id")));
            if (export == null) {
                return page("随访报告", "<p>报告不存在</p>");
            }
            String title = str(export, "userName") + ("1".equals(str(export, "type")) ? "的2型糖尿病随访" : "的高血压随访");
            StringBuilder rows = new StringBuilder("<table border=\"1\"><tr><th>随访日期</th><th>血压(mmHg)</th><th>心率</th><th>下次随访</th></tr>");
            for (String id : str(export, "ids").split(",")) {
                JsonObject v = b.find(HD, "id", id);
                if (v != null) {
                    rows.append("<tr><td>").append(esc(str(v, "thisVisitDate"))).append("</td><td>")
                            .append(esc(str(v, "bloodPressureHigh") + "/" + str(v, "bloodPressure"))).append("</td><td>")
                            .append(esc(str(v, "heartRate"))).append("</td><td>").append(esc(str(v, "nextVisitDate")))
                            .append("</td></tr>");
                }
            }
            return page(esc(title), rows.append("</table>").toString());
        });

        b.on("/API/V2.1/followUpOut/getfollowUpOutList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.all("followUpOut")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(req.param("userID"))) {
                    out.add(e);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("statuscode", "0");
            m.put("msg", "成功");
            m.put("info", out);
            return m;
        });
        StubBackend.Handler edit = req -> outForm(b, req);
        b.on("/API/V2.1/followUpOut/edit/", edit);
        b.on("/API/V2.1/followUpOut/edit", edit);
    }

    /** The doctor's patients with a follow tag of this type, with their follow-up state. */
    private static JsonArray followList(StubBackend b, String doctorId, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.all("patients")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject tag = tag(p, type);
            if (tag == null || !str(p, "doctorId").equals(String.valueOf(doctorId))) {
                continue;
            }
            List<JsonObject> visits = visits(b, str(p, "id"), type);
            JsonObject row = new JsonObject();
            row.addProperty("patientId", str(p, "id"));
            row.addProperty("userName", str(p, "name"));
            row.addProperty("userHeadPicture", str(p, "avatar"));
            row.addProperty("userSex", str(p, "sex"));
            row.addProperty("userAge", age(str(p, "birthday")));
            StringBuilder reasons = new StringBuilder();
            for (JsonElement f : p.getAsJsonArray("focusFollow")) {
                if ("0".equals(str(f.getAsJsonObject(), "status"))) {
                    reasons.append(reasons.length() > 0 ? "," : "").append(str(f.getAsJsonObject(), "type"));
                }
            }
            row.addProperty("followReason", reasons.toString());
            if (!"0".equals(str(tag, "status"))) {
                row.addProperty("visitStatus", "3");
            } else if (visits.isEmpty()) {
                row.addProperty("visitStatus", "2");
            } else {
                row.addProperty("visitStatus", "1");
                String next = "";
                String latest = "";
                for (JsonObject v : visits) {
                    String date = str(v, "thisVisitDate").isEmpty() ? str(v, "thisFollowupVisitDate") : str(v, "thisVisitDate");
                    if (date.compareTo(latest) >= 0) {
                        latest = date;
                        next = str(v, "nextVisitDate").isEmpty() ? str(v, "nextFollowupDate") : str(v, "nextVisitDate");
                    }
                }
                row.addProperty("nextVisitDate", next);
            }
            out.add(row);
        }
        return out;
    }

    /** The patient's follow tag of this type (current or ended), or null. */
    static JsonObject tag(JsonObject patient, String type) {
        if (!patient.has("focusFollow") || !patient.get("focusFollow").isJsonArray()) {
            return null;
        }
        JsonObject found = null;
        for (JsonElement e : patient.getAsJsonArray("focusFollow")) {
            JsonObject f = e.getAsJsonObject();
            if (type.equals(str(f, "type")) && (found == null || "0".equals(str(f, "status")))) {
                found = f;
            }
        }
        return found;
    }

    /** The stored visits of one follow type of a patient, from wherever that type keeps them. */
    static List<JsonObject> visits(StubBackend b, String patient, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] w : VISITS) {
            if (!w[0].equals(type)) {
                continue;
            }
            for (JsonElement e : b.all(w[1])) {
                JsonObject v = e.getAsJsonObject();
                boolean ofType = !HD.equals(w[1]) || ("1".equals(type) ? "0" : "1").equals(str(v, "followupType"));
                if (patient.equals(str(v, "patientId")) && ofType) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** Stores a visit form; a new one gets a form number, which is also its id. */
    private static JsonObject saveForm(StubBackend b, String collection, JsonObject v, String formField) {
        if (str(v, "id").isEmpty() || b.find(collection, "id", str(v, "id")) == null) {
            String no = "FWP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", FORM_NO.getAndIncrement());
            v.addProperty("id", no);
        }
        v.addProperty(formField, str(v, "id"));
        if (str(v, "isUpload").isEmpty()) {
            v.addProperty("isUpload", "0");
        }
        return b.save(collection, v);
    }

    private static List<JsonObject> sorted(StubBackend b, String collection, String patient, String dateField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.all(collection)) {
            if (patient.equals(str(e.getAsJsonObject(), "patientId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((x, y) -> str(y, dateField).compareTo(str(x, dateField)));
        return out;
    }

    /** A patient's visits newest first, with the next visit date of the newest. */
    private static Object history(StubBackend b, String collection, String patient, String type,
                                  String dateField, String nextField, String formField) {
        JsonArray rows = new JsonArray();
        String next = "";
        for (JsonObject v : sorted(b, collection, String.valueOf(patient), dateField)) {
            if (type != null && !type.equals(str(v, "followupType"))) {
                continue;
            }
            if (rows.size() == 0) {
                next = str(v, nextField);
            }
            JsonObject row = new JsonObject();
            row.addProperty("patientId", str(v, "patientId"));
            row.addProperty("doctorId", str(v, "doctorId").isEmpty() ? str(v, "docId") : str(v, "doctorId"));
            row.addProperty("thisFollowupVisitDate", str(v, dateField));
            row.addProperty("nextFollowupDate", str(v, nextField));
            row.addProperty(formField, str(v, "id"));
            row.addProperty("isUpload", str(v, "isUpload"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("nextFollowupDate", next);
        data.add("history", rows);
        return StubBackend.ok(data);
    }

    /** The drugs sent as a JSON list of {DRUG_NAME, DRUG_PER_DOSE, ...} as the forms read them. */
    private static JsonArray drugs(String json) {
        JsonArray out = new JsonArray();
        if (json.trim().startsWith("[")) {
            for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("drugName", str(d, "DRUG_NAME"));
                o.addProperty("drugPerDose", str(d, "DRUG_PER_DOSE"));
                o.addProperty("drugUsingFreq", str(d, "DRUG_USING_FREQ"));
                o.addProperty("drugDoseUnit", str(d, "DRUG_DOSE_UNIT"));
                out.add(o);
            }
        }
        return out;
    }

    /** A ticked-box object sent as JSON ({"01": "", "02": "..."}) as a list of {key, value}. */
    private static JsonArray keyValues(String json) {
        JsonArray out = new JsonArray();
        if (json.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("key", e.getKey());
                o.addProperty("value", e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                out.add(o);
            }
        }
        return out;
    }

    private static String age(String birthday) {
        if (birthday.length() < 10) {
            return "";
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int years = Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(birthday.substring(0, 4));
        return String.valueOf(today.substring(5).compareTo(birthday.substring(5, 10)) < 0 ? years - 1 : years);
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull()
                ? (o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : o.get(field).toString()) : "";
    }

    private static Object outForm(StubBackend b, StubBackend.Request req) {
        String id = req.param("fuoID");
        JsonObject rec = id == null || id.isEmpty() ? null : b.find("followUpOut", "id", id);
        if (id != null && !id.isEmpty() && rec == null) {
            return page("院外随访", "<p>记录不存在</p>");
        }
        String type = rec != null ? rec.get("followupType").getAsString() : String.valueOf(req.param("fuoType"));
        String[][] fields = "1".equals(type) ? OUT_FIELDS_BS : OUT_FIELDS_BP;
        String note = "";
        if ("POST".equals(req.method())) {
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("followupType", type);
                rec.addProperty("userId", String.valueOf(req.param("userID")));
                rec.addProperty("docId", String.valueOf(req.param("docID")));
                rec.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            }
            for (String[] f : fields) {
                rec.addProperty(f[0], req.param(f[0]) == null ? "" : req.param(f[0]));
            }
            rec = b.save("followUpOut", rec);
            note = "<p>已保存</p>";
        }
        StringBuilder form = new StringBuilder(note).append("<form method=\"post\" action=\"/API/V2.1/followUpOut/edit/\">");
        hidden(form, "fuoType", type);
        hidden(form, "fuoID", rec == null ? "" : rec.get("id").getAsString());
        hidden(form, "userID", rec == null ? req.param("userID") : rec.get("userId").getAsString());
        hidden(form, "docID", rec == null ? req.param("docID") : rec.get("docId").getAsString());
        for (String[] f : fields) {
            String v = rec != null && rec.has(f[0]) ? rec.get(f[0]).getAsString() : "";
            form.append("<p>").append(f[1]).append(" <input name=\"").append(f[0]).append("\" value=\"")
                    .append(esc(v)).append("\"></p>");
        }
        form.append("<button type=\"submit\">保存</button></form>");
        return page(("1".equals(type) ? "糖尿病" : "高血压") + "院外随访", form.toString());
    }

    private static void hidden(StringBuilder form, String name, String value) {
        form.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                .append(esc(value == null ? "" : value)).append("\">");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
