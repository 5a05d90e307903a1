/*
 * Handles friend events that arrive as NIM custom notifications: the JSON content is parsed into a
 * FriendnotiBean and routed by its imdoc and action fields. A deletion order is sent to the server
 * by delInnet, and local caches are updated only once the reply reports success. Requests,
 * acceptances and refusals replace the sender's stored record, raise a system notification and set
 * a doctor or non-doctor badge flag. Every event then reaches the FriendMsgObserver listeners in
 * the shared list. registerObservers(true) must be called before any events are delivered.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import android.util.Log;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

/**
 * 自定义通知
 */
public class NotiHelper {

    /**
     * Uses the holder idiom, so the JVM creates the single instance when InstanceHolder is first
     * touched, which is the first call here.
     */
    public static NotiHelper getInstance() {
        return NotiHelper.InstanceHolder.instance;
    }


    static class InstanceHolder {
        final static NotiHelper instance = new NotiHelper();
    }

    /**
     * Listeners are called in the order they were added, and they stay in this list until they are
     * removed with register set to false.
     */
    private List<FriendMsgObserver> friendObservers = new ArrayList<>();

    public interface FriendMsgObserver{
        void onNewAddMsg();
        void onNewAddAgree();
        void onNewAddRe();
        void onDeleteByOther();
    }

    /**
     * A null listener is ignored. The contains check, which uses equals, keeps one listener from
     * being added twice and so notified twice per event.
     */
    public void registerFriendMsgObserver(FriendMsgObserver o,boolean register){
        if (o!=null){
            if (register){
                if (!friendObservers.contains(o)){
                    friendObservers.add(o);
                }
            }else {
                friendObservers.remove(o);
            }
        }
    }


    /**
     * 主动删除好友
     */
    private void delInnet(final String  users) {
        OkHttpUtils.getInstance();
        // Posts the comma-separated ids in users against the current account, with friendType and
        // friendStatus both set to "1". The result arrives asynchronously through the callback
        // below.
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/v2.1/user/friends/update")
                .addParams("userEmchatID", Preferences.getUserAccount())
                .addParams("friendsEmchatID", users)
                .addParams("friendType","1")
                .addParams("friendStatus","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is only printed, so the local friend caches stay
                        // unchanged.
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("Friendsupdate",""+response);
                        // Success is judged by a substring of the body text, not by the HTTP
                        // status. Any other reply leaves local state as it was.
                        if (response.contains("成功")){
                            // For users "a,b", both a and b are removed from CustonNoti and
                            // MyUserInfoCache, and then a single server refresh follows.
                            String user_str[] = users.split(",");
                            for (int i = 0; i < user_str.length; i++) {
                                CustonNoti.getInstance().delFriend(user_str[i]);
                                MyUserInfoCache.getInstance().removeFriend(user_str[i]);
                            }
                            //再次刷新
                            MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                        }
                    }

                });
    }


    /**
     * Passing false detaches the same observer instance, so register and unregister calls should
     * be paired.
     */
    public void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotiObserver, register);
    }

    /**
     * The field is final, so the object given to the SDK on unregister is the same one that was
     * registered.
     */
    private final Observer<CustomNotification> customNotiObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification message) {
                String msg = message.getContent();
                Log.e("NotiHelper","收到自定义消息！！！"+msg);
                Gson gson = new Gson();
                // Gson returns null for empty content, and the check below drops such messages.
                FriendnotiBean cache = gson.fromJson(msg, FriendnotiBean.class);
                if (cache!=null){
                    // imdoc 2 takes precedence: msg is read as the list of ids to delete, and
                    // action is never looked at.
                    if (cache.imdoc==2){
                        String users = cache.msg;
                        delInnet(users);
                        return;
                    }
                    // Action 1 is an incoming friend request. At most one of the action branches
                    // below matches, because action holds a single value.
                    if (cache.action==1){
                        //有人想加你两个回调  一个提示非医护  一个提醒医护
                        Log.e("NotiHelper","收到好友申请！！！");
                        //需要缓存本地  然后通知添加列表通知
                        try {
                            Dao<FriendnotiBean,Integer> dao = DataBaseHelper.getHelper(MyApplication.getInstance()).getFriendNotiDao();
                            // Older rows from the same sender are deleted before the insert, so
                            // the table keeps only the newest record per fromuser, stamped with
                            // the local receive time.
                            List<FriendnotiBean> hisMsgList = dao.queryBuilder().where().eq("fromuser",cache.fromuser ).query();
                            dao.delete(hisMsgList);
                            cache.time = System.currentTimeMillis();
                            dao.createOrUpdate(cache);
                            EaseNotifier.getInstance().sentNoti("一条新的好友请求");
                            // imdoc 1 picks the doctor badge flag, and any other value picks the
                            // non-doctor flag.
                            if (cache.imdoc==1){
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_DOC",true);
                            }else {
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_NODOC",true);
                            }
                            for (FriendMsgObserver o:friendObservers){
                                o.onNewAddMsg();
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    // Action 2 means the other side accepted. The friend list is also refreshed
                    // from the server, with true passed only when imdoc is 1.
                    if (cache.action==2){
                        Log.e("NotiHelper","对方同意了我的好友申请！！！");
                        //通知对方同意了 可能是医护可能是非医护
                        try {
                            Dao<FriendnotiBean,Integer> dao = DataBaseHelper.getHelper(MyApplication.getInstance()).getFriendNotiDao();
                            List<FriendnotiBean> hisMsgList = dao.queryBuilder().where().eq("fromuser",cache.fromuser ).query();
                            dao.delete(hisMsgList);
                            cache.time = System.currentTimeMillis();
                            dao.createOrUpdate(cache);
                            EaseNotifier.getInstance().sentNoti("对方同意了我的好友申请");
                            if (cache.imdoc==1){
                                MyUserInfoCache.getInstance().getAllFriendsFromServer(true);
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_DOC",true);
                            }else {
                                MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_NODOC",true);
                            }
                            // onNewAddMsg fires only if every database step succeeded. A
                            // SQLException skips it.
                            for (FriendMsgObserver o:friendObservers){
                                o.onNewAddMsg();
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // onNewAddAgree runs even after a SQLException, so listeners learn of the
                        // acceptance whether or not it was stored.
                        for (FriendMsgObserver o:friendObservers){
                            o.onNewAddAgree();
                        }
                    }
                    // Action 4 means the other side refused. The storage and flag steps match the
                    // request branch.
                    if (cache.action==4){
                        Log.e("NotiHelper","对方拒绝了您的好友请求！！！");
                        //通知对方拒绝了我的好友请求
                        try {
                            Dao<FriendnotiBean,Integer> dao = DataBaseHelper.getHelper(MyApplication.getInstance()).getFriendNotiDao();
                            List<FriendnotiBean> hisMsgList = dao.queryBuilder().where().eq("fromuser",cache.fromuser ).query();
                            dao.delete(hisMsgList);
                            cache.time = System.currentTimeMillis();
                            dao.createOrUpdate(cache);
                            EaseNotifier.getInstance().sentNoti("对方拒绝了您的好友请求");
                            if (cache.imdoc==1){
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_DOC",true);
                            }else {
                                MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_NODOC",true);
                            }

                            for (FriendMsgObserver o:friendObservers){
                                o.onNewAddMsg();
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // onNewAddRe fires whether or not the database work succeeded.
                        for (FriendMsgObserver o:friendObservers){
                            o.onNewAddRe();
                        }
                    }
                    // Action 3 means the other side removed us. The sender's rows are deleted but
                    // no new row is stored, and no system notification is raised.
                    if (cache.action==3){
                        Log.e("NotiHelper","对方把你从好友列表中移除了！！！");
                        try {
                            Dao<FriendnotiBean,Integer> dao = DataBaseHelper.getHelper(MyApplication.getInstance()).getFriendNotiDao();
                            List<FriendnotiBean> hisMsgList = dao.queryBuilder().where().eq("fromuser",cache.fromuser ).query();
                            dao.delete(hisMsgList);
                            for (FriendMsgObserver o:friendObservers){
                                o.onNewAddMsg();
                            }

                            // This is reached only if the query and delete succeed. A SQLException
                            // leaves the friend in MyUserInfoCache.
                            MyUserInfoCache.getInstance().removeFriend(cache.fromuser);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // onDeleteByOther is always dispatched, even when the local cleanup
                        // failed.
                        for (FriendMsgObserver o:friendObservers){
                            o.onDeleteByOther();
                        }
                    }
                }
            }
        };

}
