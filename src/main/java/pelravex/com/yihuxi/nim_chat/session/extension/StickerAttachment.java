/*
 * Stores two strings, catalog and chartlet, under keys of the same names. packData writes them
 * back unchanged, and parseData leaves a field null when its key is absent.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A sticker: the catalog it belongs to and the sticker's name in it.
 */
public class StickerAttachment extends CustomAttachment {

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    @Override
    protected void parseData(JSONObject data) {
        catalog = data.getString("catalog");
        chartlet = data.getString("chartlet");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("chartlet", chartlet);
        return data;
    }
}
