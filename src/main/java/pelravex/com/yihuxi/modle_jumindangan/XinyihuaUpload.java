/*
 * Screen that takes a JSON list of users and a string of user ids. It receives ID card numbers for
 * those users through events and posts the ids to the server once every user has one. onCreate
 * parses the users, onEvent patches their ID cards, next checks that none is missing before
 * calling upload, and upload swaps the list over to per-user results. The users list is the state
 * shared by all these steps, and EventBus registration lasts from onCreate until onDestroy.
 */
package pelravex.com.yihuxi.modle_jumindangan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.IdcardComEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.resxinyihuaup;
import pelravex.com.yihuxi.moudleaccount.UserInfo;

public class XinyihuaUpload extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.btn_next)
    Button btnnext;
    @BindView(R.id.tx_uploadover)
    TextView txuploadover;
    @BindView(R.id.listview)
    ListView listView;
    String jsonup;
    /**
     * JSON array of UserInfo from the intent, parsed into users in onCreate. jsonup, by contrast,
     * is posted unchanged as userEmchatIDs.
     */
    String jsonuser;
    NoIdCardUserAdapter adapter;
    int nocomusers=0;
    private List<UserInfo> users = new ArrayList<UserInfo>();

    /**
     * Both strings travel as intent extras. jsonuser must be a JSON array of UserInfo for onCreate
     * to parse it.
     */
    public static void Launch(Activity from, String jsonuser, String jsonup) {
        Intent intent = new Intent(from, XinyihuaUpload.class);
        intent.putExtra("jsonuser", jsonuser);
        intent.putExtra("jsonup", jsonup);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinyihua);
        ButterKnife.bind(this);
        // EventBus throws when an already registered subscriber registers again, so the check
        // comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
           EventBus.getDefault().register(this);
        }
        jsonup = getIntent().getStringExtra("jsonup");
        jsonuser = getIntent().getStringExtra("jsonuser");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Log.e(TAG,jsonup);
        Log.e(TAG,jsonuser);
        List<UserInfo> parsedUsers = new Gson().fromJson(jsonuser, new TypeToken<List<UserInfo>>(){}.getType());
        users.addAll(parsedUsers);


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    //完善信息返回
    public void onEvent(IdcardComEvent event){
        for (int i=0;i<users.size();i++){
            if (users.get(i).emchatID.equals(event.username)){
                users.get(i).identityCard=event.idcard;
            }
        }
        if (adapter!=null)
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.btn_next)
    void next() {
        // Resets the count on each tap, then counts users whose ID card is empty or null. Example:
        // three users with one missing gives 1, so a tip is shown and nothing is sent.
        nocomusers=0;
        for (int i=0;i<users.size();i++){
            if (TextUtils.isEmpty(users.get(i).identityCard)){
                nocomusers++;
            }
        }
        if (nocomusers>0){
            showTip("请完善用户身份证信息后重试！");
        }else {
            upload();
        }
    }
    private void upload() {
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/det/mec/upload/med-info")
                .addParams("docEmchatID", NimUIKit.getAccount())
                .addParams("userEmchatIDs", jsonup)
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
                resxinyihuaup res = null;
                // A body that is not valid JSON for resxinyihuaup leaves res null, which falls
                // through to the no-permission tip below.
                try {
                    res = new Gson().fromJson(response, resxinyihuaup.class);
                } catch (Exception e) {

                }
                if (res != null) {
                    if (res.getType().equals("0")) {
                        List<Integer> nullArr = new ArrayList<Integer>();
                        nullArr.add(null);
                        // Null entries are dropped before the matching loops read emchatID from
                        // each user.
                        users.removeAll(Collections.singleton(null));
                        int i;
                        // Each user takes the result of every info entry with the same id, so the
                        // last matching entry wins. Users with no match keep their previous
                        // result.
                        for (i=0;i<users.size();i++){
                            for (int x=0;x<res.getInfo().size();x++){
                                if (users.get(i).emchatID.equals(res.getInfo().get(x).getUserEmchartID())){
                                    users.get(i).result=res.getInfo().get(x).getResult();
                                }
                            }
                        }
                        // Sorts by the result text in natural string order, which groups equal
                        // results together.
                        Collections.sort(users, new Comparator<UserInfo>() {
                            @Override
                            public int compare(UserInfo lhs, UserInfo rhs) {
                                return lhs.result.compareTo(rhs.result);
                            }
                        });
                        int index=-1;
                        // index ends at the last position whose result is not 成功. Example: sorted
                        // results [A, 成功, B] give 2, and the value stays -1 when all succeeded.
                        for (i=0;i<users.size();i++){
                            if (!users.get(i).result.equals("成功")){
                                index=i;
                            }
                        }
                        titleBar.setTitle("上传结果详情");
                        txuploadover.setVisibility(View.VISIBLE);

                        // This adapter is held only in a local variable, so it does not set the
                        // adapter field that onEvent refreshes.
                        UploadResultAdapter adapter=new UploadResultAdapter(XinyihuaUpload.this,users,index);
                        listView.setAdapter(adapter);

                    } else {
                        showTip(res.getMsg());
                    }
                } else {
                    showTip("该医生没有上传权限,请检查或通过后台查看");
                }
            }
        });
    }
}
