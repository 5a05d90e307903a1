// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.standin.NimSession;

/** Builds outgoing messages from the logged-in account. */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.text);
        m.setFromAccount(NimSession.account());
        m.setContent(text);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom);
        m.setFromAccount(NimSession.account());
        m.setAttachment(attachment);
        return m;
    }
}
