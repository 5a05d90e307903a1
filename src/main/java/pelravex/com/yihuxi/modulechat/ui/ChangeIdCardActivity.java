/*
 * Changes one ID card number in two server steps. save sends the number to the verify endpoint,
 * and only on a success answer does update write it to the doctor or patient record. After the
 * write, update sets the cached user's number, posts IdcardComEvent for other screens and closes.
 * Both calls run asynchronously, and their callbacks show tips and finish the activity.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.IdcardComEvent;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;

/**
 * Sets the ID card number of a resident ("username"), or of the doctor when "isdoc"; the saved
 * number is announced with IdcardComEvent.
 */
public class ChangeIdCardActivity extends MyBaseActivity {

    /**
     * Id of the account being changed; it serves as the record id, the cache key and the id in the
     * posted event.
     */
    private String username;
    /**
     * Chooses doctor or patient for both the verify userType and the update path; it is false when
     * the extra is absent.
     */
    private boolean isdoc;
    private EditText edIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("身份证号");
        username = getIntent().getStringExtra("username");
        isdoc = getIntent().getBooleanExtra("isdoc", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        edIdcard = new EditText(this);
        edIdcard.setHint("请输入身份证号");
        // Prefills the current number; a missing extra leaves the field empty.
        edIdcard.setText(getIntent().getStringExtra("idcard"));
        root.addView(edIdcard);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        root.addView(save);
        setContentView(root);
    }

    private void save() {
        // Trimmed so a number typed with spaces around it is sent bare, and spaces alone count as
        // empty.
        final String idcard = edIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idcard)) {
            showTip("请输入身份证号");
            return;
        }
        // Checked first as DialogInputIdcard checks a number (its form and check character, and
        // for a resident that no other resident has it); only a number that passes is saved.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/common/verify/id-card")
                .addParams("idCard", idcard).addParams("userType", isdoc ? "0" : "1").build()
                .execute(new StringCallback() {
                    // A failed check only shows a tip; nothing is saved and the screen stays open
                    // for another try.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DoctorInfoBean bean = new Gson().fromJson(response, DoctorInfoBean.class);
                        // The server's success code is the string "0"; any other value shows the
                        // server's message and stops before update.
                        if ("0".equals(bean.getSuccess())) {
                            update(idcard);
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Both branches fill only id and idcard, so those are the only values this code sets in the
     * JSON body.
     */
    private void update(final String idcard) {
        String body;
        String path;
        if (isdoc) {
            DoctorInfoPostBean bean = new DoctorInfoPostBean();
            bean.setId(username);
            bean.setIdcard(idcard);
            body = new Gson().toJson(bean);
            path = "/phms/acc/doctor/update";
        } else {
            PatientInfoPostBean bean = new PatientInfoPostBean();
            bean.setId(username);
            bean.setIdcard(idcard);
            body = new Gson().toJson(bean);
            path = "/phms/acc/patient/update";
        }
        // The dialog must be closed in both callbacks, which is why each one starts with
        // disProgressDialog.
        showProgressDialog("正在更新...");
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + path).content(body).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        DoctorInfoBean bean = new Gson().fromJson(response, DoctorInfoBean.class);
                        if ("0".equals(bean.getSuccess())) {
                            // The cache may not hold this user; then only the event carries the
                            // new number.
                            MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
                            if (user != null) {
                                user.idcard = idcard;
                            }
                            // Posted before finish, so listeners receive the new number as this
                            // screen closes.
                            EventBus.getDefault().post(new IdcardComEvent(username, idcard));
                            showTip("修改成功");
                            finish();
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });
    }
}
