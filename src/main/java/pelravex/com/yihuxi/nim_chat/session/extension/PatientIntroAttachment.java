/*
 * Custom message payload for a patient referral. packData and parseData move username, headUrl,
 * name and title to and from a JSON object under same-named keys, and getDes returns a fixed
 * summary text.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientIntroAttachment extends CustomAttachment{

    public String username;
    public String headUrl;
    public String name;
    public String title;

    /**
     * The type is supplied by the caller; PatientIntroAction passes INTRO_PATIENT.
     */
    public PatientIntroAttachment(int type) {
        super(type);
    }


    @Override
    protected void parseData(JSONObject data) {
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("title", title);

        return data;
    }

    @Override
    public String getDes() {

        return "[转诊患者]";
    }

}
