/*
 * Screen that lists friend requests and their outcomes from the local ORMLite table and lets the
 * user answer them. The list is reloaded from the table on create, after each answer, and whenever
 * NotiHelper reports a new friend event. Each reload builds a fresh adapter and refreshes the
 * friend list from the server. Refusing notifies the peer and marks the record locally at once.
 * Agreeing first saves the friendship on the server; only on success does it notify the peer, mark
 * the record, reload and send an opening chat message.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.FriendsSave;

public class FriendMsgHis extends MyBaseActivity {
    List<FriendnotiBean> msgs = new ArrayList<>();
    FriendMsgAdapter adapter;
    Dao friendao;
    EaseTitleBar titleBar;

    /**
     * isdoc decides which friend list loaddata and a successful agree refresh from the server.
     */
    public static void Launch(Activity from, boolean isdoc) {
        Intent intent = new Intent(from, FriendMsgHis.class);
        intent.putExtra("isDocView", isdoc);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_new_friends_msg);
        titleBar = (EaseTitleBar) findViewById(com.baidu.ocr.ui.R.id.title);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.e(TAG, "onClick: 1");
                    // Deletes every answered record, agreed or refused, whichever side answered,
                    // and leaves pending requests in place; the list is then reloaded.
                    List<FriendnotiBean> notis = friendao.queryBuilder().where().
                            eq("action", FriendnotiBean.ADD_FRIEND_RE).or()
                            .eq("action", FriendnotiBean.ADD_FRIEND_AGREE).query();
                    Log.e(TAG, "onClick: " + new Gson().toJson(notis));
                    Log.e(TAG, "onClick: " + notis.size());
                    friendao.delete(notis);
                    loaddata();
                } catch (SQLException e) {
                    Log.e(TAG, "onClick: 1" + e);
                    e.printStackTrace();
                }
            }
        });

        // isDocView and listView must be set before loaddata runs, because it uses both.
        isDocView = getIntent().getBooleanExtra("isDocView", false);
        listView = (ListView) findViewById(R.id.list);
        try {
            friendao = DataBaseHelper.getHelper(MyApplication.getInstance()).getFriendNotiDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Registered before the first load and unregistered in onDestroy with the same observer,
        // so events stop reaching a closed screen.
        NotiHelper.getInstance().registerFriendMsgObserver(observer, true);
        loaddata();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotiHelper.getInstance().registerFriendMsgObserver(observer, false);
    }

    /**
     * Every kind of friend event triggers a full reload; none of them is handled on its own.
     */
    private NotiHelper.FriendMsgObserver observer = new NotiHelper.FriendMsgObserver() {
        @Override
        public void onNewAddMsg() {
            loaddata();
        }

        @Override
        public void onDeleteByOther() {
            loaddata();
        }

        @Override
        public void onNewAddAgree() {
            loaddata();
        }

        @Override
        public void onNewAddRe() {
            loaddata();
        }
    };
    private boolean isDocView = false;
    private ListView listView;

    private void loaddata() {
        try {

            // Newest first by generated id, limited to records whose type is "0", which is the
            // default for FriendnotiBean.type.
            msgs = friendao.queryBuilder().orderBy("id", false).where().eq("type", "0").query();
            Log.e(TAG, new Gson().toJson(msgs));
            // A new adapter is created on each load; its click callback sends agree and refuse to
            // the two handlers below.
            adapter = new FriendMsgAdapter(this, msgs, new FriendMsgAdapter.ClickListener() {
                @Override
                public void onClick(String index, boolean agree) {
                    if (agree) {
                        agree(index);
                    } else {
                        refuse(index);
                    }
                }
            });
            listView.setAdapter(adapter);
            // Refreshes the cached friend list from the server after every load, choosing the
            // doctor-only list when the screen was opened with isdoc set.
            if (isDocView) {
                MyUserInfoCache.getInstance().getFriendsDoctorsFromServer();
            } else {
                MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void refuse(String username) {
        // The order is: notify the peer, mark the newest record from that user as refused, then
        // reload so the row shows the status text.
        CustonNoti.getInstance().refFriend(username);
        update(username, false);
        loaddata();
    }

    private void agree(final String username) {
        // Agreement is not written locally here; it waits for the server save in accInnet.
        accInnet(username);
    }

    private void update(String username, boolean agree) {
        try {
            // Takes the newest record from username, then sets fromuser to the own account so the
            // adapter shows the self-answered text. After this the record no longer matches
            // username.
            FriendnotiBean temp = (FriendnotiBean) friendao.queryBuilder().orderBy("id", false).where().eq("fromuser", username).queryForFirst();
            temp.fromuser = NimUIKit.getAccount();
            // The action decides the row state, since ADD_FRIEND_AGREE and ADD_FRIEND_RE both hide
            // the buttons; createOrUpdate writes back over the same id.
            temp.action = agree ? FriendnotiBean.ADD_FRIEND_AGREE : FriendnotiBean.ADD_FRIEND_RE;
            friendao.createOrUpdate(temp);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void accInnet(final String user) {
        // The dialog stays until one of the callbacks runs, and both paths dismiss it first.
        showProgressDialog("正在添加对方为好友...");
        // The request body asks the server to save the own account and user as friends, with type
        // "0".
        FriendsSave friendsSave = new FriendsSave();
        friendsSave.userId = NimUIKit.getAccount();
        friendsSave.friendId = user;
        friendsSave.type = "0";
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/friends/save")
                .content(new Gson().toJson(friendsSave)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("添加好友失败，请点击重试！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e("updateUserFriendsStatus", "" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // Reading message throws when the field is absent; that lands in the
                    // JSONException catch and shows no tip.
                    jsonObject.getString("message");
                    // A success value of "0" means the save worked. Only then is the peer told,
                    // the record marked, the list and friend cache refreshed and a first chat text
                    // sent. Any other value shows the retry tip.
                    if (TextUtils.equals(success, "0")) {
                        CustonNoti.getInstance().agreeFriend(user);
                        update(user, true);
                        loaddata();
                        if (isDocView) {
                            MyUserInfoCache.getInstance().getFriendsDoctorsFromServer();
                        } else {
                            MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                        }
                        IMMessage imessage = MessageBuilder.createTextMessage(user, SessionTypeEnum.P2P,
                                "我们已经成为好友，可以开始聊天了！");
                        // false sends the opening text as a new message, not as a resend.
                        NIMClient.getService(MsgService.class).sendMessage(imessage, false);


                    } else {
                        showTip("添加好友失败，请点击重试！");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
