/*
 * Replacement backend, doctor tools: statistics of an organisation's patients computed from the
 * store (abnormal blood-pressure readings in det_bp, poverty households and follow tags on the
 * patients, signing by bindStatus), the doctor's own record update (visiting schedule and other
 * fields), the lists of hospitals, departments and job titles, and the residents' blood-pressure
 * devices (devices collection: equipmentCode, equipmentCodeSim, patientId).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers path handlers on a StubBackend that read and write its named collections (patients,
 * doctors, orgs, depts, jobTitles, dicts, devices) and answer through StubBackend.ok or fail,
 * except the device paths, which answer with the type/msg/result map built by device(). Every
 * statistic starts from patientsOf, which keeps a patient only when the doctor found by its
 * doctorId has an org equal to the org parameter, so a patient without such a doctor is never
 * counted. The follows statistic wraps both the codes and the asked type in commas, so type "1"
 * matches "1,4" but not "14". Binding deletes the device found for that patient before saving a
 * new record whose id is the equipment code. Absent parameters and fields read as empty strings
 * through the two str helpers.
 */
final class DoctorToolRoutes implements StubBackend.Routes {

    /** det_type dictionary value to the collection holding that kind of reading. */
    private static final Map<String, String> READINGS = new LinkedHashMap<>();

    static {
        READINGS.put("1", "det_bp");
    }

    @Override
    public void register(StubBackend b) {
        b.on("/phms/acc/statistics/physical", req -> physical(b, req));
        b.on("/phms/acc/statistics/poor-family", req -> poorFamily(b, req));
        b.on("/phms/acc/statistics/follows", req -> {
            String type = str(req.param("type"));
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonObject p : patientsOf(b, req.param("org"))) {
                String codes = currentFollows(p);
                if (codes.isEmpty() || (!type.isEmpty() && !("," + codes + ",").contains("," + type + ","))) {
                    continue;
                }
                Map<String, String> row = person(p);
                row.put("follows", codes);
                list.add(row);
            }
            return StubBackend.ok(list);
        });
        b.on("/phms/acc/statistics/sign", req -> {
            List<JsonObject> patients = patientsOf(b, req.param("org"));
            int signed = 0;
            for (JsonObject p : patients) {
                if ("1".equals(str(p, "bindStatus"))) {
                    signed++;
                }
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("totalPatients", String.valueOf(patients.size()));
            data.put("totalSignFamily", String.valueOf(signed));
            return StubBackend.ok(data);
        });
        b.on("/phms/sys/org/basic-level/list", req -> {
            String name = str(req.param("name"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.all("orgs")) {
                if (str(e.getAsJsonObject(), "name").contains(name)) {
                    list.add(e.getAsJsonObject());
                }
            }
            return StubBackend.ok(list);
        });
        b.on("/phms/v1/sys/dept/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.all("depts")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "parentId").isEmpty()) {
                    JsonObject top = d.deepCopy();
                    com.google.gson.JsonArray children = new com.google.gson.JsonArray();
                    for (JsonElement c : b.all("depts")) {
                        if (str(d, "id").equals(str(c.getAsJsonObject(), "parentId"))) {
                            children.add(c);
                        }
                    }
                    top.add("childDepts", children);
                    list.add(top);
                }
            }
            return StubBackend.ok(list);
        });
        b.on("/phms/sys/job/title/list", req -> StubBackend.ok(b.all("jobTitles")));

        b.on("/API/V2.1/isBindingEquipment", req -> {
            JsonObject d = b.find("devices", "patientId", str(req.param("userHealthExtId")));
            Map<String, String> result = new LinkedHashMap<>();
            result.put("isBindingEquipment", d == null ? "NO" : "YES");
            result.put("equipmentCode", d == null ? "" : str(d, "equipmentCode"));
            result.put("equipmentCodeSim", d == null ? "" : str(d, "equipmentCodeSim"));
            return device("0", "查询成功", result);
        });
        b.on("/API/V2.1/isBindingEquipmentByEquipmentCode", req -> {
            JsonObject d = b.find("devices", "equipmentCode", str(req.param("equipmentCode")));
            Map<String, String> result = new LinkedHashMap<>();
            result.put("isBindingEquipment", d == null ? "NO" : "YES");
            if (d != null) {
                JsonObject p = b.find("patients", "id", str(d, "patientId"));
                result.put("userHealthExt", str(d, "patientId"));
                result.put("nickname", p == null ? "" : str(p, "name"));
            }
            return device("0", "查询成功", result);
        });
        b.on("/API/V2.1/bindingEquipment", req -> {
            String code = str(req.param("equipmentCode"));
            String patient = str(req.param("userHealthExtId"));
            if (code.isEmpty() || b.find("patients", "id", patient) == null) {
                return device("1", "设备编码或居民有误", null);
            }
            JsonObject taken = b.find("devices", "equipmentCode", code);
            if (taken != null && !str(taken, "patientId").equals(patient)
                    && !str(taken, "patientId").equals(str(req.param("unUserHealthExtId")))) {
                return device("1", "该设备已被其他居民绑定", null);
            }
            JsonObject old = b.find("devices", "patientId", patient);
            if (old != null) {
                b.delete("devices", str(old, "id"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", code);
            d.addProperty("equipmentCode", code);
            d.addProperty("equipmentCodeSim", str(req.param("equipmentCodeSim")));
            d.addProperty("patientId", patient);
            d.addProperty("doctorId", str(req.param("userDocExtId")));
            b.save("devices", d);
            return device("0", "绑定成功", null);
        });
        b.on("/API/V2.1/unBindlingEquipment", req -> {
            JsonObject d = b.find("devices", "equipmentCode", str(req.param("equipmentCode")));
            if (d == null || !str(d, "patientId").equals(str(req.param("userHealthExtId")))) {
                return device("1", "该居民未绑定此设备", null);
            }
            b.delete("devices", str(d, "id"));
            return device("0", "解绑成功", null);
        });
    }

    /**
     * Readings of one kind taken from startTime to endTime (days, inclusive) by the organisation's
     * patients: how many, how many abnormal, by how many patients, and the patients with abnormal
     * ones. A blood pressure is abnormal outside normal and high-normal (SBP 90-139 and DBP 60-89).
     */
    private static Object physical(StubBackend b, StubBackend.Request req) {
        String collection = READINGS.get(str(req.param("type")));
        if (collection == null) {
            return StubBackend.fail("1", "不支持的测量类型");
        }
        String start = str(req.param("startTime"));
        String end = str(req.param("endTime"));
        int total = 0;
        int abnormal = 0;
        Set<String> measured = new LinkedHashSet<>();
        Map<String, Integer> abnormalBy = new LinkedHashMap<>();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject p : patientsOf(b, req.param("org"))) {
            byId.put(str(p, "id"), p);
        }
        for (JsonElement e : b.all(collection)) {
            JsonObject r = e.getAsJsonObject();
            String day = str(r, "meaTime").length() >= 10 ? str(r, "meaTime").substring(0, 10) : str(r, "meaTime");
            String patient = str(r, "patientId");
            if (!byId.containsKey(patient) || day.compareTo(start) < 0 || day.compareTo(end) > 0) {
                continue;
            }
            total++;
            measured.add(patient);
            if (abnormalPressure(r)) {
                abnormal++;
                abnormalBy.put(patient, abnormalBy.containsKey(patient) ? abnormalBy.get(patient) + 1 : 1);
            }
        }
        List<Map<String, String>> patients = new ArrayList<>();
        for (Map.Entry<String, Integer> e : abnormalBy.entrySet()) {
            Map<String, String> row = person(byId.get(e.getKey()));
            row.put("abnormalNum", String.valueOf(e.getValue()));
            patients.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalNum", String.valueOf(total));
        data.put("totalAbnormalNum", String.valueOf(abnormal));
        data.put("totalPatients", String.valueOf(measured.size()));
        data.put("totalAbnormalPatients", String.valueOf(abnormalBy.size()));
        data.put("patients", patients);
        return StubBackend.ok(data);
    }

    static boolean abnormalPressure(JsonObject r) {
        try {
            int high = Integer.parseInt(str(r, "high"));
            int low = Integer.parseInt(str(r, "low"));
            return high >= 140 || low >= 90 || high < 90 || low < 60;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The organisation's poverty households (a patient marked poor counts his household: its head
     * fid, or himself when he has none) and their poor members, for one poverty reason or all.
     */
    private static Object poorFamily(StubBackend b, StubBackend.Request req) {
        String type = str(req.param("type"));
        Set<String> families = new LinkedHashSet<>();
        List<Map<String, String>> patients = new ArrayList<>();
        Map<String, String> reasons = new LinkedHashMap<>();
        for (JsonElement e : b.all("dicts")) {
            if ("poor_reason".equals(str(e.getAsJsonObject(), "type"))) {
                reasons.put(str(e.getAsJsonObject(), "value"), str(e.getAsJsonObject(), "label"));
            }
        }
        for (JsonObject p : patientsOf(b, req.param("org"))) {
            if (!"1".equals(str(p, "poor")) || (!type.isEmpty() && !type.equals(str(p, "poorType")))) {
                continue;
            }
            families.add(str(p, "fid").isEmpty() ? str(p, "id") : str(p, "fid"));
            Map<String, String> row = person(p);
            row.put("poorReason", reasons.containsKey(str(p, "poorType")) ? reasons.get(str(p, "poorType")) : "");
            patients.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalFamily", String.valueOf(families.size()));
        data.put("totalPatients", String.valueOf(patients.size()));
        data.put("patients", patients);
        return StubBackend.ok(data);
    }

    /** Patients whose doctor belongs to the organisation. */
    private static List<JsonObject> patientsOf(StubBackend b, String org) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.all("patients")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject doctor = b.find("doctors", "id", str(p, "doctorId"));
            if (doctor != null && str(doctor, "org").equals(str(org))) {
                list.add(p);
            }
        }
        return list;
    }

    /** The current follow-tag codes of a patient, "1,4"; tags with status "1" are recovered. */
    private static String currentFollows(JsonObject p) {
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

    private static Map<String, String> person(JsonObject p) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", str(p, "id"));
        row.put("name", str(p, "name"));
        row.put("avatar", str(p, "avatar"));
        return row;
    }

    /** The device paths' envelope: type, msg and result. */
    private static Map<String, Object> device(String type, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("msg", msg);
        m.put("result", result);
        return m;
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
