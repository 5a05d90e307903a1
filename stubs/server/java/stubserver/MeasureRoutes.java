/*
 * Replacement backend, measurement paths (/phms/det/*): per kind of reading (bp blood pressure,
 * bs blood sugar, bo blood oxygen, temperature, bio biochemistry, lung, ele ECG reports) a save
 * stores the readings sent (a JSON array, or one object; ECG reports also as the form field
 * electrocardioList), a list returns a patient's stored readings newest first
 * (within startDate..currentDate when given, at most limit), a delete removes one by id. Also the
 * doctor's right to enter readings by hand (/phms/acc/doctor/auth/edit), from the doctorAuth
 * collection: a doctor without a record there has none.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MeasureRoutes implements StubBackend.Routes {

    private static final String[] KINDS = {"bp", "bs", "bo", "temperature", "bio", "lung", "ele"};

    @Override
    public void register(StubBackend b) {
        for (String kind : KINDS) {
            String collection = "det_" + kind;
            b.on("/phms/det/" + kind + "/save", req -> kind.equals("ele") && req.param("electrocardioList") != null
                    ? saveEcgReports(b, req) : save(b, collection, req));
            b.on("/phms/det/" + kind + "/list", req -> list(b, collection, req));
            b.on("/phms/det/" + kind + "/delete", req -> {
                String id = req.param("id");
                if (id == null || !b.delete(collection, id)) {
                    return StubBackend.fail("1", "记录不存在");
                }
                return StubBackend.ok(null);
            });
        }
        b.on("/phms/acc/doctor/auth/edit", req -> {
            JsonObject rec = b.find("doctorAuth", "id", String.valueOf(req.param("id")));
            JsonObject data = new JsonObject();
            data.addProperty("auth", rec != null && rec.has("auth") ? rec.get("auth").getAsString() : "0");
            return StubBackend.ok(data);
        });
    }

    private static Object save(StubBackend b, String collection, StubBackend.Request req) {
        List<JsonObject> records = new ArrayList<>();
        if (req.json != null && req.json.isJsonArray()) {
            for (JsonElement e : req.json.getAsJsonArray()) {
                records.add(e.getAsJsonObject());
            }
        } else if (req.json != null && req.json.isJsonObject()) {
            records.add(req.json.getAsJsonObject());
        }
        if (records.isEmpty()) {
            return StubBackend.fail("1", "没有数据");
        }
        for (JsonObject r : records) {
            if (!r.has("patientId") || r.get("patientId").isJsonNull() || !r.has("meaTime") || r.get("meaTime").isJsonNull()) {
                return StubBackend.fail("1", "缺少患者或测量时间");
            }
        }
        JsonArray saved = new JsonArray();
        for (JsonObject r : records) {
            JsonObject copy = r.deepCopy();
            copy.remove("id");
            copy.addProperty("uploaded", "0");
            saved.add(b.save(collection, copy));
        }
        return StubBackend.ok(saved);
    }

    /**
     * ECG reports as the report screen sends them (form field electrocardioList: the local report
     * rows, username and date naming the patient and time): stored like the other ECG saves, and
     * answered in the legacy envelope that screen compares whole.
     */
    private static Object saveEcgReports(StubBackend b, StubBackend.Request req) {
        JsonArray rows = StubBackend.GSON.fromJson(req.param("electrocardioList"), JsonArray.class);
        if (rows == null || rows.size() == 0) {
            return StubBackend.legacy("1", "没有数据", null);
        }
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "username").isEmpty() || text(r, "date").isEmpty()) {
                return StubBackend.legacy("1", "缺少患者或测量时间", null);
            }
        }
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            JsonObject rec = new JsonObject();
            rec.addProperty("patientId", text(r, "username"));
            rec.addProperty("meaTime", text(r, "date"));
            rec.addProperty("fileUrl", text(r, "fileurl"));
            rec.addProperty("resultTip", text(r, "resulttip"));
            for (String f : new String[]{"result", "sec", "avg", "high", "low"}) {
                if (r.has(f)) rec.add(f, r.get(f));
            }
            rec.addProperty("deviceType", text(r, "deviceType"));
            rec.addProperty("uploaded", "0");
            b.save("det_ele", rec);
        }
        return StubBackend.legacy("0", "同步成功", null);
    }

    private static Object list(StubBackend b, String collection, StubBackend.Request req) {
        String patient = req.param("patientId");
        String start = req.param("startDate");
        String end = req.param("currentDate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.all(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (patient != null && !patient.equals(text(r, "patientId"))) {
                continue;
            }
            String day = text(r, "meaTime");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) {
                continue;
            }
            if (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) {
                continue;
            }
            found.add(r);
        }
        found.sort(Comparator.comparing((JsonObject r) -> text(r, "meaTime")).reversed());
        String limit = req.param("limit");
        if (limit != null && limit.matches("\\d+") && found.size() > Integer.parseInt(limit)) {
            found = found.subList(0, Integer.parseInt(limit));
        }
        JsonArray data = new JsonArray();
        for (JsonObject r : found) {
            data.add(r);
        }
        return StubBackend.ok(data);
    }

    private static String text(JsonObject r, String field) {
        return r.has(field) && !r.get(field).isJsonNull() ? r.get(field).getAsString() : "";
    }
}
