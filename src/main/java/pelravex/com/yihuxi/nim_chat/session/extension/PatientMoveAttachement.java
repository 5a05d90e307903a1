/*
 * Custom message payload for handing over a patient, always typed PATIENT_MOVE. packData and
 * parseData carry only users, name and title through JSON.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientMoveAttachement  extends CustomAttachment{

    /**
     * username and headUrl are neither packed nor parsed, so their values are not carried in the
     * message JSON.
     */
    public String username;
    public String users;
    public String headUrl;
    public String name;
    public String title;

    public PatientMoveAttachement() {
        super(CustomAttachmentType.PATIENT_MOVE);
    }

    @Override
    protected void parseData(JSONObject data) {

        users = data.getString("users");
        name = data.getString("name");
        title = data.getString("title");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("users", users);
        data.put("name", name);
        data.put("title", title);
        return data;
    }



}
