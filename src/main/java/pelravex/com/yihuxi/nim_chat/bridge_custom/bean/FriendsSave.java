/*
 * Plain holder for a user id, friend id and type.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

public class FriendsSave {
    public String userId;
    public String friendId;
    public String type;
}
