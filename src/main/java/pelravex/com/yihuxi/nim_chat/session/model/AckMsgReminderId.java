/*
 * Two int constants for a message's read state: UNREAD is 0 and READ is 1.
 */
package pelravex.com.yihuxi.nim_chat.session.model;

public class AckMsgReminderId {

    /**
     * 消息未读
     */
    public static final int UNREAD = 0;

    /**
     * 消息已读
     */
    public static final int READ = 1;

}
