/*
 * Holds an integer flag and a text content, copied to and from the data keys "flag" and "content".
 * A missing flag parses as 0 and a missing content as null.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * The record of a whiteboard session: its type and text.
 */
public class RTSAttachment extends CustomAttachment {

    private int flag;
    private String content;

    public RTSAttachment() {
        super(CustomAttachmentType.RTS);
    }

    @Override
    protected void parseData(JSONObject data) {
        flag = data.getIntValue("flag");
        content = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("flag", flag);
        data.put("content", content);
        return data;
    }
}
