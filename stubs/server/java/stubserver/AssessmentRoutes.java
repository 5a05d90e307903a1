/*
 * Replacement backend, assessment paths: the asthma peak-flow diary (save a day, list the days of a
 * date range), questionnaires (a set saved whole under its resident and start time, a resident's
 * stored questionnaires of one type), the web risk-assessment pages and the medical training page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class AssessmentRoutes implements StubBackend.Routes {

    @Override
    public void register(StubBackend b) {
        // A diary day of the token's user; a day saved again replaces that day.
        b.on("/API/V2/xiaoChuanLog", req -> {
            String owner = owner(b, req.param("token"));
            String pef = req.param("pef");
            String date = req.param("datetime");
            if (pef == null || !pef.matches("\\d+") || date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return StubBackend.legacy("1", "参数错误", null);
            }
            JsonObject day = new JsonObject();
            day.addProperty("id", owner + "_" + date);
            day.addProperty("owner", owner);
            day.addProperty("update_date", date + " 00:00:00");
            day.addProperty("pef", Integer.parseInt(pef));
            day.addProperty("yongyao", nz(req.param("yongyao")));
            day.addProperty("zhengzhuang", nz(req.param("zhengzhuang")));
            day.addProperty("remarks", nz(req.param("remarks")));
            b.save("asthmaLogs", day);
            return StubBackend.legacy("0", "成功", null);
        });
        b.on("/API/V2/xiaoChuanLogBySDAndEDList", req -> {
            String owner = owner(b, req.param("token"));
            String from = nz(req.param("stardate"));
            String to = nz(req.param("enddate"));
            JsonArray days = new JsonArray();
            for (JsonElement e : b.all("asthmaLogs")) {
                JsonObject day = e.getAsJsonObject();
                String date = day.get("update_date").getAsString().substring(0, 10);
                if (owner.equals(day.get("owner").getAsString()) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    days.add(day);
                }
            }
            return StubBackend.legacy("0", "成功", days);
        });
        // A questionnaire set, saved whole each time under its resident and start time (the
        // asthma set sends type 5; the COPD set sends none and is type 6).
        b.on("/API/V2/replaceQuestionnaire", req -> {
            String username = req.param("username");
            String mill = req.param("questionnaireMill");
            String json = req.param("questionnaireJson");
            if (username == null || username.isEmpty() || mill == null || !mill.matches("\\d+") || json == null) {
                return StubBackend.legacy("1", "参数错误", null);
            }
            String type = req.param("type") == null ? "6" : req.param("type");
            JsonObject record = b.find("questionnaires", "id", username + "_" + type + "_" + mill);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", username + "_" + type + "_" + mill);
                record.addProperty("patientId", username);
                record.addProperty("type", type);
                record.addProperty("crtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(mill))));
            }
            record.addProperty("content", json);
            b.save("questionnaires", record);
            return "{\"type\":\"0\",\"info\":\"成功\"}";
        });
        b.on("/phms/sys/qtn/list", req -> {
            String patient = req.param("patientId");
            String type = req.param("type");
            if (patient == null || type == null) {
                return StubBackend.fail("1", "缺少居民或问卷类型");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : b.all("questionnaires")) {
                JsonObject q = e.getAsJsonObject();
                if (patient.equals(q.get("patientId").getAsString()) && type.equals(q.get("type").getAsString())) {
                    list.add(q);
                }
            }
            return StubBackend.ok(list);
        });
        b.on("/phms/ass/zytzbs/index", req -> page("中医体质辨识",
                "<p>用户：" + esc(req.param("userID")) + "</p><p>请回答以下问题，评测您的中医体质。</p>"));
        b.on("/phms/ass/zytzbs/share", req -> page("中医体质辨识", "<p>来自 " + esc(req.param("userID")) + " 的体质评测</p>"));
        b.on("/phms/ass/icvd/index", req -> page("缺血性心血管病风险评估",
                "<p>用户：" + esc(req.param("userEmchatId")) + "</p><p>请填写年龄、血压、体重指数、胆固醇、吸烟和糖尿病情况。</p>"));
        // The training site, opened for the doctor named in the request.
        b.on("/phms/train/huayi", req -> {
            String what = "2".equals(req.param("type")) ? "继续教育" : "医学培训";
            return page(what, "<p>学员：" + esc(req.param("name")) + "（" + esc(req.param("idcard")) + "）</p>");
        });
    }

    /** The diary's owner: the account of a login token, else the token itself. */
    private static String owner(StubBackend b, String token) {
        String id = token == null ? null : b.tokens.get(token);
        return id != null ? id : String.valueOf(token);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String esc(String s) {
        return nz(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
