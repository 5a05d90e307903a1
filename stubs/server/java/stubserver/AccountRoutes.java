/*
 * Replacement backend, account paths: the doctor's login by phone and password (or a bound WeChat
 * openId) and the logged-in doctor's own record; registering, SMS codes, password reset, WeChat
 * binding, the doctor's base info and profile texts, file upload and the certification form.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;

final class AccountRoutes implements StubBackend.Routes {

    private final Random random = new Random();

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
                if (!doctor.has("password") || !doctor.get("password").getAsString().equals(req.param("password"))) {
                    return StubBackend.fail("1", "用户名或密码错误");
                }
            }
            return tokenFor(b, doctor);
        });
        b.on("/phms/acc/doctor/info/token", req -> {
            JsonObject doctor = b.doctorOf(req);
            if (doctor == null) {
                return StubBackend.fail("2", "登录已失效，请重新登录");
            }
            return StubBackend.ok(publicView(doctor));
        });
        // Before registering: success "0" when no doctor has this phone yet.
        b.on("/phms/acc/common/verify/phone", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return StubBackend.fail("1", "手机号格式不正确");
            }
            String collection = "1".equals(req.param("userType")) ? "patients" : "doctors";
            if (b.find(collection, "phone", phone) != null) {
                return StubBackend.fail("1", "该手机号已注册");
            }
            return StubBackend.ok(null);
        });
        // A new SMS code for a phone; "type" is the phone encrypted with the app's public key. The code
        // goes to the phone by SMS only: the step that it verifies sends it back ("code") to be checked.
        b.on("/phms/sys/common/sms", req -> {
            String mobile = req.param("mobile");
            String check;
            try {
                check = decrypt(b, req.param("type"));
            } catch (Exception e) {
                check = null;
            }
            if (mobile == null || !mobile.equals(check)) {
                return StubBackend.fail("1", "非法的验证码请求");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("id", mobile);
            sms.addProperty("phone", mobile);
            sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            sms.addProperty("clientType", req.param("clientType"));
            b.save("sms", sms);
            return StubBackend.ok(null);
        });
        b.on("/phms/acc/register/doctor/", req -> {
            String phone = req.param("username");
            String password = req.param("password");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return StubBackend.fail("1", "手机号格式不正确");
            }
            if (password == null || password.length() < 6 || password.length() > 12) {
                return StubBackend.fail("1", "密码长度为6-12");
            }
            if (b.find("doctors", "phone", phone) != null) {
                return StubBackend.fail("1", "该手机号已注册");
            }
            if (!codeSent(b, phone, req.param("code"))) {
                return StubBackend.fail("1", "验证码有误");
            }
            JsonObject doctor = newDoctor(b, phone);
            doctor.addProperty("password", password);
            JsonObject data = tokenData(b, doctor);
            data.addProperty("id", doctor.get("id").getAsString());
            return StubBackend.ok(data);
        });
        // "password" is the new password encrypted with the app's public key.
        b.on("/phms/acc/doctor/password/reset", req -> {
            JsonObject doctor = b.find("doctors", "phone", String.valueOf(req.param("phone")));
            if (doctor == null) {
                return StubBackend.fail("1", "该手机号未注册");
            }
            if (!codeSent(b, req.param("phone"), req.param("code"))) {
                return StubBackend.fail("1", "验证码有误");
            }
            String password;
            try {
                password = decrypt(b, req.param("password"));
            } catch (Exception e) {
                return StubBackend.fail("1", "密码格式不正确");
            }
            if (password.length() < 6) {
                return StubBackend.fail("1", "密码长度不能少于6位");
            }
            doctor.addProperty("password", password);
            return StubBackend.ok(null);
        });
        // Binds a WeChat openId to the doctor with this phone (a new account when there is none).
        b.on("/phms/acc/weixin/doctor/bind", req -> {
            String phone = req.param("username");
            String openId = req.param("openId");
            if (phone == null || !phone.matches("1\\d{10}") || openId == null || openId.isEmpty()) {
                return StubBackend.fail("1", "绑定信息不完整");
            }
            if (!codeSent(b, phone, req.param("code"))) {
                return StubBackend.fail("1", "验证码有误");
            }
            for (JsonElement e : b.all("doctors")) {
                JsonObject other = e.getAsJsonObject();
                if (other.has("openId") && openId.equals(other.get("openId").getAsString())) {
                    other.remove("openId");
                }
            }
            JsonObject doctor = b.find("doctors", "phone", phone);
            if (doctor == null) {
                doctor = newDoctor(b, phone);
            }
            doctor.addProperty("openId", openId);
            return tokenFor(b, doctor);
        });
        b.on("/phms/acc/doctor/update", req -> {
            if (req.param("userEmchartID") != null) {
                return updateByForm(b, req);
            }
            JsonObject doctor = req.param("id") != null ? b.find("doctors", "id", req.param("id")) : b.doctorOf(req);
            if (doctor == null) {
                return StubBackend.fail("1", "医生不存在");
            }
            // a new phone (the doctor's login) needs the SMS code sent to it
            String phone = req.param("phone");
            if (!isEmpty(phone) && !phone.equals(doctor.get("phone").getAsString()) && !codeSent(b, phone, req.param("code"))) {
                return StubBackend.fail("1", "验证码有误");
            }
            for (Map.Entry<String, JsonElement> e : req.body().entrySet()) {
                boolean empty = e.getValue().isJsonNull() || (e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
                if (!empty && !e.getKey().equals("id") && !e.getKey().equals("password") && !e.getKey().equals("code")) {
                    doctor.add(e.getKey(), e.getValue());
                }
            }
            Map<String, Object> reply = StubBackend.ok(publicView(doctor));
            reply.put("message", "修改成功");
            return reply;
        });
        b.on("/phms/acc/doctor/update-skill", req -> updateOne(b, req, "skill"));
        b.on("/phms/acc/doctor/update-intro", req -> updateOne(b, req, "intro"));
        // Stores the multipart "file" and answers its path.
        b.on("/phms/acc/common/upload", req -> {
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                return StubBackend.fail("1", "没有上传文件");
            }
            JsonObject record = new JsonObject();
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            record.addProperty("id", id);
            record.addProperty("path", "/file/upload/" + id + ".jpg");
            record.addProperty("type", req.param("type"));
            record.addProperty("size", file.length);
            record.addProperty("content", Base64.getEncoder().encodeToString(file));
            b.save("files", record);
            JsonArray data = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("path", record.get("path").getAsString());
            data.add(item);
            Map<String, Object> reply = StubBackend.ok(data);
            // the ECG report and the team-logo upload read the older {type, url} form of this answer
            reply.put("type", "0");
            reply.put("url", record.get("path").getAsString());
            return reply;
        });
        // The certification form (DoctorAuth): stored, and the doctor waits for review (status 1).
        b.on("/phms/acc/doctor/auth/submit", req -> {
            JsonObject doctor = b.doctorOf(req);
            if (doctor == null) {
                return StubBackend.fail("2", "登录已失效，请重新登录");
            }
            String realname = req.param("realname");
            String idcard = req.param("idcard");
            if (realname == null || realname.isEmpty() || idcard == null || !idcard.matches("\\d{17}[\\dXx]")
                    || isEmpty(req.param("orgLabel")) || isEmpty(req.param("deptLabel")) || isEmpty(req.param("title"))) {
                return StubBackend.fail("1", "认证信息不完整");
            }
            for (String field : new String[]{"realname", "idcard", "org", "orgLabel", "department", "departmentLabel",
                    "dept", "deptLabel", "title", "titleLabel"}) {
                doctor.addProperty(field, req.param(field));
            }
            doctor.addProperty("status", 1);
            doctor.remove("rejectReason");
            return StubBackend.ok(publicView(doctor));
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Whether code is the last SMS code sent to phone. */
    static boolean codeSent(StubBackend b, String phone, String code) {
        JsonObject sms = b.find("sms", "phone", String.valueOf(phone));
        return sms != null && sms.get("code").getAsString().equals(code);
    }

    /**
     * The older profile form (UserProfileManager.updateInfo: the login token and the account as form
     * fields, answered as {type, msg}): its non-empty profile fields are stored.
     */
    private static Object updateByForm(StubBackend b, StubBackend.Request req) {
        String id = b.tokens.get(String.valueOf(req.param("token")));
        JsonObject doctor = id == null ? null : b.find("doctors", "id", id);
        if (doctor == null) {
            return StubBackend.legacy("1", "登录已失效，请重新登录", null);
        }
        for (String field : new String[]{"sex", "birthday", "height", "weight"}) {
            if (!isEmpty(req.param(field))) {
                doctor.addProperty(field, req.param(field));
            }
        }
        return StubBackend.legacy("0", "修改成功", null);
    }

    /** One profile text of the doctor named by doctorId (update-skill, update-intro). */
    private static Object updateOne(StubBackend b, StubBackend.Request req, String field) {
        JsonObject doctor = b.find("doctors", "id", String.valueOf(req.param("doctorId")));
        if (doctor == null) {
            return StubBackend.fail("1", "医生不存在");
        }
        doctor.addProperty(field, String.valueOf(req.param(field)));
        Map<String, Object> reply = StubBackend.ok(null);
        reply.put("message", "修改成功");
        return reply;
    }

    /** A new doctor account for a phone: no name or avatar yet, certification not submitted (0). */
    private static JsonObject newDoctor(StubBackend b, String phone) {
        int n = b.all("doctors").size() + 1001;
        while (b.find("doctors", "id", "d" + n) != null) {
            n++;
        }
        JsonObject doctor = new JsonObject();
        doctor.addProperty("id", "d" + n);
        doctor.addProperty("phone", phone);
        doctor.addProperty("name", "");
        doctor.addProperty("avatar", "");
        doctor.addProperty("status", 0);
        return b.save("doctors", doctor);
    }

    private static JsonObject tokenData(StubBackend b, JsonObject doctor) {
        String token = UUID.randomUUID().toString();
        b.tokens.put(token, doctor.get("id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    private static Object tokenFor(StubBackend b, JsonObject doctor) {
        return StubBackend.ok(tokenData(b, doctor));
    }

    /** Decrypts a Base64 RSA/ECB/PKCS1Padding value sent by the app (RsaUitl) with the seeded key. */
    static String decrypt(StubBackend b, String base64) throws Exception {
        String pkcs8 = b.find("keys", "id", "app-rsa").get("pkcs8").getAsString();
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pkcs8)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /**
     * A doctor's record as the app may see it: without the password, and with the fields that the
     * app reads from its cached copy (MyUserInfo) also under MyUserInfo's names.
     */
    static JsonObject publicView(JsonObject doctor) {
        JsonObject copy = doctor.deepCopy();
        copy.remove("password");
        String[][] cachedNames = {{"userID", "id"}, {"userNickName", "name"}, {"userHospitall", "orgLabel"}, {"userDept", "deptLabel"},
                {"userProfessionalTitle", "titleLabel"}, {"userSex", "sex"}, {"userBirthday", "birthday"}, {"userHeight", "height"}};
        for (String[] names : cachedNames) {
            if (copy.has(names[1])) {
                copy.add(names[0], copy.get(names[1]));
            }
        }
        return copy;
    }
}
