/*
 * Replacement backend, part F (follow-ups of hypertension/diabetes, severe mental illness, the
 * export of follow-ups, out-of-hospital questionnaires). Out-of-hospital questionnaires
 * (/API/V2.1/followUpOut/*): the list of a resident's records, and the web form of one record
 * (edit/): a GET shows the form of its type filled with the stored record (blank without fuoID),
 * a POST of the form stores it (a new record without fuoID) and shows it again.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class FollowUpRoutes implements StubBackend.Routes {

    /** The form fields of each questionnaire type: "0" hypertension, "1" diabetes. */
    private static final String[][] OUT_FIELDS_BP = {{"sbp", "收缩压(mmHg)"}, {"dbp", "舒张压(mmHg)"},
            {"heartRate", "心率(次/分)"}, {"symptom", "症状"}, {"drug", "用药情况"}};
    private static final String[][] OUT_FIELDS_BS = {{"fbg", "空腹血糖(mmol/L)"}, {"pbg", "餐后2小时血糖(mmol/L)"},
            {"symptom", "症状"}, {"drug", "用药情况"}};

    @Override
    public void register(StubBackend b) {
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
