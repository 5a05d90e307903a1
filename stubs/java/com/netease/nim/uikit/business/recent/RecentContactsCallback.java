// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** What the app decides for RecentContactsFragment: clicks, unread totals and digests. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    /** Total unread count of all recent contacts; isDocView is the fragment's setDocView value. */
    void onUnreadCountChange(int unreadCount, boolean isDocView);

    void onItemClick(RecentContact recent);

    /** The one-line text shown for a custom message; null shows a generic "[自定义消息]". */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);
}
