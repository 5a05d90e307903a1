/*
 * Checks the three fields in a fixed order and stops at the first failure with a tip. Only when
 * all checks pass does it post the old and new passwords; on success it stores the new password
 * and closes. The views are found by id in onCreate, so submit must not run before that.
 */
package pelravex.com.yihuxi.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.BaseResponse;

/**
 * 修改密码, from AccountManager: the current password and the new one twice, sent with the login
 * token; the saved password is replaced when the backend accepts.
 */
public class UpdatePassActivity extends MyBaseActivity {
    EditText oldPass;
    EditText newPass;
    EditText newPass2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partb_activity_updatepass);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("修改密码");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        oldPass = (EditText) findViewById(R.id.partb_pass_old);
        newPass = (EditText) findViewById(R.id.partb_pass_new);
        newPass2 = (EditText) findViewById(R.id.partb_pass_new2);
        findViewById(R.id.partb_pass_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Each field is trimmed first, so leading or trailing spaces neither count toward the length
     * nor reach the backend.
     */
    private void submit() {
        String old = oldPass.getText().toString().trim();
        final String pass1 = newPass.getText().toString().trim();
        String pass2 = newPass2.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            showTip("请填写原密码！");
        } else if (TextUtils.isEmpty(pass1)) {
            showTip("请填写密码！");
        } else if (pass1.length() < 6 || pass1.length() > 12) {// RegistNew's rule for a new password
            showTip("密码长度为6-12！");
        } else if (TextUtils.isEmpty(pass2)) {
            showTip("请填写确认密码！");
        } else if (!pass2.equals(pass1)) {
            showTip("两次输入密码不一致！");
        } else {
            showProgressDialog("请稍后...");
            MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/doctor/password/update")
                    .addParams("oldPassword", old)
                    .addParams("newPassword", pass1)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    disProgressDialog();
                    showTip("网络异常！");
                }

                @Override
                public void onResponse(String response, int id) {
                    disProgressDialog();
                    BaseResponse res = new Gson().fromJson(response, BaseResponse.class);
                    // Success is the string "0". Writing it as "0".equals means a missing success
                    // field counts as failure instead of throwing.
                    if ("0".equals(res.success)) {
                        // pass1 is final so this callback can read it; the stored password changes
                        // only after the backend accepts.
                        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_PASS, pass1);
                        showTip("密码修改成功");
                        finish();
                    } else {
                        // On failure the backend's message is shown as it is, and the screen stays
                        // open for another try.
                        showTip(res.message);
                    }
                }
            });
        }
    }
}
