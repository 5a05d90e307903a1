/*
 * Replacement backend, stroke screening paths (/phms/stroke/*): a screening record per patient and
 * doctor, its ten pages stored as they are sent and given back by their get paths (an unfilled
 * record of the page, seed/stroke.json, until the page is saved), the risk grade
 * worked out from the stored pages and the high-risk list the screenings start from. The area tree
 * of the address pickers and the ID-card check are part C's (ResidentRoutes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StrokeRoutes implements StubBackend.Routes {

    /** The ten pages in form order; a screening is complete when each is stored. */
    static final String[] PAGES = {"info", "lifestyle", "fh", "mh", "phc", "vl", "heart", "lab", "ccdu", "result"};
    /** The six parts of the medical-history page, each sent as its own form field. */
    private static final String[] MH_PARTS = {"strokeMedicalBrainVessels", "strokeMedicalHistory", "strokeMedicalHeart",
            "strokeMedicalHyper", "strokeMedicalBloodFat", "strokeMedicalSugar"};
    private static final String[] CCDU_PARTS = {"strokeCervicalVessels", "strokeCervicalVesselsPlaque", "strokeCervicalVesselsNarrow"};

    private StubBackend b;

    @Override
    public void register(StubBackend backend) {
        this.b = backend;
        b.on("/phms/stroke/record/list", req -> list(req.body()));
        b.on("/phms/stroke/isSubmit", req -> isSubmit(req.param("patientId"), req.param("docId")));
        b.on("/phms/stroke/result/pull", req -> pull(req.param("strokeBaseInfoId")));
        b.on("/phms/acc/high/risk/list", req -> highRisk(req.body()));
        for (String page : PAGES) {
            b.on("/phms/stroke/" + page + "/get", req -> get(page, req.param("strokeBaseInfoId")));
            b.on("/phms/stroke/" + page + "/save", req -> save(page, req));
        }
    }

    // ---- pages ----

    private Object save(String page, StubBackend.Request req) {
        JsonElement data;
        String id;
        if (page.equals("fh")) {
            JsonArray rows = new JsonParser().parse(String.valueOf(req.param("strokeFamilyHistoreVOList"))).getAsJsonArray();
            id = rows.size() == 0 ? null : str(rows.get(0).getAsJsonObject(), "strokeBaseInfoId");
            data = rows;
        } else if (page.equals("mh") || page.equals("ccdu")) {
            JsonObject parts = new JsonObject();
            for (String part : page.equals("mh") ? MH_PARTS : CCDU_PARTS) {
                parts.add(part, new JsonParser().parse(String.valueOf(req.param(part))));
            }
            id = str(parts.getAsJsonObject(page.equals("mh") ? MH_PARTS[0] : CCDU_PARTS[0]), "strokeBaseInfoId");
            data = parts;
        } else {
            data = req.body();
            id = str((JsonObject) data, "strokeBaseInfoId");
        }
        JsonObject record = id == null ? null : b.find("strokeRecords", "id", id);
        if (record == null) {
            return StubBackend.fail("1", "筛查记录不存在");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", id + ":" + page);
        stored.add("data", data);
        b.save("strokePages", stored);
        if (page.equals("info")) {
            record.addProperty("userName", str((JsonObject) data, "userName"));
        }
        return StubBackend.ok(id);
    }

    private Object get(String page, String id) {
        JsonObject record = id == null ? null : b.find("strokeRecords", "id", id);
        if (record == null) {
            return StubBackend.fail("1", "筛查记录不存在");
        }
        JsonElement data = page(id, page);
        if (data == null) {
            data = blank(page, record);
        } else {
            data = data.deepCopy();
        }
        if (page.equals("info")) {
            JsonObject info = (JsonObject) data;
            info.addProperty("hXyjUserAddress", address(info, "h"));
            info.addProperty("lXyjUserAddress", address(info, "l"));
        }
        if (page.equals("result") && page(id, "result") == null) {
            data = grade(id, (JsonObject) data);
        }
        return StubBackend.ok(data);
    }

    /**
     * What a page's get gives before the page is saved: the page's unfilled record (every field "",
     * its parts present; seed "strokeBlanks") with the record's ids, and on the first page the
     * patient's own details.
     */
    private JsonElement blank(String page, JsonObject record) {
        JsonElement unfilled = b.find("strokeBlanks", "id", page).get("data");
        if (page.equals("fh")) {
            JsonArray rows = new JsonArray();
            for (int group = 0; group < 5; group++) {
                JsonObject row = ids(unfilled.getAsJsonObject().deepCopy(), record);
                row.addProperty("isStroke", String.valueOf(group));
                rows.add(row);
            }
            return rows;
        }
        JsonObject data = unfilled.getAsJsonObject().deepCopy();
        if (page.equals("mh") || page.equals("ccdu")) {
            for (String part : page.equals("mh") ? MH_PARTS : CCDU_PARTS) {
                ids(data.getAsJsonObject(part), record);
            }
            if (page.equals("mh")) { // the assessment time starts as the screening's (the page shows its date part)
                data.getAsJsonObject("strokeMedicalHistory").addProperty("mrsTime", str(record, "createDate"));
            }
            return data;
        }
        ids(data, record);
        if (page.equals("info")) {
            JsonObject patient = b.find("patients", "id", str(record, "patientId"));
            if (patient != null) {
                data.addProperty("userName", str(patient, "name"));
                data.addProperty("userSex", str(patient, "sex"));
                data.addProperty("userIdCard", str(patient, "idcard"));
                data.addProperty("phone", str(patient, "phone"));
            }
        }
        return data;
    }

    private JsonObject ids(JsonObject o, JsonObject record) {
        o.addProperty("strokeBaseInfoId", str(record, "id"));
        o.addProperty("patientId", str(record, "patientId"));
        return o;
    }

    private JsonElement page(String id, String page) {
        JsonObject stored = b.find("strokePages", "id", id + ":" + page);
        return stored == null ? null : stored.get("data");
    }

    // ---- the risk grade ----

    /**
     * The result page's answers drawn from the stored pages, and the grade they give: the eight
     * risk factors (hypertension, blood lipids, diabetes, heart disease, smoking, BMI of 26 or more,
     * too little exercise, stroke in the family), a past stroke and a past TIA.
     */
    JsonObject grade(String id, JsonObject result) {
        JsonObject mh = obj(page(id, "mh"));
        JsonObject life = obj(page(id, "lifestyle"));
        JsonObject phc = obj(page(id, "phc"));
        JsonObject brain = obj(mh.get("strokeMedicalBrainVessels"));
        result.addProperty("isHyper", yes(obj(mh.get("strokeMedicalHyper")), "firIsBloodPressure", "nowIsBloodPressure"));
        result.addProperty("isBloodFat", yes(obj(mh.get("strokeMedicalBloodFat")), "firIsBloodFatProblem", "nowIsBloodFat"));
        result.addProperty("isSugar", yes(obj(mh.get("strokeMedicalSugar")), "firIsSugar", "nowIsSugar"));
        result.addProperty("isHeart", yes(obj(mh.get("strokeMedicalHeart")), "firIsHeart", "nowIsHeart"));
        result.addProperty("isSmoke", "1".equals(str(life, "isSmoke")) ? "1" : "0");
        result.addProperty("isSport", "1".equals(str(life, "isSport")) ? "1" : "0");
        result.addProperty("height", str(phc, "height"));
        result.addProperty("weight", str(phc, "weight"));
        Double bmi = bmi(phc);
        result.addProperty("bmi", bmi == null ? "" : String.format("%.1f", bmi));
        result.addProperty("isBmi", bmi != null && bmi >= 26 ? "1" : "0");
        String family = "0";
        JsonElement fh = page(id, "fh");
        if (fh != null) {
            for (JsonElement row : fh.getAsJsonArray()) {
                if ("0".equals(str(row.getAsJsonObject(), "isStroke")) && "1".equals(str(row.getAsJsonObject(), "isChd"))) {
                    family = "1";
                }
            }
        }
        result.addProperty("isFamilyHistory", family);
        String types = "1".equals(str(brain, "firIsStroke")) ? str(brain, "firStrokeType") : "";
        if ("1".equals(str(brain, "nowIsStroke"))) {
            types += "," + str(brain, "nowStrokeType");
        }
        boolean tia = types.contains("3");
        boolean stroke = types.replace("3", "").matches(".*[012].*");
        result.addProperty("pastStroke", stroke ? "1" : "0");
        result.addProperty("ptc", tia ? "1" : "0");
        result.addProperty("riskLevel", riskLevel(result));
        return result;
    }

    /**
     * "0" low, "1" medium (fewer than three factors, one of them hypertension, diabetes or heart
     * disease), else the high-risk reasons: "2" past stroke, "3" past TIA, "4" three or more factors.
     */
    static String riskLevel(JsonObject r) {
        String[] factors = {"isHyper", "isBloodFat", "isSugar", "isHeart", "isSmoke", "isBmi", "isSport", "isFamilyHistory"};
        int n = 0;
        for (String f : factors) {
            if ("1".equals(str(r, f))) n++;
        }
        boolean medical = "1".equals(str(r, "isHyper")) || "1".equals(str(r, "isSugar")) || "1".equals(str(r, "isHeart"));
        List<String> high = new ArrayList<>();
        if ("1".equals(str(r, "pastStroke"))) high.add("2");
        if ("1".equals(str(r, "ptc"))) high.add("3");
        if (n >= 3) high.add("4");
        if (!high.isEmpty()) return String.join(",", high);
        return medical ? "1" : "0";
    }

    private Object pull(String id) {
        JsonObject record = id == null ? null : b.find("strokeRecords", "id", id);
        if (record == null) {
            return StubBackend.fail("1", "筛查记录不存在");
        }
        for (int i = 0; i < PAGES.length; i++) {
            if (page(id, PAGES[i]) == null) {
                return StubBackend.fail("1", "第" + (i + 1) + "项尚未填写完毕");
            }
        }
        JsonObject result = page(id, "result").getAsJsonObject();
        String level = str(result, "riskLevel"); // the grade page 10 saved; the stub's own only when none was
        if (level.isEmpty()) {
            level = grade(id, result.deepCopy()).get("riskLevel").getAsString();
        }
        record.addProperty("status", "1");
        record.addProperty("riskLevel", level);
        return StubBackend.ok(level);
    }

    // ---- records ----

    /** The doctor's open screening of the patient, started when there is none; which pages are still to fill (1) or stored (0). */
    private Object isSubmit(String patientId, String doctorId) {
        JsonObject patient = patientId == null ? null : b.find("patients", "id", patientId);
        if (patient == null) {
            return StubBackend.fail("1", "居民不存在");
        }
        JsonObject record = null;
        for (JsonElement e : b.all("strokeRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (patientId.equals(str(r, "patientId")) && String.valueOf(doctorId).equals(str(r, "doctorId")) && "0".equals(str(r, "status"))) {
                record = r;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("patientId", patientId);
            record.addProperty("doctorId", doctorId);
            record.addProperty("userName", str(patient, "name"));
            record.addProperty("status", "0");
            record.addProperty("riskLevel", "");
            record.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            record = b.save("strokeRecords", record);
        }
        List<Integer> tabs = new ArrayList<>();
        for (String page : PAGES) {
            tabs.add(page(str(record, "id"), page) == null ? 1 : 0);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("patientId", patientId);
        data.put("strokeBaseInfoId", str(record, "id"));
        data.put("state", tabs.contains(1) ? 0 : 1);
        data.put("tabState", tabs);
        return StubBackend.ok(data);
    }

    private Object list(JsonObject q) {
        JsonObject params = obj(q.get("params"));
        String doctorId = str(params, "id");
        String like = str(params, "likeTextField");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = b.all("strokeRecords").size() - 1; i >= 0; i--) {
            JsonObject r = b.all("strokeRecords").get(i).getAsJsonObject();
            JsonObject patient = b.find("patients", "id", str(r, "patientId"));
            if (patient == null || !String.valueOf(doctorId).equals(str(r, "doctorId"))) continue;
            if (!like.isEmpty() && !str(r, "userName").contains(like) && !str(patient, "phone").contains(like)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("strokeBaseInfoId", str(r, "id"));
            row.addProperty("patientId", str(r, "patientId"));
            row.addProperty("userName", str(r, "userName"));
            row.addProperty("userHeadPicture", str(patient, "avatar"));
            row.addProperty("userAge", age(str(patient, "birthday")));
            row.addProperty("userSex", str(patient, "sex"));
            row.addProperty("followReason", str(patient, "followReason"));
            row.addProperty("createDate", str(r, "createDate"));
            row.addProperty("status", str(r, "status"));
            row.addProperty("riskLevel", str(r, "riskLevel"));
            rows.add(row);
        }
        return StubBackend.ok(page(rows, str(q, "pageNumber"), str(q, "pageSize")));
    }

    /** The doctor's residents, by name or phone; flag "1" registered residents, "0" the temporary ones. */
    private Object highRisk(JsonObject q) {
        JsonObject params = obj(q.get("params"));
        String keywords = str(params, "keywords");
        boolean temporary = "0".equals(str(params, "flag"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.all("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(params, "doctorId").equals(str(p, "doctorId")) || "1".equals(str(p, "temporary")) != temporary) continue;
            if (!keywords.isEmpty() && !str(p, "name").contains(keywords) && !str(p, "phone").contains(keywords)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(p, "id"));
            row.addProperty("name", str(p, "name"));
            row.addProperty("sex", "1".equals(str(p, "sex")) ? "0" : "1");
            row.addProperty("age", age(str(p, "birthday")));
            row.addProperty("avatar", str(p, "avatar"));
            rows.add(row);
        }
        return StubBackend.ok(page(rows, str(q, "pageNumber"), str(q, "pageSize")));
    }

    private static Map<String, Object> page(List<JsonObject> rows, String number, String size) {
        int per = size.isEmpty() ? Math.max(rows.size(), 1) : Integer.parseInt(size);
        int current = number.isEmpty() ? 1 : Integer.parseInt(number);
        int pages = Math.max(1, (rows.size() + per - 1) / per);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current", current);
        data.put("pages", pages);
        data.put("total", rows.size());
        data.put("size", per);
        data.put("records", rows.subList(Math.min(rows.size(), (current - 1) * per), Math.min(rows.size(), current * per)));
        return data;
    }

    // ---- areas (the tree and its picker path are part C's ResidentRoutes, collection "areas") ----

    /** The names of an address's five area ids, joined by spaces, as the picker shows them. */
    private String address(JsonObject info, String kind) {
        StringBuilder text = new StringBuilder();
        for (String level : new String[]{"Province", "City", "County", "Town", "Village"}) {
            JsonObject area = b.find("areas", "id", str(info, kind + level));
            if (area != null) {
                text.append(text.length() == 0 ? "" : " ").append(str(area, "name"));
            }
        }
        return text.toString();
    }

    // ---- helpers ----

    private static Double bmi(JsonObject phc) {
        try {
            if (!str(phc, "bmi").isEmpty()) return Double.parseDouble(str(phc, "bmi"));
            double m = Double.parseDouble(str(phc, "height")) / 100;
            return Double.parseDouble(str(phc, "weight")) / (m * m);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String age(String birthday) {
        if (birthday.length() < 4) return "";
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
    }

    private static String yes(JsonObject o, String first, String now) {
        return "1".equals(str(o, first)) || "1".equals(str(o, now)) ? "1" : "0";
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : "";
    }
}
