/*
 * Holds, in one process-wide instance, the unread count for all sessions and the unread count and
 * view kind of the current page. Every update overwrites its values and pushes all three current
 * values to each registered callback, whichever one changed.
 */
package pelravex.com.yihuxi.nim_chat.main.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the unread counts of the messages tab (all sessions) and of the page shown (the doctors'
 * or the residents' view), and tells the registered badges when either changes.
 */
public class ReminderManager {

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(int sessionUnread, int pageUnread, boolean docView);
    }

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ReminderManager instance = new ReminderManager();

    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();
    private int sessionUnread;
    private int pageUnread;
    /**
     * Set only together with pageUnread, by updateSessionUnreadNumInPage.
     */
    private boolean docView;

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionUnread = unreadNum;
        notifyChanged();
    }

    public void updateSessionUnreadNumInPage(int unreadNum, boolean isDocView) {
        pageUnread = unreadNum;
        docView = isDocView;
        notifyChanged();
    }

    public int getSessionUnreadNum() {
        return sessionUnread;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback, boolean register) {
        if (register) {
            // Registering the same callback twice keeps one entry, so it is not notified twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        } else {
            callbacks.remove(callback);
        }
    }

    private void notifyChanged() {
        // Iterates a copy, so a callback may unregister itself during notification without a
        // ConcurrentModificationException.
        for (UnreadNumChangedCallback c : new ArrayList<>(callbacks)) {
            c.onUnreadNumChanged(sessionUnread, pageUnread, docView);
        }
    }
}
