/*
 * Custom message payload for an appointment, always typed QUE_PATIENT. packData writes six string
 * fields and the integer loveVisitState under same-named JSON keys, and parseData reads them back.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientQueAttachment  extends CustomAttachment{

    public String username;
    public String headUrl;
    public String name;
    public String title;
    public String loveVisitType;
    public String loveVisitUrl;
    /**
     * Named values 0, 1 and 2 for loveVisitState; packData and parseData themselves accept any
     * int.
     */
    public static int STATE_EMPTY = 0;
    public static int STATE_PA_WRITED =1;
    public static int STATE_DOC_WRITED = 2;
    public int loveVisitState;

    public PatientQueAttachment() {
        super(CustomAttachmentType.QUE_PATIENT);
    }

    @Override
    protected void parseData(JSONObject data) {
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");
        loveVisitType = data.getString("loveVisitType");
        loveVisitUrl = data.getString("loveVisitUrl");
        // fastjson's getInteger returns an Integer that is unboxed here, so incoming JSON must
        // contain loveVisitState for parsing to complete.
        loveVisitState = data.getInteger("loveVisitState");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("title", title);
        data.put("loveVisitType", loveVisitType);
        data.put("loveVisitUrl", loveVisitUrl);
        data.put("loveVisitState", loveVisitState);

        return data;
    }
}
