/*
 * File attachment for snap-chat messages, built on the SDK's FileAttachment. toJson writes url and
 * size, md5 when present, and the local path only when not sending, then wraps the object via
 * CustomAttachParser.packData under type SnapChat. The JSON constructor restores the same fields
 * through load.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
        super();
    }

    public SnapChatAttachment(JSONObject data) {
        super();
        load(data);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            // Equivalent to !send && path non-empty: the local path goes only into JSON built with
            // send false, never into the payload sent out.
            if (!(send || TextUtils.isEmpty(path))) {
                data.put(KEY_PATH, path);
            }

            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }

            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Wrapping under the SnapChat type code lets the parser route the payload back to this
        // class on receipt.
        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, data);
    }

    private void load(JSONObject data) {
        path = data.getString(KEY_PATH);
        md5 = data.getString(KEY_MD5);
        url = data.getString(KEY_URL);
        // A missing size becomes 0 rather than being read from the JSON.
        size = data.containsKey(KEY_SIZE) ? data.getLong(KEY_SIZE) : 0;
    }
}
