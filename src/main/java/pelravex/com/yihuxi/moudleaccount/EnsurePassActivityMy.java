/*
 * Collects a new password twice and, depending on an int intent extra, either registers a doctor
 * account or resets an existing account's password on the backend. onCreate reads the mode, phone
 * and verification code from the launching intent and sets the title and button labels to match.
 * ensure validates both inputs, shows a progress dialog, and sends one of two asynchronous
 * requests; their callbacks dismiss the dialog and report the outcome. The activity stays
 * registered on EventBus from onCreate until onDestroy, so any posted CloseEvent finishes it.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.EnsurePassPostBean;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;

/**
 * 重置密码和设置密码；
 */

public class EnsurePassActivityMy extends MyBaseActivity {

    //1、密码  2、确认密码；
    @BindView(R.id.ed_first_pass)
    EditText fedpass;
    @BindView(R.id.ed_sec_pass)
    EditText sedpass;

    /**
     * Both hold the trimmed inputs captured at click time; only pass1 is sent, and only after it
     * has matched pass2.
     */
    private String pass1, pass2;

    @BindView(R.id.btn_ensure)
    Button btnsure;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    // 1：重置密码；0：注册；
    private int usetype;

    /**
     * Read from the intent extra "NAME" and sent unchanged in both the register and the reset
     * request; it is also cached under KEY_PHONE after a successful register or reset.
     */
    private String phone;

    String checkcode;


    /**
     * A new dialog is created on each click that passes validation, and it is dismissed by
     * whichever callback fires.
     */
    protected ProgressDialog pd = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensure);
        ButterKnife.bind(this);
        // This registration is paired with the guarded unregister in onDestroy, so onEvent can
        // finish this screen only while it is alive.
        EventBus.getDefault().register(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing "FROM" extra defaults to 1, so an intent without it opens in reset mode.
        usetype = getIntent().getIntExtra("FROM", 1);
        phone = getIntent().getStringExtra("NAME");
        checkcode = getIntent().getStringExtra("code");


        if (usetype == 1) {
            titleBar.setTitle("重置密码");
            btnsure.setText("重  置");
        } else {
            titleBar.setTitle("设置密码");
            btnsure.setText("注  册");
        }

    }

    @OnClick(R.id.btn_ensure)
        // 注册或重置密码；
    void ensure() {

        // Because of trimming, whitespace-only input counts as empty, and "  ab " matches "ab".
        pass1 = fedpass.getEditableText().toString().trim();
        pass2 = sedpass.getEditableText().toString().trim();

        // The checks run in order, so only the first failing rule is toasted and no request is
        // sent.
        if (TextUtils.isEmpty(pass1)) {
            Toast("请填写密码！");
        } else if (TextUtils.isEmpty(pass2)) {
            Toast("请填写确认密码！");
        } else if (!pass2.equals(pass1)) {
            Toast("两次输入密码不一致！");
        } else {

            pd = new ProgressDialog(this);
            // Touches outside the dialog cannot close it, so it stays up until a callback
            // dismisses it.
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage("请稍后...");
            pd.show();

            if (usetype == 0) {
                // Registration sends form parameters, with the trimmed password as typed and a
                // fixed clientType value.
                OkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/phms/acc/register/doctor/")
                        .addParams("userPhone", phone)
                        .addParams("password", pass1)
                        .addParams("code", checkcode)
                        .addParams("clientType", "YJJK_F_DOC")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                // Dismissing only while the activity is not finishing avoids
                                // touching a closing window; the error tip is shown in either
                                // case.
                                if (!isFinishing()) {
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }
                                showTip("网络异常！");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, response + "");
                                if (!isFinishing()) {
                                    pd.dismiss();
                                }
                                Gson gson = new Gson();
                                // The body is mapped onto res_login; a type of "0" is success, and
                                // any other value shows the server's msg.
                                res_login bean = gson.fromJson(response, res_login.class);
                                if (bean.type.equals("0")) {
                                    // The returned account and token are set on NimUIKit before
                                    // BaseInfoActivity starts; this screen is not finished here.
                                    NimUIKit.setAccount(bean.username);
                                    NimUIKit.token = bean.token;
                                    MyPreferenceManager.getInstance().setStringCache("KEY_PHONE",
                                            phone);

                                    Toast.makeText(getApplicationContext(),
                                            getResources().getString(R.string.Registered_successfully),
                                            Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(EnsurePassActivityMy.this, BaseInfoActivity.class));
                                } else {
                                    showTip(bean.msg);
                                }
                            }
                        });
            } else { // 忘记密码；
                Log.e("mobile_code", checkcode);
                Log.e("userPhone", phone);

                // Unlike registration, a reset sends a JSON body serialised from this bean instead
                // of form parameters.
                EnsurePassPostBean ensurePassPostBean = new EnsurePassPostBean();
                ensurePassPostBean.setPhone(phone);
                ensurePassPostBean.setCode(checkcode);
                try {
                    // The password is RSA-encrypted with the Base64-decoded public key, and the
                    // result is Base64-encoded. Any exception is caught and printed, and the
                    // request is still sent.
                    ensurePassPostBean.setPassword(Base64Util.encode(
                            RsaUitl.encryptByPublicKey(RsaUitl.getData(pass1), Base64Util.decode(RsaUitl.publickey))
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                MyOkHttpUtils.postString()
                        .url(SystemConfig.BaseUrl + "/phms/acc/doctor/password/reset")
                        .content(new Gson().toJson(ensurePassPostBean))
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                if (!isFinishing()) {
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }
                                showTip("网络异常！");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, response + "");
                                if (!isFinishing()) {
                                    pd.dismiss();
                                }

                                try {
                                    // The success and message fields are read as strings. If
                                    // either key is missing, a JSONException is thrown and only a
                                    // stack trace is printed, with no tip shown.
                                    JSONObject jsonObject = new JSONObject(response);
                                    String success = jsonObject.getString("success");
                                    String message = jsonObject.getString("message");

                                    if ("0".equals(success)) {
                                        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE",
                                                phone);
                                        // After finishing, CloseEvent(0) is posted so that other
                                        // screens registered for it close as well.
                                        showTip("密码重置成功!");
                                        finish();
                                        EventBus.getDefault().post(new CloseEvent(0));
                                    } else {
                                        showTip(message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }
                        });
            }
        }
    }


    /**
     * EventBus接收CloseEvent，finish当前activity；
     */
    public void onEvent(CloseEvent event) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check makes sure unregister runs only while this activity is still
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
