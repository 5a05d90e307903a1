// Stand-in for the old WeChat SDK: WeChat is not installed here.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    /** The content carried by a message (a web page, ...). */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject object) {
        this.mediaObject = object;
    }
}
