/*
 * Reads a received custom message's JSON type, creates the matching attachment, and lets it read
 * the data object. packData builds the same envelope when sending. Unknown types and parse
 * failures give null instead of an exception.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a received custom message's JSON ({"type": n, "data": {...}}) back into its attachment.
 * Registered with MsgService by MyApplication.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing "type" key makes the Integer unboxing throw, so the catch below returns
            // null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.SnapChat:
                    // SnapChat is built straight from the data object and skips the shared
                    // fromJson step.
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.RTS:
                    attachment = new RTSAttachment();
                    break;
                case CustomAttachmentType.DIS_PATIENT:
                    // The discussion, intro and knowledge attachments receive the type in their
                    // constructor; the others do not.
                    attachment = new PatientDisAttachment(type);
                    break;
                case CustomAttachmentType.INTRO_PATIENT:
                    attachment = new PatientIntroAttachment(type);
                    break;
                case CustomAttachmentType.KNO_PATIENT:
                    attachment = new PatitentKnoAttachment(type);
                    break;
                case CustomAttachmentType.QUE_PATIENT:
                    attachment = new PatientQueAttachment();
                    break;
                case CustomAttachmentType.PREST_PATIENT:
                    attachment = new PatientPrescAttachment();
                    break;
                case CustomAttachmentType.PATIENT_MOVE:
                    attachment = new PatientMoveAttachement();
                    break;
                // Unknown types leave attachment null, so null is returned.
                default:
                    break;
            }
            if (attachment != null) {
                // data may be null when the sender omitted it, and each attachment's fromJson
                // receives it as it is.
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    /**
     * The inverse of parse: packData(n, null) gives {"type":n} with no data key, which parse then
     * reads as null data.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
