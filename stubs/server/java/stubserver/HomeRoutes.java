/*
 * Replacement backend, home-tab paths: the logged-in doctor's card for the "My" page, whether the
 * doctor is in a family-doctor team, the knowledge library (pages and article pages), feedback,
 * the help list, changing the password, and the app's last version with its file.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes are wired onto the shared StubBackend, and each handler reads or changes its named
 * collections ("doctors", "signTeams", "articles", "feedbacks", "problems", "appVersions").
 * Feedback uses the backend's token map to find the doctor, and the password change uses its
 * doctor lookup. The article list filters on optional artType and userType, then pages the matches
 * with defaults of page 1 and size 15, leaving out the article bodies. The last-version reply
 * points updateurl at the download path of the highest numeric updateversion, and that path
 * returns the stored file text.
 */
final class HomeRoutes implements StubBackend.Routes {

    @Override
    public void register(StubBackend b) {
        b.on("/phms/acc/doctor/info/id", req -> {
            for (JsonElement e : b.all("doctors")) {
                if (e.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(String.valueOf(req.param("id")))) {
                    return StubBackend.ok(ChatRoutes.publicDoctor(e.getAsJsonObject()));
                }
            }
            return StubBackend.fail("1", "医生不存在");
        });
        // The shop is an outside sales service that is not rebuilt: its page says it is not open here.
        b.on("/shop/index", req -> "<!DOCTYPE html><html><body><h3>商城</h3><p>商城暂未开放</p></body></html>");
        b.on("/phms/acc/sign/team/exist-sign-team-by-team-member", req -> {
            String doctorId = String.valueOf(req.param("doctorId"));
            String flag = "0";
            for (JsonElement e : b.all("signTeams")) {
                JsonObject team = e.getAsJsonObject();
                if (team.has("members") && team.getAsJsonArray("members").toString().toLowerCase()
                        .contains("\"" + doctorId.toLowerCase() + "\"")) {
                    flag = "1";
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("flag", flag);
            return StubBackend.ok(data);
        });
        b.on("/phms/template/art/content/list", req -> {
            JsonObject body = req.body();
            JsonObject params = body.has("params") ? body.getAsJsonObject("params") : new JsonObject();
            String artType = text(params, "artType");
            String userType = text(params, "userType");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement e : b.all("articles")) {
                JsonObject a = e.getAsJsonObject();
                if ((artType.isEmpty() || artType.equals(text(a, "artType")))
                        && (userType.isEmpty() || userType.equals(text(a, "userType")))) {
                    matching.add(a);
                }
            }
            int page = Math.max(1, Integer.parseInt(orDefault(text(body, "pageNumber"), "1")));
            int size = Math.max(1, Integer.parseInt(orDefault(text(body, "pageSize"), "15")));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                JsonObject r = matching.get(i).deepCopy();
                r.remove("content");
                records.add(r);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            data.put("total", matching.size());
            data.put("current", page);
            data.put("size", size);
            return StubBackend.ok(data);
        });
        b.on("/phms/template/art/content/detail", req -> {
            JsonObject a = b.find("articles", "id", String.valueOf(req.param("id")));
            if (a == null) {
                return "<html><body>文章不存在</body></html>";
            }
            return "<html><body><h3>" + text(a, "title") + "</h3>" + text(a, "content") + "</body></html>";
        });
        b.on("/API/V2/addFeedback", req -> {
            String doctorId = req.param("token") == null ? null : b.tokens.get(req.param("token"));
            if (doctorId == null) {
                return StubBackend.legacy("1", "登录已失效，请重新登录", null);
            }
            JsonObject fb = new JsonObject();
            fb.addProperty("doctorId", doctorId);
            fb.addProperty("model", req.param("model"));
            fb.addProperty("version", req.param("version"));
            fb.addProperty("feedback", req.param("feedback"));
            b.save("feedbacks", fb);
            return StubBackend.legacy("0", "提交成功", null);
        });
        b.on("/v2.1/problems", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.all("problems")) {
                if (text(e.getAsJsonObject(), "questionType").equals(req.param("questionType"))) {
                    list.add(e);
                }
            }
            return StubBackend.legacy("0", "", list);
        });
        b.on("/phms/acc/doctor/password/update", req -> {
            JsonObject doctor = b.doctorOf(req);
            if (doctor == null) {
                return StubBackend.fail("2", "登录已失效，请重新登录");
            }
            if (!text(doctor, "password").equals(req.param("oldPassword"))) {
                return StubBackend.fail("1", "原密码错误");
            }
            doctor.addProperty("password", req.param("newPassword"));
            return StubBackend.ok(null);
        });
        b.on("/phms/sys/app/version/last", req -> {
            JsonObject last = lastVersion(b);
            if (last == null) {
                return StubBackend.fail("1", "暂无版本");
            }
            JsonObject v = last.deepCopy();
            v.remove("file");
            v.addProperty("updateurl", "/phms/sys/app/download?version=" + text(last, "updateversion"));
            return StubBackend.ok(v);
        });
        b.on("/phms/sys/app/download", req -> {
            JsonObject v = b.find("appVersions", "updateversion", String.valueOf(req.param("version")));
            if (v == null) {
                throw new IllegalArgumentException("no version " + req.param("version"));
            }
            return text(v, "file");
        });
    }

    /** The stored version with the highest code. */
    private static JsonObject lastVersion(StubBackend b) {
        JsonObject last = null;
        for (JsonElement e : b.all("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (last == null || v.get("updateversion").getAsInt() > last.get("updateversion").getAsInt()) {
                last = v;
            }
        }
        return last;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String orDefault(String s, String def) {
        return s.isEmpty() ? def : s;
    }
}
