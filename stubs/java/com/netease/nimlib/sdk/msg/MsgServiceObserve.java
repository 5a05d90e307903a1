// Stand-in for the NIM SDK: in-process, no server. Observers are called on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.standin.MsgStore;

import java.util.List;

/**
 * A plain class here; in the SDK MsgServiceObserve is an interface obtained from
 * NIMClient.getService.
 */
public class MsgServiceObserve {
    /** Messages received from others (never this client's own sends). */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        MsgStore.observeReceive(observer, register);
    }

    /** Recent contacts changed by a sent or received message, or by clearing the unread count. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        MsgStore.observeRecent(observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        MsgStore.observeRecentDeleted(observer, register);
    }

    /** Status changes of messages this client sends. */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        MsgStore.observeStatus(observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        MsgStore.observeNotification(observer, register);
    }
}
