/*
 * Replacement backend, account paths: the doctor's login by phone and password (or a bound WeChat
 * openId) and the logged-in doctor's own record.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountRoutes implements StubBackend.Routes {

    @Override
    public void register(StubBackend b) {
        b.on("/phms/auth/token", req -> {
            JsonObject doctor;
            if (req.param("openId") != null) {
                doctor = b.find("doctors", "openId", req.param("openId"));
                if (doctor == null) {
                    return StubBackend.fail("1", "用户不存在");
                }
            } else {
                doctor = b.find("doctors", "phone", String.valueOf(req.param("username")));
                if (doctor == null) {
                    return StubBackend.fail("1", "用户不存在");
                }
                if (!doctor.get("password").getAsString().equals(req.param("password"))) {
                    return StubBackend.fail("1", "用户名或密码错误");
                }
            }
            String token = UUID.randomUUID().toString();
            b.tokens.put(token, doctor.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return StubBackend.ok(data);
        });
        b.on("/phms/acc/doctor/info/token", req -> {
            JsonObject doctor = b.doctorOf(req);
            if (doctor == null) {
                return StubBackend.fail("2", "登录已失效，请重新登录");
            }
            return StubBackend.ok(publicView(doctor));
        });
    }

    /** A doctor's record as the app may see it: without the password. */
    static JsonObject publicView(JsonObject doctor) {
        JsonObject copy = doctor.deepCopy();
        copy.remove("password");
        return copy;
    }
}
