/*
 * Drives a phone-number registration screen: the user enters a phone, requests an SMS code, then
 * submits code and password to create an account. Getcode first asks the server to check the
 * phone; only a "0" success there leads to sendSMSNew, which on success starts a 60-second
 * countdown on the code button and records the phone in codephone. next only calls regIn when the
 * current phone equals codephone and the password passes its checks. A successful registration
 * stores the returned token and id, then moves on to BaseInfoActivity; a CloseEvent posted on the
 * EventBus also finishes the screen.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.ProgressDialog;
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
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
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
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.bean.RegistNewBean;
import pelravex.com.yihuxi.moudleaccount.bean.RegistNewPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.SMSPostBean;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;
import pelravex.com.yihuxi.util.StringUtil;

public class RegistNew extends MyBaseActivity {

    @BindView(R.id.ed_checkcode)
    EditText edcode;
    @BindView(R.id.btn_getcheckcode)
    Button getcode;
    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_pass)
    EditText edpass;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Last phone read from the input; both Getcode and next overwrite it, and sendSMSNew and regIn
     * read it.
     */
    String userphone="";
    /**
     * Phone that last received an SMS code; stays "" until a send succeeds, so next rejects any
     * phone until then.
     */
    String codephone = "";
    String usercode="";
    String pass = "";
    /**
     * Created anew by each regIn call and dismissed from its callbacks.
     */
    protected ProgressDialog pd = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regnew);
        ButterKnife.bind(this);

        // Registration is needed for onEvent to receive CloseEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Validates the phone locally before any request; the server check must return success "0"
     * before an SMS is requested.
     */
    @OnClick(R.id.btn_getcheckcode)
    void Getcode() {
        userphone = edphone.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)){
            Toast("请填写手机号码！");
        }else if (!StringUtil.checkPhoneMobile(userphone)) {
            Toast("请输入正确手机号！");
        }else{
            showProgressDialog("请稍后...");
            // Phone check is a form post with userType "2"; its callbacks run the next step or
            // show the server message.
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + "/phms/acc/common/verify/phone")
                    .addParams("phone", userphone)
                    .addParams("userType", "2")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            Log.e("chechkPhone", e.getClass().getName());
                            disProgressDialog();
                            // Exact class comparison, so subclasses of these exceptions get the
                            // server-error message instead.
                            if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                showTip("网络连接错误，请检查您的手机网络！");
                            } else {
                                showTip("服务器错误，检验手机号失败！");
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("chechkPhone", response);
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                // The success flag is compared as the string "0"; any other value
                                // shows the returned message.
                                if ("0".equals(success)) {
                                    sendSMSNew();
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
        }
    }

    /**
     * Builds an SMS request whose type field is Base64 of RSA-encrypting data derived from the
     * phone with the decoded public key, and posts it as JSON.
     */
    private void sendSMSNew(){

        Log.e(TAG,"mobile:" + userphone);
        // Captures the phone at send time, so later edits to userphone don't change which number
        // codephone records.
        final String smsphone = userphone;
        try {

            showProgressDialog("正在发送验证码...");
            final SMSPostBean smsPostBean = new SMSPostBean();
            smsPostBean.setMobile(userphone);
            smsPostBean.setType(Base64Util.encode(RsaUitl.encryptByPublicKey(RsaUitl.getData(userphone), Base64Util.decode(RsaUitl.publickey))));
            smsPostBean.setClientType("YJJK_F_DOC");

            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/sys/common/sms").content(new Gson().toJson(smsPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                showTip("网络连接错误，请检查您的手机网络！");
                            } else {
                                showTip("服务器错误，发送验证码失败！");
                            }
                            getcode.setEnabled(true);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtil.e("getSms", response);
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    getcode.setEnabled(false);
                                    // 60000 ms total with a tick each 1000 ms; the button stays
                                    // disabled until onFinish re-enables it.
                                    timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                                    timeCount.start();
                                    // Set only after a successful send, which is what lets next
                                    // accept this phone.
                                    codephone = smsphone;
                                } else {
                                    showTip(message);
                                    getcode.setEnabled(true);
                                    if (timeCount != null) {
                                        timeCount.cancel();
                                    }
                                }
                            } catch (JSONException e) {
                                getcode.setEnabled(true);
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached when building or encrypting the request throws; the dialog is dismissed and
            // no request is sent.
            e.printStackTrace();
            disProgressDialog();
        }
    }

    private TimeCount timeCount;
    /**
     * Countdown that rewrites the code button text each tick and restores its label and enabled
     * state at the end.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getcode.setText("获取验证码");
            getcode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, e.g. 45300 ms left shows 45.
            getcode.setText(millisUntilFinished / 1000 + "秒后点击重发");
        }
    }

    /**
     * Reads all three inputs fresh and checks them in order, showing the first failing message.
     */
    @OnClick(R.id.btn_next)
    void next() {
        userphone = edphone.getEditableText().toString().trim();
        usercode = edcode.getEditableText().toString().trim();
        pass = edpass.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)){
            Toast("请填写手机号码！");
        }else if (TextUtils.isEmpty(usercode)) {
            Toast("请输入验证码！");
        }else if(!userphone.equals(codephone)){
            Toast("验证码有误！");
        }else if (TextUtils.isEmpty(pass)) {
            Toast("请输入密码！");
        }else if(pass.length()<6||pass.length()>12){
            Toast("密码长度为6-12！");
        }else{
            // isFastClick returns true only if 2000 ms have passed since the last accepted click,
            // so rapid taps don't send duplicate registrations.
            if(isFastClick()){
                regIn();
            }else{
                showTip("请稍后再次点击");
            }
        }
    }

    /**
     * Posts phone, password, code and type "2" as JSON; on success the account token becomes the
     * session for the rest of the app.
     */
    private void regIn(){
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("正在注册新账号...");
        pd.show();
        RegistNewPostBean rnpb = new RegistNewPostBean();
        rnpb.setUsername(userphone);
        rnpb.setPassword(pass);
        rnpb.setCode(usercode);
        rnpb.setType("2");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/register/doctor/").content(new Gson().toJson(rnpb))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Dismissing a dialog of a finishing activity is skipped.
                        if (!isFinishing()){
                            if(pd.isShowing()){
                                pd.dismiss();
                            }
                        }
                        showTip("网络异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG,""+response);

                        if (!isFinishing()){
                            pd.dismiss();
                        }
                        // The whole response is mapped to RegistNewBean; a body that isn't valid
                        // JSON makes Gson throw here.
                        RegistNewBean bean = new Gson().fromJson(response,RegistNewBean.class);
                        // On "0" the token and id go to the chat kit, token and phone are cached
                        // in preferences, then BaseInfoActivity opens and this screen closes.
                        if(bean.getSuccess().equals("0")){
                            NimUIKit.token = bean.getData().getToken();
                            NimUIKit.setAccount(bean.getData().getId());
                            MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN",bean.getData().getToken());
                            MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", userphone);
                            showTip("注册成功");
                            startActivity(new Intent(RegistNew.this, BaseInfoActivity.class));
                            finish();
                        }else{
                            showTip(bean.getMessage());
                        }
                    }
                });
    }

    @OnClick(R.id.zhucexieyi)
    void zhuce() {
        RegisterAgreementActivity.Launch(this,"http://files.example/terms/service_terms.html","注册协议");

    }


    /**
     * EventBus delivers events by this method name and parameter type.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }
    /**
     * Static, so the throttle is shared by every instance of this screen in the process.
     */
    private static long lastClickTime =0;
    private static final int MIN_DELAY_TIME=2000;// 2秒
    /**
     * Only an accepted click moves lastClickTime, e.g. clicks at 0, 1500 and 2100 ms after an
     * accepted one at 0 are rejected, rejected, accepted.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = true;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregistering is skipped if registration never happened.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
