// Stand-in for the NIM SDK: in-process, no server. Messages are kept in MsgStore; nothing leaves
// the process.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.standin.MsgStore;
import com.netease.nimlib.sdk.standin.SimpleFuture;

import java.util.List;

/**
 * A plain class that callers construct directly, unlike the SDK, where MsgService is an interface
 * obtained from NIMClient.getService.
 */
public class MsgService {
    /** Stores the message as sent (failed when not logged in) and updates the recent contacts. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        SimpleFuture<Void> f = new SimpleFuture<>();
        if (MsgStore.send(message)) {
            f.succeed(null);
        } else {
            f.fail(ResponseCode.RES_EUNLOGIN);
        }
        return f;
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        SimpleFuture<Void> f = new SimpleFuture<>();
        if (MsgStore.sendNotification(notification)) {
            f.succeed(null);
        } else {
            f.fail(ResponseCode.RES_EUNLOGIN);
        }
        return f;
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return MsgStore.byUuid(uuids);
    }

    /** The messages of one session, oldest first. */
    public List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
        return MsgStore.messages(sessionId, sessionType);
    }

    /** Recent contacts, newest first. */
    public List<RecentContact> queryRecentContactsBlock() {
        return MsgStore.recents();
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        SimpleFuture<List<RecentContact>> f = new SimpleFuture<>();
        f.succeed(MsgStore.recents());
        return f;
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        MsgStore.clearUnread(account, sessionType);
    }

    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        MsgStore.deleteRecent(account, sessionType);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        MsgStore.setAttachmentParser(parser);
    }
}
