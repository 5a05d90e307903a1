/*
 * Replacement backend, part K (messages, contacts, the patient card and chat tools): friendships
 * between the doctor and residents or doctors, the doctor's residents and their search, profiles,
 * remarks, patient discussions, the archive upload and the residents of a transfer card.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubBackend.fail;
import static stubserver.StubBackend.legacy;
import static stubserver.StubBackend.ok;

public class ChatRoutes implements StubBackend.Routes {

    @Override
    public void register(StubBackend b) {
        // the doctor's residents: every patient the doctor is friends with (a household head has fid = id)
        b.on("/phms/acc/patient/list/doctor-id", req -> ok(friendPatients(b, req.param("doctorId"))));
        b.on("/phms/acc/friends/doctors", req -> {
            JsonArray out = new JsonArray();
            for (String id : friendIds(b, req.param("userId"))) {
                JsonObject d = b.find("doctors", "id", id);
                if (d != null) out.add(publicDoctor(d));
            }
            return ok(out);
        });
        b.on("/phms/acc/patient/search/list/doctor-id", req -> {
            JsonObject params = req.body().has("params") ? req.body().getAsJsonObject("params") : new JsonObject();
            String text = str(params, "searchText");
            JsonArray records = new JsonArray();
            for (JsonElement e : b.all("patients")) {
                JsonObject p = e.getAsJsonObject();
                if (!ResidentRoutes.listed(b, p, str(params, "doctorId"))) continue; // the residents the list shows
                if (text.isEmpty() || str(p, "name").contains(text) || str(p, "phone").contains(text) || str(p, "idcard").contains(text)) {
                    records.add(withFid(ResidentRoutes.view(b, p)));
                }
            }
            int size = req.body().has("pageSize") ? Math.max(1, req.body().get("pageSize").getAsInt()) : 10;
            int num = req.body().has("pageNumber") ? Math.max(1, req.body().get("pageNumber").getAsInt()) : 1;
            JsonArray one = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(records.size(), num * size); i++) one.add(records.get(i));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("records", one);
            page.put("total", records.size());
            page.put("current", String.valueOf(num));
            page.put("pages", String.valueOf(Math.max(1, (records.size() + size - 1) / size)));
            return ok(page);
        });
        b.on("/phms/acc/doctor/search", req -> {
            String key = first(req.param("keywords"), "");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.all("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (!key.isEmpty() && (str(d, "name").contains(key) || str(d, "phone").equals(key))) {
                    out.add(publicDoctor(d));
                }
            }
            return ok(out);
        });
        // profile saves: the fields sent non-empty replace the stored ones
        // friendships: the JSON form {userId, friendId, type} answers in the /phms envelope, the
        // older form fields {userEmchart, friendEmchart, friendStatus} in the /API one
        b.on("/phms/acc/friends/save", req -> {
            if (req.param("userEmchart") != null) {
                String user = req.param("userEmchart"), friend = req.param("friendEmchart");
                if ("1".equals(req.param("friendStatus"))) {
                    unfriend(b, user, friend);
                } else {
                    befriend(b, user, friend, req.param("friendType"));
                }
                return legacy("0", "SUCCESS", null);
            }
            String user = req.param("userId"), friend = req.param("friendId");
            if (user == null || friend == null) return fail("1", "参数错误");
            befriend(b, user, friend, req.param("type"));
            return ok(null);
        });
        // the sending doctor's app after a transfer (friendStatus 1): his friendships with the
        // residents handed over end, and they are no longer his
        b.on("/v2.1/user/friends/update", req -> {
            String user = req.param("userEmchatID");
            if (user == null || !"1".equals(req.param("friendStatus"))) return legacy("1", "参数错误", null);
            for (String id : first(req.param("friendsEmchatID"), "").split(",")) {
                unfriend(b, user, id.trim());
                JsonObject p = b.find("patients", "id", id.trim());
                if (p != null && str(p, "doctorId").equals(user)) p.addProperty("doctorId", "");
            }
            return legacy("0", "修改成功", null);
        });
        b.on("/phms/acc/friends/delete", req -> {
            String user = req.param("userId"), friend = req.param("friendId");
            return unfriend(b, user, friend) ? ok(null) : fail("1", "不是好友");
        });
        b.on("/phms/acc/remark/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.all("remarks")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "doctorId").equals(req.param("doctorId")) && str(r, "patientId").equals(req.param("patientId"))
                        && str(r, "type").equals(first(req.param("type"), ""))) {
                    out.add(r);
                }
            }
            return ok(out);
        });
        b.on("/phms/acc/remark/save", req -> {
            JsonObject r = req.body();
            if (str(r, "doctorId").isEmpty() || str(r, "patientId").isEmpty()) return fail("1", "参数错误");
            r.remove("id");
            return ok(b.save("remarks", r).get("id").getAsString());
        });
        b.on("/phms/acc/patient/discuss/save", req -> {
            JsonObject d = req.body();
            if (str(d, "patientId").isEmpty()) return fail("1", "请选择患者");
            JsonObject old = str(d, "groupId").isEmpty() ? null : b.find("discussions", "groupId", str(d, "groupId"));
            if (old != null) d.addProperty("id", old.get("id").getAsString());
            JsonObject saved = b.save("discussions", d);
            if (str(saved, "groupId").isEmpty()) saved.addProperty("groupId", saved.get("id").getAsString());
            return ok(saved.get("groupId").getAsString());
        });
        b.on("/phms/acc/patient/discuss/info/group-id", req -> {
            JsonObject d = b.find("discussions", "groupId", first(req.param("groupId"), ""));
            return d == null ? fail("1", "讨论不存在") : ok(d);
        });
        // archive upload: a resident without an ID card number can't be uploaded; an uploaded
        // resident's stored readings (blood pressure, biochemistry, ECG) are marked uploaded
        b.on("/phms/det/mec/upload/med-info", req -> {
            JsonArray out = new JsonArray();
            for (String id : first(req.param("patientIds"), "").split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject p = b.find("patients", "id", id.trim());
                JsonObject r = new JsonObject();
                r.addProperty("userEmchartID", id.trim());
                r.addProperty("result", p == null ? "用户不存在" : str(p, "idcard").isEmpty() ? "缺少身份证号" : "成功");
                if (p != null && !str(p, "idcard").isEmpty()) {
                    JsonObject up = new JsonObject();
                    up.addProperty("patientId", id.trim());
                    up.addProperty("doctorId", req.param("doctorId"));
                    b.save("uploads", up);
                    for (String kind : new String[]{"bp", "bio", "ele"}) {
                        for (JsonElement e : b.all("det_" + kind)) {
                            if (str(e.getAsJsonObject(), "patientId").equals(id.trim())) e.getAsJsonObject().addProperty("uploaded", "1");
                        }
                    }
                }
                out.add(r);
            }
            return ok(out);
        });
        // the residents named by a transfer card
        b.on("/v2.1/user/patients/notype", req -> {
            JsonArray out = new JsonArray();
            for (String id : first(req.param("userEmchatIDs"), "").split(",")) {
                JsonObject p = b.find("patients", "id", id.trim());
                if (p == null) continue;
                JsonObject i = new JsonObject();
                i.addProperty("emchatID", str(p, "id"));
                i.addProperty("userNickName", str(p, "name"));
                i.addProperty("userHeadPic", str(p, "avatar"));
                for (String k : new String[]{"province", "city", "county", "town", "village"}) {
                    i.addProperty(k, str(p, k + "Name"));
                }
                out.add(i);
            }
            return legacy("0", "SUCCESS", out);
        });
    }

    static List<String> friendIds(StubBackend b, String user) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : b.all("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "userId").equals(user) && !ids.contains(str(f, "friendId"))) ids.add(str(f, "friendId"));
            if (str(f, "friendId").equals(user) && !ids.contains(str(f, "userId"))) ids.add(str(f, "userId"));
        }
        return ids;
    }

    static JsonArray friendPatients(StubBackend b, String doctorId) {
        JsonArray out = new JsonArray();
        for (String id : friendIds(b, doctorId == null ? "" : doctorId)) {
            JsonObject p = b.find("patients", "id", id);
            if (p != null) out.add(ResidentRoutes.signedDoctor(b, withFid(p)));
        }
        return out;
    }

    static void befriend(StubBackend b, String user, String friend, String type) {
        if (friendIds(b, user).contains(friend)) return;
        JsonObject f = new JsonObject();
        f.addProperty("userId", user);
        f.addProperty("friendId", friend);
        f.addProperty("type", type == null ? "" : type);
        b.save("friends", f);
    }

    static synchronized boolean unfriend(StubBackend b, String user, String friend) {
        boolean removed = false;
        JsonArray list = b.all("friends");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject f = list.get(i).getAsJsonObject();
            if ((str(f, "userId").equals(user) && str(f, "friendId").equals(friend))
                    || (str(f, "userId").equals(friend) && str(f, "friendId").equals(user))) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    static Object update(StubBackend b, String collection, JsonObject body) {
        JsonObject rec = b.find(collection, "id", str(body, "id"));
        if (rec == null) return fail("1", "用户不存在");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) rec.add(e.getKey(), e.getValue());
        }
        return fail("0", "修改成功");
    }

    static JsonObject withFid(JsonObject p) {
        JsonObject o = p.deepCopy();
        if (str(o, "fid").isEmpty()) o.addProperty("fid", str(p, "id"));
        // bindStatus "1" marks a resident the transfer picker leaves out
        if (!o.has("bindStatus")) o.addProperty("bindStatus", "0");
        olderNames(o);
        return o;
    }

    static JsonObject publicDoctor(JsonObject d) {
        JsonObject o = AccountRoutes.publicView(d);
        o.addProperty("fid", str(d, "id")); // a doctor heads no household: the contact lists draw him as a head
        olderNames(o);
        return o;
    }

    /** The older screens (the transfer pickers) read the account and name under these names. */
    static void olderNames(JsonObject o) {
        o.addProperty("emchatID", str(o, "id"));
        o.addProperty("userNickName", str(o, "name"));
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    static String first(String a, String b) {
        return a != null ? a : b;
    }
}
