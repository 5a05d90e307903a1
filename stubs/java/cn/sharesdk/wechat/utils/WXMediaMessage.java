// Stand-in for the ShareSDK share library: sharing is not available here.
// (WeChat message types as ShareSDK's WeChat plugin names them.)
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** The content carried by a message. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
