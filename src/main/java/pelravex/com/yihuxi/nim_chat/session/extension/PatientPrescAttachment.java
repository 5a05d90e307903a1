/*
 * Custom message payload for a prescription reminder, always typed PREST_PATIENT. packData writes
 * username, headUrl, name, title and drugTaskDic as strings under same-named JSON keys, and
 * parseData reads the same keys back.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientPrescAttachment  extends  CustomAttachment{
    public String username;
    public String headUrl;
    public String name;
    public String title;
    /**
     * Packed as a single string value, so any structure inside it is left to the code that fills
     * and reads this field.
     */
    public String drugTaskDic;

    public PatientPrescAttachment() {
        super(CustomAttachmentType.PREST_PATIENT);
    }

    @Override
    protected void parseData(JSONObject data) {
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");
        drugTaskDic = data.getString("drugTaskDic");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("title", title);
        data.put("drugTaskDic", drugTaskDic);
        return data;
    }


}
