// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON of a received custom message back into its attachment. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
