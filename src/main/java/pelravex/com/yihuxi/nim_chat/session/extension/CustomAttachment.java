/*
 * Base of the custom chat payloads. Subclasses fill their fields from the inner data object in
 * parseData and write them back in packData. toJson hands the type and that object to
 * CustomAttachParser to build the wire string.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom message's payload: its type (CustomAttachmentType) and the fields each subclass packs
 * into and reads from a JSON object. On the wire it is {"type": type, "data": {...}}.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * Null data leaves the subclass's defaults in place, so parseData is only ever called with a
     * non-null object.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same JSON is produced whatever its value.
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    /** The text shown for this message where only a digest fits. */
    public String getDes() {
        return "";
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
