/*
 * Builds friend-related payloads and sends them to one peer account as a NetEase IM custom
 * notification. Each public method fills a FriendnotiBean with an action code, the caller's
 * account and the cached own nickname and avatar. It then turns the bean into JSON with Gson and
 * hands it to sendNoti. The receiving side can tell the request kinds apart only by the action and
 * imdoc values. Instances come from a lazily created holder singleton.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;

public  class CustonNoti {
    /**
     * 单例
     */
    public static CustonNoti getInstance() {
        return CustonNoti.InstanceHolder.instance;
    }
    /**
     * Sends action 2, the same value as ADD_FRIEND_AGREE, with imdoc 2 and the users string
     * carried in msg. Like every sender here, it needs the own user info cache to be filled,
     * because the name and avatar reads dereference it directly.
     */
    public void getInUsers(String touser,String users){
        FriendnotiBean b=new FriendnotiBean();
        b.action=2;
        b.fromuser= NimUIKit.getAccount();
        b.imdoc=2;
        b.msg=users;
        b.nick= MyUserInfoCache.getMyinfoBycache().name;
        b.avatar= MyUserInfoCache.getMyinfoBycache().avatar;
        sendNoti(touser,new Gson().toJson(b),true);
    }
    public void refFriend(String touser){
        FriendnotiBean b=new FriendnotiBean();
        b.action=FriendnotiBean.ADD_FRIEND_RE;
        b.fromuser= NimUIKit.getAccount();
        b.imdoc=1;
        b.nick= MyUserInfoCache.getMyinfoBycache().name;
        b.avatar= MyUserInfoCache.getMyinfoBycache().avatar;
        sendNoti(touser,new Gson().toJson(b),true);
    }
    public void addFriend(String touser,String msg){
        FriendnotiBean b=new FriendnotiBean();
        b.action=FriendnotiBean.ADD_FRIEND;
        b.fromuser= NimUIKit.getAccount();
        b.msg=msg;
        b.imdoc=1;
        b.nick= MyUserInfoCache.getMyinfoBycache().name;
        b.avatar= MyUserInfoCache.getMyinfoBycache().avatar;
        sendNoti(touser,new Gson().toJson(b),true);
    }
    public void agreeFriend(String touser){
        FriendnotiBean b=new FriendnotiBean();
        b.action=FriendnotiBean.ADD_FRIEND_AGREE;
        b.fromuser= NimUIKit.getAccount();
        b.imdoc=1;
        b.nick= MyUserInfoCache.getMyinfoBycache().name;
        b.avatar= MyUserInfoCache.getMyinfoBycache().avatar;
        sendNoti(touser,new Gson().toJson(b),true);
    }
    public void delFriend(String touser){
        FriendnotiBean b=new FriendnotiBean();
        b.action=FriendnotiBean.DEL_FRIEND;
        b.fromuser= NimUIKit.getAccount();
        b.imdoc=1;
        b.nick= MyUserInfoCache.getMyinfoBycache().name;
        b.avatar= MyUserInfoCache.getMyinfoBycache().avatar;
        sendNoti(touser,new Gson().toJson(b),false);
    }
    private  void sendNoti(String touser,String content,boolean enablepush){
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(touser);
        notification.setSessionType(SessionTypeEnum.P2P);
        CustomNotificationConfig config = new CustomNotificationConfig();
        // Push, unread counting and the online-only restriction are all switched off, so an
        // offline peer still receives the payload later but gets no system push or badge.
        config.enablePush = false; // 不推送
        config.enableUnreadCount = false;
        config.enablePushNick = true;
        notification.setConfig(config);
        notification.setContent(content);
        notification.setSendToOnlineUserOnly(false);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
    /**
     * 单例模式实现
     */
    static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which the JVM does once inside
         * getInstance, giving lazy and thread-safe construction.
         */
        final static CustonNoti instance = new CustonNoti();
    }
}
