// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Payload of a custom message; toJson(true) is what would go over the wire. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
