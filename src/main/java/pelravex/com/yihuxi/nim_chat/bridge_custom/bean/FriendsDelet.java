/*
 * Plain holder for a user id, friend id and status.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

public class FriendsDelet {
    public String userId;
    public String friendId;
    public String status;
}
