/*
 * Custom message payload for a patient discussion. packData writes the five string fields to a
 * JSON object under keys matching their names, and parseData reads the same keys back, so both
 * must keep the key names in step. getDes gives the fixed summary text.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientDisAttachment extends CustomAttachment {

    public String username;


    public String headUrl;
    public String name;
    public String title;

    public String discussID;


    public PatientDisAttachment(int type) {
        super(type);
    }


    @Override
    protected void parseData(JSONObject data) {
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");
        discussID = data.getString("discussID");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("title", title);
        data.put("discussID", discussID);
        return data;
    }
    @Override
    public String getDes() {

        return "[患者讨论]";
    }
}
