/*
 * Parses a weather service JSON reply into display strings. Air quality comes from the first
 * entry's aqi.city object, and today's condition, humidity and temperature range come from the
 * first daily_forecast element. Callers check parseOk after Parse to learn whether every field was
 * filled.
 */
package pelravex.com.yihuxi.response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResWeather {
    public String txt;
    public String code;
    public String hum;
    public String pm25 = "";
    public String qlty = "";
    public String tem;
    public String wind;
    public boolean parseOk;

    public void Parse(String result) {
        try {

            JSONObject ob = new JSONObject(result);
            JSONArray array = ob.getJSONArray("HeWeather data service 3.0");
            JSONObject rootOB = array.getJSONObject(0);
            JSONObject aqi = rootOB.getJSONObject("aqi");
            JSONObject city = aqi.getJSONObject("city");
            pm25 = city.getString("pm25");
            qlty = city.getString("qlty");

            JSONArray daily_forecast = rootOB
                    .getJSONArray("daily_forecast");
            JSONObject weath1 = daily_forecast.getJSONObject(0);
            JSONObject cond = weath1.getJSONObject("cond");
            code = cond.getString("code_d");
            txt = cond.getString("txt_d");

            hum = weath1.getString("hum");
            JSONObject tem_ = weath1.getJSONObject("tmp");
            String max = tem_.getString("max");
            String min = tem_.getString("min");
            // Min and max are joined as given, so min "18" and max "26" give "18℃/26℃".
            tem = min + "℃" + "/" + max + "℃";
            parseOk = true;


        } catch (JSONException e) {
            e.printStackTrace();
            parseOk = false;
        }
    }
}
