/*
 * An Android screen that collects a phone number and an SMS verification code, either for
 * registration (type 0) or for password recovery (type 1), then passes both to the
 * password-setting screen. For registration, the get-code button first asks the server to verify
 * the phone, and only a success value of "0" leads to the SMS request. For recovery, the SMS
 * request is sent directly. A successful SMS send stores the phone in codephone and starts a
 * 60-second countdown on the button, and next() only proceeds when the entered phone matches
 * codephone. A CloseEvent posted on EventBus finishes the screen; the screen registers in onCreate
 * and unregisters in onDestroy.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.SMSPostBean;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;
import pelravex.com.yihuxi.util.StringUtil;

public class RegistActivityMy extends MyBaseActivity {


    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_checkcode)
    EditText edcode;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.btn_getcheckcode)
    Button getcode;

    /**
     * Created only after an SMS send succeeds, so it stays null until then; the failure branch
     * checks for null before cancelling.
     */
    private TimeCount timeCount;

    String userphone = "";
    /**
     * Phone number of the last successful SMS send; next() compares the typed phone against it, so
     * a number edited after sending is rejected.
     */
    String codephone = "";
    String usercode = "";
    boolean registed = false;

    int type = 0;//注册为0 找回密码为1

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);
        // Falls back to 0 when the extra is absent, so a launch without "type" behaves as
        // registration.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleBar.setTitle("注册");
        } else
            titleBar.setTitle("找回密码");
        // Subscribes onEvent to CloseEvent; onDestroy removes the subscription.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_getcheckcode)
    void Getcode()  {
        userphone = edphone.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
            return;
        }
        if (!StringUtil.checkPhoneMobile(userphone)) {
            Toast("请输入正确手机号！");
            return;
        }
        // Disabled before any request so that repeated taps cannot start parallel requests; the
        // failure branches of the SMS call turn it back on.
        getcode.setEnabled(false);
        if (type == 0) {
            Log.e("chechkPhone","111");
            showProgressDialog("请稍后...");
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + "/phms/acc/common/verify/phone")
                    .addParams("phone", userphone)
                    .addParams("userType", "2")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            Log.e("chechkPhone",e.getClass().getName());
                            disProgressDialog();
                            // Compares exact classes, so subclasses of these exceptions get the
                            // server-error message instead.
                            if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                showTip("网络连接错误，请检查您的手机网络！");
                            } else
                                showTip("服务器错误，检验手机号失败！");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("chechkPhone",response);
                            disProgressDialog();

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");

                                // The server returns success as a string; "0" means the phone
                                // passed the check, so the SMS request follows.
                                if ("0".equals(success)) {
                                    sendSMS();
                                } else {
                                    showTip(message);
                                    getcode.setEnabled(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getcode.setEnabled(true);
                            }

                        }
                    });
        } else
            sendSMS();

    }

    private void sendSMS()  {
        // Captures the phone at request time, because userphone can be overwritten by another
        // click or by next() before the response arrives; codephone receives this captured value.
        final String sentphone = userphone;
        try {
            showProgressDialog("正在发送验证码...");

            SMSPostBean smsPostBean = new SMSPostBean();
            smsPostBean.setMobile(userphone);
            // The mobile field carries the plain phone, while type carries RsaUitl.getData of the
            // phone, encrypted with the decoded public key and then Base64 encoded.
            smsPostBean.setType(Base64Util.encode(RsaUitl.encryptByPublicKey(RsaUitl.getData(userphone),Base64Util.decode(RsaUitl.publickey))));
            smsPostBean.setClientType("YJJK_F_DOC");

            // Sent as a JSON body built by Gson, unlike the form parameters used for phone
            // verification.
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl+"/phms/sys/common/sms")
                    .content(new Gson().toJson(smsPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();

                            if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                showTip("网络连接错误，请检查您的手机网络！");
                            } else
                                showTip("服务器错误，发送验证码失败！");
                            getcode.setEnabled(true);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");

                                if ("0".equals(success)) {
                                    getcode.setEnabled(false);
                                    // A 60000 ms countdown ticking every 1000 ms, giving about 60
                                    // updates of the button label.
                                    timeCount = new TimeCount(60000, 1000);
                                    timeCount.start();
                                    codephone = sentphone;

                                } else {
                                    showTip(message);
                                    getcode.setEnabled(true);
                                    // Stops a countdown left over from an earlier successful send,
                                    // so it no longer relabels the button.
                                    if (timeCount != null)
                                        timeCount.cancel();
                                }
                            } catch (JSONException e) {
                                getcode.setEnabled(true);
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            disProgressDialog();
        }
    }

    /**
     * Checks for empty input and that the phone matches the one the code was sent to. The code
     * itself is not checked here; it travels as the "code" extra together with "NAME" and "FROM".
     */
    @OnClick(R.id.btn_next)
    void next() {
        userphone = edphone.getEditableText().toString().trim();
        usercode = edcode.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
            return;
        }
        if (TextUtils.isEmpty(usercode)) {
            Toast("请输入验证码！");
            return;
        }

        // This is a phone comparison despite the message. It also blocks the case where no SMS has
        // succeeded yet, because codephone is still empty.
        if (!userphone.equals(codephone)) {
            Toast("验证码有误！");
            return;
        }
        Intent intent = new Intent(RegistActivityMy.this, EnsurePassActivityMy.class);
        intent.putExtra("NAME", userphone);
        intent.putExtra("FROM", type);
        intent.putExtra("code",usercode);
        startActivity(intent);
    }

    /**
     * Called through EventBus for each CloseEvent posted while this screen is registered.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    /**
     * Drives the resend button during the wait after an SMS send. It is an inner class, so it
     * updates the activity's button directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the original label and re-enables the button so a new code can be requested.
         */
        public void onFinish() {
            getcode.setText("获取验证码");
            getcode.setEnabled(true);
        }

        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 45300 ms left shows "45秒后点击重发".
            getcode.setText(millisUntilFinished / 1000 + "秒后点击重发");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so that an activity which is already unregistered is not unregistered
        // again.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
