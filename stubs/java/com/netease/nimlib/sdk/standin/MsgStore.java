// Stand-in for the NIM SDK: in-process, no server. The message store behind MsgService and
// MsgServiceObserve. Recent contacts are kept per account, so a team message sent here also
// reaches the recent sessions of the team's other members. The public static accessors marked
// "stand-in only" do not exist in the real SDK: they let tests see what the app sent and play the
// part of the other side.
package com.netease.nimlib.sdk.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MsgStore {
    private static final List<IMMessage> messages = new ArrayList<>();
    private static final List<CustomNotification> sentNotifications = new ArrayList<>();
    private static final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private static final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private static final List<Observer<RecentContact>> recentDeletedObservers = new ArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
    private static final List<Observer<IMMessage>> statusObservers = new ArrayList<>();
    private static MsgAttachmentParser attachmentParser;

    private MsgStore() {
    }

    // ---- stand-in only: inspection and the other side of the conversation ----

    /** Stand-in only: every message this client sent (oldest first), whatever its status. */
    public static synchronized List<IMMessage> sent() {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getDirect() == MsgDirectionEnum.Out) out.add(m);
        }
        return out;
    }

    /** Stand-in only: every custom notification this client sent (oldest first). */
    public static synchronized List<CustomNotification> sentNotifications() {
        return new ArrayList<>(sentNotifications);
    }

    /**
     * Stand-in only: delivers a message as if it came from the server. It is stored as received,
     * counted unread in its session and handed to the observeReceiveMessage observers.
     */
    public static void receive(IMMessage message) {
        final RecentContact recent;
        synchronized (MsgStore.class) {
            message.setDirect(MsgDirectionEnum.In);
            message.setStatus(MsgStatusEnum.unread);
            messages.add(message);
            recent = touchRecent(NimSession.account(), message);
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        final List<IMMessage> list = Collections.singletonList(message);
        for (final Observer<List<IMMessage>> o : copy(receiveObservers)) {
            MainThread.run(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(list);
                }
            });
        }
        notifyRecent(recent);
    }

    /** Stand-in only: delivers a custom notification as if it came from the server. */
    public static void receiveNotification(final CustomNotification notification) {
        if (notification.getTime() == 0) notification.setTime(System.currentTimeMillis());
        for (final Observer<CustomNotification> o : copy(notificationObservers)) {
            MainThread.run(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(notification);
                }
            });
        }
    }

    /** Stand-in only: forgets all messages, notifications and recent contacts (observers stay). */
    public static synchronized void clear() {
        messages.clear();
        sentNotifications.clear();
        recents.clear();
    }

    // ---- used by MsgService / MsgServiceObserve ----

    /** Stores an outgoing message; it is sent if this client is logged in, failed otherwise. */
    public static boolean send(IMMessage message) {
        String me = NimSession.account();
        final RecentContact recent;
        synchronized (MsgStore.class) {
            if (message.getFromAccount() == null) message.setFromAccount(me == null ? "" : me);
            message.setDirect(MsgDirectionEnum.Out);
            message.setTime(System.currentTimeMillis());
            // The status goes straight to success, or to fail when no account is logged in; the
            // real SDK first marks an outgoing message as sending and settles it only once the
            // server answers, so status observers here get a single, final event for each send.
            message.setStatus(me == null ? MsgStatusEnum.fail : MsgStatusEnum.success);
            messages.add(message);
            recent = touchRecent(me, message);
            Team team = message.getSessionType() == SessionTypeEnum.Team && me != null
                    ? new TeamService().queryTeamBlock(message.getSessionId()) : null;
            if (team != null) {
                for (String member : team.getMembers()) {
                    if (member.equalsIgnoreCase(me)) continue;
                    RecentContact theirs = touchRecent(member, message);
                    theirs.setUnreadCount(theirs.getUnreadCount() + 1);
                }
            }
        }
        for (final Observer<IMMessage> o : copy(statusObservers)) {
            MainThread.run(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(message);
                }
            });
        }
        notifyRecent(recent);
        return me != null;
    }

    /**
     * The notification is only recorded for sentNotifications(); no observer of any account is
     * told of it, unlike the real SDK, where the server delivers it to the target session.
     */
    public static synchronized boolean sendNotification(CustomNotification notification) {
        String me = NimSession.account();
        if (me == null) return false;
        notification.setFromAccount(me);
        notification.setTime(System.currentTimeMillis());
        sentNotifications.add(notification);
        return true;
    }

    /** The messages of one session, oldest first. */
    public static synchronized List<IMMessage> messages(String sessionId, SessionTypeEnum type) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getSessionType() == type && m.getSessionId() != null && m.getSessionId().equals(sessionId)) {
                out.add(m);
            }
        }
        return out;
    }

    public static synchronized List<IMMessage> byUuid(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids.contains(m.getUuid())) out.add(m);
        }
        return out;
    }

    /** The logged-in account's recent contacts, newest first. */
    public static synchronized List<RecentContact> recents() {
        List<RecentContact> out = new ArrayList<>();
        String prefix = owner(NimSession.account()) + "|";
        for (Map.Entry<String, RecentContact> e : recents.entrySet()) {
            if (e.getKey().startsWith(prefix)) out.add(e.getValue());
        }
        Collections.sort(out, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return out;
    }

    public static void clearUnread(String contactId, SessionTypeEnum type) {
        RecentContact r;
        synchronized (MsgStore.class) {
            r = recents.get(key(NimSession.account(), contactId, type));
            if (r == null || r.getUnreadCount() == 0) return;
            r.setUnreadCount(0);
            for (IMMessage m : messages(contactId, type)) {
                if (m.getStatus() == MsgStatusEnum.unread) m.setStatus(MsgStatusEnum.read);
            }
        }
        notifyRecent(r);
    }

    public static void deleteRecent(String contactId, SessionTypeEnum type) {
        final RecentContact r;
        synchronized (MsgStore.class) {
            r = recents.remove(key(NimSession.account(), contactId, type));
        }
        if (r == null) return;
        for (final Observer<RecentContact> o : copy(recentDeletedObservers)) {
            MainThread.run(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(r);
                }
            });
        }
    }

    public static synchronized void setAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public static synchronized MsgAttachmentParser attachmentParser() {
        return attachmentParser;
    }

    public static void observeReceive(Observer<List<IMMessage>> o, boolean register) {
        register(receiveObservers, o, register);
    }

    public static void observeRecent(Observer<List<RecentContact>> o, boolean register) {
        register(recentObservers, o, register);
    }

    public static void observeRecentDeleted(Observer<RecentContact> o, boolean register) {
        register(recentDeletedObservers, o, register);
    }

    public static void observeNotification(Observer<CustomNotification> o, boolean register) {
        register(notificationObservers, o, register);
    }

    public static void observeStatus(Observer<IMMessage> o, boolean register) {
        register(statusObservers, o, register);
    }

    private static RecentContact touchRecent(String owner, IMMessage m) {
        String k = key(owner, m.getSessionId(), m.getSessionType());
        RecentContact r = recents.get(k);
        if (r == null) {
            r = new RecentContact(m.getSessionId(), m.getSessionType());
            recents.put(k, r);
        }
        r.setLastMessage(m);
        return r;
    }

    private static void notifyRecent(RecentContact r) {
        final List<RecentContact> list = Collections.singletonList(r);
        for (final Observer<List<RecentContact>> o : copy(recentObservers)) {
            MainThread.run(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(list);
                }
            });
        }
    }

    private static String key(String owner, String id, SessionTypeEnum type) {
        return owner(owner) + "|" + type + "/" + id;
    }

    /** NIM accounts are case-insensitive (the server keeps them in lower case). */
    private static String owner(String account) {
        return String.valueOf(account).toLowerCase(Locale.ROOT);
    }

    private static synchronized <T> void register(List<T> list, T o, boolean register) {
        if (o == null) return;
        if (register) {
            if (!list.contains(o)) list.add(o);
        } else {
            list.remove(o);
        }
    }

    private static synchronized <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }
}
