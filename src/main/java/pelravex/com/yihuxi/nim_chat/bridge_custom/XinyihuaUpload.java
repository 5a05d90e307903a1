/*
 * Shows a doctor the results of uploading records for a chosen set of patients, but first makes
 * sure every chosen patient has an ID card number. Launch passes two strings as extras, and
 * onCreate reads them and calls judge. judge fetches the doctor's friends and keeps each user or
 * child user whose id occurs in jsonup. If any kept user lacks an ID card, they are listed for
 * completion; otherwise upload starts at once. While the list is shown, posted IdcardComEvents
 * fill in ID numbers, and next re-checks before calling upload. upload sends jsonup as patientIds,
 * copies each returned result onto the matching user, sorts the users by result and swaps in a
 * result adapter.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom;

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
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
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
import pelravex.com.yihuxi.modle_jumindangan.UploadResultAdapter;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.NoIdCardUserAdapter;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.resxinyihuaup;
import pelravex.com.yihuxi.response.res_users;

public class XinyihuaUpload extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.btn_next)
    Button btnnext;
    @BindView(R.id.tx_uploadover)
    TextView txuploadover;

    String jsonuser;
    /**
     * The raw patient id string from the caller. judge tests membership by substring containment
     * against it, and upload sends it unchanged as patientIds.
     */
    String jsonup;
    /**
     * Set only when judge finds users without an ID card; on the direct-upload path it stays null,
     * which is why onEvent checks it.
     */
    NoIdCardUserAdapter adapter;

    /**
     * Puts both strings under the same extra keys that onCreate reads back, so the keys must match
     * there.
     */
    public static void Launch(Activity from, String jsonuser, String jsonup) {
        Intent intent = new Intent(from, XinyihuaUpload.class);
        intent.putExtra("jsonuser", jsonuser);
        intent.putExtra("jsonup", jsonup);
        from.startActivity(intent);
    }

    /**
     * Number of selected users whose idcard is empty. judge adds to it from the field's starting
     * 0, and next resets it before recounting.
     */
    int nocomusers = 0;
    // 获取到的服务器的用户信息对象
    private List<UserInfo> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinyihua);
        ButterKnife.bind(this);
        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // undoes it with the matching check.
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
        Log.e(TAG, jsonup);
        Log.e(TAG, jsonuser);
        // Runs after jsonup is read, because judge's response handler filters on it.
        judge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers each posted IdcardComEvent here by method name. Every user whose id equals
     * event.username takes the event's idcard, then the list redraws if it is showing. Example:
     * with users a and b, an event for b fills only b.
     */
    public void onEvent(IdcardComEvent event) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).id.equals(event.username)) {
                users.get(i).idcard = event.idcard;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_next)
    void next() {
        // Reset first so repeated presses don't add to earlier counts. With two of three users
        // still lacking an ID number, the count is 2 and upload is withheld.
        nocomusers = 0;
        for (int i = 0; i < users.size(); i++) {
            if (TextUtils.isEmpty(users.get(i).idcard)) {
                nocomusers++;
            }
        }
        if (nocomusers > 0) {
            showTip("请完善用户身份证信息后重试！");
        } else {
            upload();
        }
    }

    private void judge() {
        showProgressDialog("请稍后...");
        // Asks ApiService.startUrl for the logged-in doctor's friends; which of them to keep is
        // decided locally, not by the server.
        MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/patient/list-friend/doctor-id")
                .addParams("doctorId", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("服务器异常！");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, response);
                res_users rusers = new Gson().fromJson(response, res_users.class);
                // Cleared before refilling, so users holds only this response's matches. A
                // top-level user and each of its childUsers are tested separately, so a child can
                // be kept without its parent.
                users.clear();
                for (int i = 0; i < rusers.data.size(); i++) {
                    if (jsonup.contains(rusers.data.get(i).id)) {
                        users.add(rusers.data.get(i));
                    }
                    if (rusers.data.get(i).childUsers != null) {
                        for (int x = 0; x < rusers.data.get(i).childUsers.size(); x++) {
                            if (jsonup.contains(rusers.data.get(i).childUsers.get(x).id)) {
                                users.add(rusers.data.get(i).childUsers.get(x));
                            }
                        }
                    }
                }
                // 这里弄清楚没有填写用户身份证号码的条数
                for (int i = 0; i < users.size(); i++) {
                    if (TextUtils.isEmpty(users.get(i).idcard)) {
                        nocomusers++;
                    }
                }

                // If any ID is missing, the list and next button appear and the doctor must
                // complete them. Otherwise upload runs straight away and the list is never shown.
                if (nocomusers > 0) {
                    btnnext.setVisibility(View.VISIBLE);
                    adapter = new NoIdCardUserAdapter(XinyihuaUpload.this, users);
                    listView.setAdapter(adapter);
                } else {
                    upload();
                }
            }
        });
    }


    private void upload() {
        showProgressDialog("请稍后...");
        // Posts to SystemConfig.BaseUrl, a different base from judge's, passing the caller's
        // selection through unchanged as patientIds.
        MyOkHttpUtils.getInstance().post().url(SystemConfig.BaseUrl + "/phms/det/mec/upload/med-info")
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("patientIds", jsonup)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only dismisses the dialog; no tip is shown and the list stays
                // as it was.
                e.printStackTrace();
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, response);
                resxinyihuaup res = null;
                // A parse failure is swallowed, leaving res null so the flow falls through to the
                // permission tip below.
                try {
                    res = new Gson().fromJson(response, resxinyihuaup.class);
                } catch (Exception e1) {
                }
                if (res != null) {
                    // A success value of "0" is the accepted case; any other value shows the
                    // server's message instead.
                    if (res.getSuccess().equals("0")) {
                        List<Integer> nullArr = new ArrayList<>();
                        nullArr.add(null);
                        users.removeAll(Collections.singleton(null));
                        // Each user takes the result of every returned entry whose userEmchartID
                        // equals its id, so with duplicate entries the last match wins. A user
                        // with no match keeps whatever result it already had.
                        for (int i = 0; i < users.size(); i++) {
                            for (int x = 0; x < res.getData().size(); x++) {
                                if (users.get(i).id
                                        .equals(res.getData().get(x).getUserEmchartID())) {
                                    users.get(i).result = res.getData().get(x).getResult();
                                }
                            }
                        }

                        //结果排序
                        Collections.sort(users, new Comparator<UserInfo>() {
                            @Override
                            public int compare(UserInfo lhs, UserInfo rhs) {
                                // Sorts by natural String order of result, so users with equal
                                // results end up adjacent. Every user needs a non-null result for
                                // compareTo.
                                return lhs.result.compareTo(rhs.result);
                            }
                        });
                        // index ends as the last position whose result is not "成功", or -1 if all
                        // succeeded. Example: non-success results at positions 0 and 2 give index
                        // 2. The value goes to UploadResultAdapter.
                        int index = -1;
                        for (int i = 0; i < users.size(); i++) {
                            if (!users.get(i).result.equals("成功")) {
                                index = i;
                            }
                        }
                        // The same ListView switches from the missing-ID adapter to the result
                        // adapter.
                        titleBar.setTitle("上传结果详情");
                        txuploadover.setVisibility(View.VISIBLE);
                        UploadResultAdapter adapter = new UploadResultAdapter(XinyihuaUpload.this, users, index);
                        listView.setAdapter(adapter);
                    } else {
                        showTip(res.getMessage());
                    }
                } else {
                    // Reached only when the response could not be parsed into resxinyihuaup.
                    showTip("该医生没有上传权限,请检查或通过后台查看");
                }
            }
        });
    }
}
