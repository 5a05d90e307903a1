/*
 * Replacement backend, prescriptions and medication: the doctor's prescriptions (stored as sent),
 * the daily medication tasks they make (worked out from each prescription's frequency and dates),
 * the doses the residents took (medicationRecords), the adherence lists computed from those, and
 * the out-of-hospital care reminders. Also the plain stand-in for the outside drug service
 * (/yaoshi/*: drug search, instruction sheets, prescription check) that yihuxi.drug.url points at.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MedicationRoutes implements StubBackend.Routes {

    /** The times of day a frequency gives; "隔日一次" is once every other day from the start. */
    static final Map<String, List<String>> TIMES = new LinkedHashMap<>();

    static {
        TIMES.put("一日一次", Arrays.asList("08:00"));
        TIMES.put("一日两次", Arrays.asList("08:00", "18:00"));
        TIMES.put("一日三次", Arrays.asList("08:00", "12:00", "18:00"));
        TIMES.put("一日四次", Arrays.asList("08:00", "12:00", "16:00", "20:00"));
        TIMES.put("隔日一次", Arrays.asList("08:00"));
    }

    private StubBackend b;

    @Override
    public void register(StubBackend backend) {
        b = backend;
        b.on("/phms/med/addPrescriptionInfo", req -> {
            JsonObject body = req.body();
            for (String f : new String[]{"patientId", "drugName", "dosage", "drugForm", "drugTime", "startDate", "endDate"}) {
                if (!body.has(f) || body.get(f).isJsonNull() || body.get(f).getAsString().isEmpty()) {
                    return StubBackend.fail("1", "处方信息不完整");
                }
            }
            if (day(body.get("endDate").getAsString()).before(day(body.get("startDate").getAsString()))) {
                return StubBackend.fail("1", "结束日期早于开始日期");
            }
            JsonObject doctor = b.doctorOf(req);
            if (doctor != null) {
                body.addProperty("docId", doctor.get("id").getAsString());
            }
            body.remove("id");
            JsonObject saved = b.save("prescriptions", body);
            JsonObject data = new JsonObject();
            data.addProperty("id", saved.get("id").getAsString());
            return StubBackend.ok(data);
        });
        // The patient's current prescriptions: those not yet ended.
        b.on("/phms/med/getPrescriptionInfo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : prescriptionsOf(req.param("patientId"))) {
                if (!day(p.get("endDate").getAsString()).before(today())) {
                    out.add(view(p));
                }
            }
            return StubBackend.ok(out);
        });
        // The patient's ended prescriptions.
        b.on("/phms/med/getPrescriptionHistoryInfo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : prescriptionsOf(req.param("patientId"))) {
                if (day(p.get("endDate").getAsString()).before(today())) {
                    out.add(view(p));
                }
            }
            return StubBackend.ok(out);
        });
        b.on("/phms/med/getPrescription", req -> {
            JsonObject p = b.find("prescriptions", "id", String.valueOf(req.param("medId")));
            return p == null ? StubBackend.fail("1", "处方不存在") : StubBackend.ok(view(p));
        });
        b.on("/phms/med/getPrescriptionUserByToday", req -> {
            Date date = day(req.param("date"));
            JsonArray out = new JsonArray();
            for (JsonObject p : prescriptionsOf(req.param("patientId"))) {
                for (String time : timesOn(p, date)) {
                    JsonObject task = new JsonObject();
                    task.addProperty("drugTime", time);
                    task.addProperty("drugName", str(p, "drugName"));
                    task.addProperty("dosage", str(p, "dosage"));
                    task.addProperty("units", str(p, "units"));
                    task.addProperty("status", taken(p, date, time) ? "1" : "0");
                    out.add(task);
                }
            }
            return StubBackend.ok(out);
        });
        // The days of currentDate's month that have a medication task.
        b.on("/phms/med/getPrescriptionCalendarInfo", req -> {
            Calendar c = Calendar.getInstance();
            c.setTime(day(req.param("currentDate")));
            c.set(Calendar.DAY_OF_MONTH, 1);
            int month = c.get(Calendar.MONTH);
            List<JsonObject> ps = prescriptionsOf(req.param("patientId"));
            JsonArray out = new JsonArray();
            for (; c.get(Calendar.MONTH) == month; c.add(Calendar.DAY_OF_MONTH, 1)) {
                for (JsonObject p : ps) {
                    if (!timesOn(p, c.getTime()).isEmpty()) {
                        JsonObject d = new JsonObject();
                        d.addProperty("prescriptionDate", fmt(c.getTime()));
                        out.add(d);
                        break;
                    }
                }
            }
            return StubBackend.ok(out);
        });
        // The doctor's residents with no current prescription.
        b.on("/phms/med/getNoMedicationUser", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject patient : patientsOf(req.param("doctorId"))) {
                boolean current = false;
                for (JsonObject p : prescriptionsOf(patient.get("id").getAsString())) {
                    current |= !day(str(p, "startDate")).after(today()) && !day(str(p, "endDate")).before(today());
                }
                if (!current) {
                    out.add(resident(new JsonObject(), patient, "userHealthExtId"));
                }
            }
            return StubBackend.ok(out);
        });
        // The doctor's residents' prescriptions with a dose due in the last week, before now, that
        // has no record of being taken.
        b.on("/phms/med/getNoRecentMedicationRecord", req -> {
            JsonArray out = new JsonArray();
            Date now = new Date();
            for (JsonObject patient : patientsOf(req.param("doctorId"))) {
                for (JsonObject p : prescriptionsOf(patient.get("id").getAsString())) {
                    if (lastMissed(p, now) != null) {
                        JsonObject row = resident(new JsonObject(), patient, "prescriptionUser");
                        row.addProperty("drugName", str(p, "drugName"));
                        out.add(row);
                    }
                }
            }
            return StubBackend.ok(out);
        });
        // Each resident's latest dose taken.
        b.on("/phms/med/getRecentMedicationRecord", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject patient : patientsOf(req.param("doctorId"))) {
                JsonObject latest = null;
                for (JsonElement e : b.all("medicationRecords")) {
                    JsonObject r = e.getAsJsonObject();
                    if (patient.get("id").getAsString().equals(str(r, "patientId"))
                            && (latest == null || (str(r, "date") + str(r, "time")).compareTo(str(latest, "date") + str(latest, "time")) > 0)) {
                        latest = r;
                    }
                }
                JsonObject p = latest == null ? null : b.find("prescriptions", "id", str(latest, "prescriptionId"));
                if (p != null) {
                    JsonObject row = resident(new JsonObject(), patient, "prescriptionUser");
                    row.addProperty("drugName", str(p, "drugName"));
                    row.addProperty("dosage", str(p, "dosage"));
                    row.addProperty("units", str(p, "units"));
                    row.addProperty("drugDate", str(latest, "date"));
                    row.addProperty("drugTime", str(latest, "time"));
                    out.add(row);
                }
            }
            return StubBackend.ok(out);
        });
        b.on("/API/V2.1/addReminderCare", req -> {
            JsonObject body = req.body();
            for (String f : new String[]{"docExtId", "healthExtId", "reminderDate", "reminderType"}) {
                if (req.param(f) == null || req.param(f).isEmpty()) {
                    return StubBackend.legacy("1", "参数不完整", null);
                }
            }
            return StubBackend.legacy("0", "设置成功", b.save("reminderCares", body));
        });

        // ---- the outside drug service's stand-in ----
        b.on("/yaoshi/searchDrug", req -> {
            String key = String.valueOf(req.param("drugName"));
            JsonArray out = new JsonArray();
            for (JsonElement e : b.all("drugs")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "ypmc").contains(key) || str(d, "spm").contains(key)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("bwm", str(d, "bwm"));
                    row.addProperty("drugName", str(d, "ypmc"));
                    row.addProperty("spec", str(d, "gg"));
                    row.addProperty("instructionId", d.get("id").getAsString());
                    out.add(row);
                }
            }
            return drugReply(out);
        });
        b.on("/yaoshi/getInstruction", req -> {
            JsonObject d = b.find("drugs", "id", String.valueOf(req.param("instructionId")));
            if (d == null) {
                JsonObject m = new JsonObject();
                m.addProperty("status", "fail");
                m.addProperty("msg", "未找到说明书");
                return m;
            }
            return drugReply(d);
        });
        // The check: a drug prescribed twice, and pairs of drugs listed as interacting.
        b.on("/yaoshi/chekPres", req -> {
            JsonArray drugs = req.json != null && req.json.isJsonObject() && req.json.getAsJsonObject().has("drugs")
                    ? req.json.getAsJsonObject().getAsJsonArray("drugs") : new JsonArray();
            JsonArray risks = new JsonArray();
            for (int i = 0; i < drugs.size(); i++) {
                String a = str(drugs.get(i).getAsJsonObject(), "drugName");
                for (int j = i + 1; j < drugs.size(); j++) {
                    String c = str(drugs.get(j).getAsJsonObject(), "drugName");
                    if (a.equals(c)) {
                        risks.add(risk(a, "重复用药", a + "已在用药计划中"));
                    }
                    for (JsonElement e : b.all("drugInteractions")) {
                        JsonObject x = e.getAsJsonObject();
                        if (str(x, "a").equals(a) && str(x, "b").equals(c) || str(x, "a").equals(c) && str(x, "b").equals(a)) {
                            risks.add(risk(a + "、" + c, "相互作用", str(x, "desc")));
                        }
                    }
                }
            }
            return drugReply(risks);
        });
    }

    private static JsonObject drugReply(JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("status", "success");
        m.addProperty("msg", "");
        m.add("data", data);
        return m;
    }

    private static JsonObject risk(String drug, String type, String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("drugName", drug);
        r.addProperty("riskType", type);
        r.addProperty("riskDesc", desc);
        return r;
    }

    private List<JsonObject> patientsOf(String doctorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.all("patients")) {
            if (String.valueOf(doctorId).equals(str(e.getAsJsonObject(), "doctorId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private List<JsonObject> prescriptionsOf(String patientId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.all("prescriptions")) {
            if (String.valueOf(patientId).equals(str(e.getAsJsonObject(), "patientId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A resident's name, sex, birthday, picture and diseases, with its id under idField. */
    private static JsonObject resident(JsonObject row, JsonObject patient, String idField) {
        row.addProperty(idField, patient.get("id").getAsString());
        row.addProperty("userName", str(patient, "name"));
        row.addProperty("userSex", str(patient, "sex"));
        row.addProperty("userBirthday", str(patient, "birthday"));
        row.addProperty("userHeadPicture", str(patient, "avatar"));
        row.addProperty("userHealthDisease", str(patient, "disease"));
        return row;
    }

    /** A prescription as the app reads it: with its days, doctor and whether the resident has begun it. */
    private JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        long days = (day(str(p, "endDate")).getTime() - day(str(p, "startDate")).getTime()) / 86400000L + 1;
        v.addProperty("interval", String.valueOf(days));
        JsonObject doctor = b.find("doctors", "id", str(p, "docId"));
        v.addProperty("docUserName", doctor == null ? "" : str(doctor, "name"));
        boolean begun = b.find("medicationRecords", "prescriptionId", p.get("id").getAsString()) != null;
        v.addProperty("prescriptionUserStatus", begun ? "1" : "0");
        return v;
    }

    /** The times a prescription's doses fall on that day, none outside its dates. */
    static List<String> timesOn(JsonObject p, Date date) {
        Date start = day(str(p, "startDate"));
        if (date.before(start) || date.after(day(str(p, "endDate")))) {
            return new ArrayList<>();
        }
        String freq = str(p, "drugTime");
        if ("隔日一次".equals(freq) && Math.round((date.getTime() - start.getTime()) / 86400000.0) % 2 != 0) {
            return new ArrayList<>();
        }
        return TIMES.containsKey(freq) ? TIMES.get(freq) : Arrays.asList("08:00");
    }

    private boolean taken(JsonObject p, Date date, String time) {
        for (JsonElement e : b.all("medicationRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (p.get("id").getAsString().equals(str(r, "prescriptionId")) && fmt(date).equals(str(r, "date"))
                    && time.equals(str(r, "time"))) {
                return true;
            }
        }
        return false;
    }

    /** The latest dose of the prescription due before now and not taken, as "date time", or null. */
    private String lastMissed(JsonObject p, Date now) {
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowText = full.format(now);
        Calendar c = Calendar.getInstance();
        c.setTime(day(fmt(now)));
        Date start = day(str(p, "startDate"));
        for (int i = 0; i < 7 && !c.getTime().before(start); i++, c.add(Calendar.DAY_OF_MONTH, -1)) {
            List<String> times = new ArrayList<>(timesOn(p, c.getTime()));
            for (int t = times.size() - 1; t >= 0; t--) {
                String at = fmt(c.getTime()) + " " + times.get(t);
                if (at.compareTo(nowText) <= 0 && !taken(p, c.getTime(), times.get(t))) {
                    return at;
                }
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    static Date day(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text);
        }
    }

    private static Date today() {
        return day(fmt(new Date()));
    }
}
