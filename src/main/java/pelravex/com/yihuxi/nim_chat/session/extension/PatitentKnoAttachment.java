/*
 * Custom message payload for patient-education material. packData writes the three patientLearn
 * fields and title, and fills the name and headUrl keys from patientLearnTitle and
 * patientLearnPicUrl. parseData reads all six keys back, and getDes returns a fixed summary.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 患教资料
 */
public class PatitentKnoAttachment extends CustomAttachment {


    public String title;
    public String name;
    public String headUrl;

    public String patientLearnTitle;
    public String patientLearnPicUrl;
    public String patientLearnUrl;

    public PatitentKnoAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        patientLearnUrl = data.getString("patientLearnUrl");
        patientLearnPicUrl = data.getString("patientLearnPicUrl");
        patientLearnTitle = data.getString("patientLearnTitle");
        name = data.getString("name");
        headUrl = data.getString("headUrl");
        title = data.getString("title");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("patientLearnUrl", patientLearnUrl);
        data.put("patientLearnPicUrl", patientLearnPicUrl);
        data.put("patientLearnTitle", patientLearnTitle);
        data.put("title", title);
        // The name and headUrl fields are not used when packing. A message packed here therefore
        // carries name equal to patientLearnTitle and headUrl equal to patientLearnPicUrl.
        data.put("name", patientLearnTitle);
        data.put("headUrl", patientLearnPicUrl);
        return data;
    }
    @Override
    public String getDes() {

        return "[患教资料]";
    }

}
