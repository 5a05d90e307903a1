/*
 * Shows the patients named in the launch intent's "users" extra and lets the current account take
 * them on as friends. onCreate compares "fromdoc" with the logged-in account to set moveout: in
 * that mode the accept button is hidden and updateButton does nothing. getUserInfo posts the ids
 * to the lookup endpoint, parses the reply with Gson into showbean, and builds the adapter.
 * Tapping the button starts a chain: agreePatient sends one friend-save request through accInnet,
 * whose callback advances patientIndex and calls agreePatient again, until the list is exhausted.
 * A friend-change observer on MyUserInfoCache, registered in onCreate and removed in onDestroy,
 * redraws the rows and rechecks the button.
 */
package pelravex.com.yihuxi.module_move;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.CustonNoti;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

public class MoveShowActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_agree)
    Button btn_agree;
    /**
     * Passed unchanged as the userEmchatIDs lookup parameter, and to CustonNoti.getInUsers once
     * every patient has been processed.
     */
    String users = "";
    String fromdoc = "";
    @BindView(R.id.tx_move_count)
    TextView tx_count;
    /**
     * Null until a lookup response arrives; it is replaced by each parsed response and indexed by
     * patientIndex during the accept chain.
     */
    moveshowbean showbean;
    MoveShowAdapter adapter;
    boolean moveout;//是否迁出

    /**
     * Both extras are read back in onCreate, and fromdoc must be non-null there because equals is
     * called on it.
     */
    public static void Launch(Context from, String users, String fromdoc) {
        Intent intent = new Intent(from, MoveShowActivity.class);
        intent.putExtra("users", users);
        intent.putExtra("fromdoc", fromdoc);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moveshow);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        users = getIntent().getStringExtra("users");
        fromdoc = getIntent().getStringExtra("fromdoc");
        // Example: if fromdoc equals the logged-in account, moveout is true and the button is
        // hidden for good, because updateButton skips its work in that mode.
        if (fromdoc.equals(NimUIKit.getAccount())) {
            btn_agree.setVisibility(View.GONE);
            moveout = true;
        } else {
            moveout = false;
        }
        // The lookup starts before the observer is registered, but observer callbacks return early
        // until onResponse has created the adapter.
        getUserInfo();
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(observer, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing false unregisters the same observer instance, so the cache stops calling into
        // this finished activity.
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(observer, false);
    }


    /**
     * Every callback touches adapter, which is only created after the lookup succeeds with type
     * "0"; a friend change arriving earlier is ignored.
     */
    private MyUserInfoCache.FriendDataChangedObserver observer = new MyUserInfoCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
            // This can also close the progress dialog opened by agreePatient's final step, once
            // the reloaded friend data reports a change.
            disProgressDialog();
            updateButton();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
            disProgressDialog();
            updateButton();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
            disProgressDialog();
            updateButton();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
            disProgressDialog();
            updateButton();
        }
    };

    //更新按钮
    private void updateButton() {
        if (!moveout) {
            int count = 0;
            for (int x = 0; x < showbean.getInfo().size(); x++) {
                if (MyUserInfoCache.getInstance().hasFriend(showbean.getInfo().get(x).getEmchatID())) {
                    count++;
                }
            }
            if (count < showbean.getInfo().size()) {
                btn_agree.setVisibility(View.VISIBLE);
            } else {
                btn_agree.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On error or a type other than "0", the list and count stay empty and showbean may stay null,
     * so a later tap on the button does nothing.
     */
    private void getUserInfo() {
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/v2.1/user/patients/notype")
                .addParams("userEmchatIDs", users)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, response);
                // Gson fills moveshowbean from the raw body; getType and getInfo are read from it
                // right after.
                showbean = new Gson().fromJson(response, moveshowbean.class);
                // Only type "0" shows the list and the count. For any other type the screen stays
                // empty and the adapter stays null.
                if (showbean.getType().equals("0")) {
                    tx_count.setText("共" + showbean.getInfo().size() + "人");
                    adapter = new MoveShowAdapter(MoveShowActivity.this, showbean.getInfo(), moveout);
                    listView.setAdapter(adapter);
                    updateButton();
                }
            }
        });
    }

    /**
     * Position in showbean.getInfo() of the next patient to accept. It starts at 0 and rises by
     * one after each finished request, whether that request succeeded or failed.
     */
    int patientIndex = 0;

    @OnClick(R.id.btn_agree)
    void agreePatient() {
        // Without a successful lookup there is no list to walk, so the tap is ignored.
        if (adapter == null) return;
        showProgressDialog("正在接收患者...");
        // Ends the chain. Example with 2 patients: the tap sends index 0, its callback moves to 1
        // and sends again, and the next callback moves to 2; since 2 >= 2, friends are reloaded
        // and CustonNoti is told which users came in.
        if (patientIndex >= showbean.getInfo().size()) {
            disProgressDialog();
            showProgressDialog("正在同步联系人...");
            MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
            CustonNoti.getInstance().getInUsers(fromdoc, users);
            showTip("所有患者均已迁入");
            return;
        }
        if (!MyUserInfoCache.getInstance().hasFriend(showbean.getInfo().get(patientIndex).getEmchatID())) {
            //不是好友
        }
        // The next request is sent only from this request's callback, so requests go strictly one
        // at a time, in list order.
        accInnet(showbean.getInfo().get(patientIndex).getEmchatID());
    }

    /**
     * Posts one friend-save request linking the logged-in account to the given patient id, then
     * continues the chain from either callback.
     */
    private void accInnet(final String user) {

        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/friends/save")
                .addParams("token", NimUIKit.token)
                .addParams("userEmchart", Preferences.getUserAccount()) //环信id(用户)
                .addParams("friendEmchart", user)  ///环信id（好友）
                .addParams("friendType", "1")
                .addParams("friendStatus", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // A failed request skips this patient and does not stop the chain.
                patientIndex++;
                agreePatient();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("updateUserFriendsStatus", "" + response);
                // Success is recognised only by an exact match of the whole body. Any other body,
                // even with the same meaning, skips the friend notice and greeting message but
                // still advances the chain.
                if (response.equals("{\"type\":\"0\",\"msg\":\"SUCCESS\"}")) {
                    // On success the patient is told through CustonNoti, and a one-to-one text
                    // message is sent to start the chat.
                    CustonNoti.getInstance().agreeFriend(user);
                    IMMessage imessage = MessageBuilder.createTextMessage(user, SessionTypeEnum.P2P, "我们已经成为好友，可以开始聊天了！");
                    NIMClient.getService(MsgService.class).sendMessage(imessage, false);
                }
                patientIndex++;
                agreePatient();
            }
        });
    }
}
