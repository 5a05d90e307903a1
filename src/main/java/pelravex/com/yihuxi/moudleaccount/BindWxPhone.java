/*
 * Binds a WeChat openId, passed in as the "uid" extra, to a doctor account identified by phone
 * number, then logs that doctor in. The user first requests an SMS code, which starts a 60-second
 * resend countdown and records the number the code went to. Submitting posts the bind request, and
 * its token is cached before loginAcc fetches the doctor profile. The profile result routes to one
 * of three places: a profile update followed by loginBase's repeat fetch, an authentication
 * screen, or the NetEase IM login that opens MainActivity. A CloseEvent posted through EventBus
 * finishes the screen between onCreate's registration and onDestroy's unregistration.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.bean.SMSPostBean;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;
import pelravex.com.yihuxi.response.res_info_token;
import pelravex.com.yihuxi.response.res_token;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;

/**
 * Two progress dialogs coexist: progressDialog covers the bind and loginAcc requests, while pd
 * covers loginBase and the IM login.
 */
public class BindWxPhone extends MyBaseActivity {
    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.btn_getcheckcode)
    Button getcode;
    @BindView(R.id.ed_checkcode)
    EditText edcode;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * WeChat openId read from the "uid" extra; it is sent as openId in the bind request.
     */
    String unid;
    String nick;
    String url;
    String userphone = "";
    /**
     * Phone number for which the server last accepted an SMS send; next() only proceeds when the
     * typed number equals it.
     */
    String codephone = "";
    String usercode = "";
    boolean registed = false;
    protected ProgressDialog pd = null;

    /**
     * timer
     */
    private TimeCount timeCount;

    /**
     * Set true when loginBase shows pd and false when a pd dialog is cancelled.
     */
    private boolean progressShow;

    /**
     * 云信登录请求
     */
    private AbortableFuture<LoginInfo> loginRequest;
    ProgressDialog progressDialog;

    /**
     * Starts this screen with the WeChat avatar url, nickname and openId under the extra keys that
     * onCreate reads back.
     */
    public static void Launch(String url, String nick, String uid, Activity from) {
        Intent intent = new Intent(from, BindWxPhone.class);
        intent.putExtra("url", url);
        intent.putExtra("nick", nick);
        intent.putExtra("uid", uid);
        from.startActivity(intent);
    }

    /**
     * Reads the three extras and registers with EventBus so onEvent can close this screen;
     * onDestroy undoes the registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);
        ButterKnife.bind(this);
        unid = getIntent().getStringExtra("uid");
        nick = getIntent().getStringExtra("nick");
        url = getIntent().getStringExtra("url");
        Log.e("nick", nick);
        Log.e("url", url);
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Validates only that a phone number was typed; the button is disabled later, and only once
     * the server confirms the send.
     */
    @OnClick(R.id.btn_getcheckcode)
    void Getcode() {
        userphone = edphone.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
        } else {
            sendSMS();
        }
    }

    /**
     * 请求接口 获取短信验证码
     */
    private void sendSMS() {
        // Sends the SMS request; the response handlers either start the countdown or re-enable the
        // button.
        Log.e(TAG, "mobile:" + userphone);
        // Captures the number at request time, because userphone is a field that Getcode or next()
        // may overwrite before the asynchronous response arrives.
        final String sentphone = userphone;
        try {
            showProgressDialog("正在发送验证码...");
            SMSPostBean smsPostBean = new SMSPostBean();
            smsPostBean.setMobile(userphone);
            // The type field carries the phone number RSA-encrypted with the bundled public key
            // and Base64-encoded, alongside the plain mobile field.
            String type = Base64Util.encode(RsaUitl.encryptByPublicKey(RsaUitl.getData(userphone), Base64Util.decode(RsaUitl.publickey)));
            smsPostBean.setType(type);
            smsPostBean.setClientType("YJJK_F_DOC");
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/sys/common/sms")
                    .content(new Gson().toJson(smsPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            // Matches exact exception classes, so a subclass or a ConnectException
                            // falls through to the server-error message.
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
                                // A success value of "0" means the code was sent. For example,
                                // 45300 ms left shows "45秒后点击重发", and when the 60000 ms run ends
                                // the button is re-enabled.
                                if ("0".equals(success)) {
                                    getcode.setEnabled(false);
                                    timeCount = new TimeCount(60000, 1000);
                                    timeCount.start();
                                    codephone = sentphone;
                                } else {
                                    showTip(message);
                                    getcode.setEnabled(true);
                                    // Cancels a countdown left from an earlier send so it cannot
                                    // re-enable or relabel the button on its own schedule.
                                    if (timeCount != null)
                                        timeCount.cancel();
                                }
                            } catch (JSONException e) {
                                // A body without "success" or "message" strings lands here and
                                // only re-enables the button, with no tip shown.
                                getcode.setEnabled(true);
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached when building or encrypting the request throws; the dialog is dismissed but
            // the button state is left unchanged.
            e.printStackTrace();
            disProgressDialog();
        }
    }

    @OnClick(R.id.btn_next)
    void next() {
        userphone = edphone.getEditableText().toString().trim();
        usercode = edcode.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
        } else if (TextUtils.isEmpty(usercode)) {
            Toast("请输入验证码！");
        } else {
            // The code itself is checked by the server in bind(). Locally, only the number is
            // compared: if a code was sent to A and the field now holds B, the user sees "验证码有误"
            // and no request is made.
            if (userphone.equals(codephone)) {
                bind();
            } else {
                Toast("验证码有误！");
            }
        }
    }

    /**
     * Posts the phone, openId, code and client type. On success it stores the returned token and
     * chains into loginAcc while progressDialog stays up.
     */
    void bind() {
        progressDialog = ProgressDialog.show(this, "正在进行账户绑定，请稍后！", getString(R.string.dl_waiting));
        progressDialog.show();
        WeixinDoctorBind weixinDoctorBind = new WeixinDoctorBind();
        weixinDoctorBind.username = userphone;
        weixinDoctorBind.openId = unid;
        weixinDoctorBind.code = usercode;
        weixinDoctorBind.clientType = "YJJK_F_DOC";
        MyOkHttpUtils.getInstance().postString().url(SystemConfig.BaseUrl + "/phms/acc/weixin/doctor/bind").content(new Gson().toJson(weixinDoctorBind)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                if (progressDialog != null)
                    progressDialog.dismiss();
                showTip("绑定失败，服务器异常，请点击绑定重试！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("response", response);
                res_token bean = new Gson().fromJson(response, res_token.class);

                if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                    // The token is kept both in NimUIKit.token and in the KEY_TOKEN preference
                    // before loginAcc runs, since loginAcc's request adds no parameters of its
                    // own.
                    NimUIKit.token = bean.getData().getToken();
                    MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                    loginAcc();
                } else {
                    showTip(bean.getMessage());
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Fetches the current doctor's info, records the account id (lower-cased in DemoCache), and
     * routes on profile completeness and on the authentication status.
     */
    private void loginAcc() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Dismissing a dialog whose activity is finishing is skipped to avoid
                        // touching a window that is being torn down.
                        if (!mContext.isFinishing()) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        if (e.getClass().equals(UnknownHostException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else if (e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接超时！");
                        } else if (e.getClass().equals(ConnectException.class)) {
                            showTip("服务器异常！");
                        } else {
                            showTip("登录失败：" + e.getClass().getName());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        res_info_token bean = new Gson().fromJson(response, res_info_token.class);
                        if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                            NimUIKit.setAccount(bean.getData().getId());
                            MyPreferenceManager.getInstance().setStringCache("KEY_NAME", bean.getData().getRealname());
                            DemoCache.setAccount(bean.getData().getId().toLowerCase());
                            // A missing avatar or display name sends the user through
                            // updateUserInfo with the WeChat nickname, which then calls loginBase
                            // to fetch the profile again.
                            if (TextUtils.isEmpty(bean.getData().getAvatar()) || TextUtils.isEmpty(bean.getData().getName())) {
                                if (!mContext.isFinishing()) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                showTip("请补充您的基本信息");
                                updateUserInfo(nick, url, "");
                            } else {
                                if (bean.getData().getStatus() == 2) {//认证状态：0，未提交；1，待审核；2，审核通过；3，审核驳回
                                    // Only an approved status proceeds to the IM login;
                                    // progressDialog is not dismissed on this branch, and
                                    // loginyunxin shows pd separately.
                                    loginyunxin();
                                } else {
                                    if (!mContext.isFinishing()) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                    // A pending review opens DocAuthing without finishing this
                                    // screen.
                                    if (bean.getData().getStatus() == 1) {
                                        startActivity(new Intent(mContext, DocAuthing.class));
                                    } else {
                                        // Every status other than 1 or 2 opens DoctorAuth with the
                                        // id and status. A 0 or 3 adds a tip first; for example, a
                                        // 3 with an empty reason shows the generic resubmit
                                        // message, while an unlisted value such as 4 shows no tip.
                                        if (bean.getData().getStatus() == 0) {
                                            showTip("请提交您的认证信息");
                                        }
                                        if (bean.getData().getStatus() == 3) {
                                            if (!TextUtils.isEmpty(bean.getData().getRejectReason())) {
                                                showTip("您的认证信息未通过审核，原因为：" + bean.getData().getRejectReason() + "，请重新提交。");
                                            } else {
                                                showTip("您的认证信息未通过审核，请重新提交。");
                                            }
                                        }
                                        Intent intent = new Intent(mContext, DoctorAuth.class);
                                        intent.putExtra("id", bean.getData().getId());
                                        intent.putExtra("status", bean.getData().getStatus());
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            Log.e(TAG, "onResponse: " + bean.getMessage());
                            showTip(bean.getMessage());
                            if (!mContext.isFinishing()) {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Updates the doctor profile under the account that loginAcc just set in NimUIKit, sending the
     * nickname, sex and SystemConfig.def_man; only a success of "0" continues to loginBase.
     */
    private void updateUserInfo(String nickname, String avator, String sex) {
        String token = NimUIKit.token;
        String username = NimUIKit.getAccount();
        UserProfileManager.getInstance().updoctorInfo(username, "", nickname, "", "", SystemConfig.def_man, sex, "", "", "", new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showTip("用户信息更新失败！服务器异常！");
                Log.e(TAG, "更新失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "updateUserInfo" + response);
                DoctorInfoBean bean;
                bean = new Gson().fromJson(response, DoctorInfoBean.class);
                if (bean.getSuccess().equals("0")) {
                    loginBase();
                    Log.e(TAG, "更新成功");
                } else {
                    showTip("用户信息更新失败！");
                    Log.e(TAG, "更新失败");
                }
            }
        });
    }

    /**
     * Creates a fresh pd each call and repeats the doctor-info request after a profile update,
     * routing the same way loginAcc does.
     */
    void loginBase() {
        progressShow = true;
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();
        // Both cached values are read only for the log lines below; the request does not use them.
        String currentPassword = MyPreferenceManager.getInstance().getStringCache("KEY_PHONE");
        String currentPhone = MyPreferenceManager.getInstance().getStringCache("KEY_PASS");
        Log.e(TAG, "currentPassword" + currentPassword);
        // the stored password itself is never written to the log
        Log.e(TAG, "currentPhone" + (TextUtils.isEmpty(currentPhone) ? "" : "******"));
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token").build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (!mContext.isFinishing() && pd.isShowing()) {
                            pd.dismiss();
                        }
                        showTip("登陆失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response + "");
                        res_info_token bean = new Gson().fromJson(response, res_info_token.class);
                        // pd is dismissed before routing, so if the status is approved,
                        // loginyunxin finds it not showing and shows it again.
                        if (!mContext.isFinishing() && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                            NimUIKit.setAccount(bean.getData().getId());
                            DemoCache.setAccount(bean.getData().getId().toLowerCase());
                            // A profile that is still incomplete after the update only shows a
                            // tip; nothing else is called on this path.
                            if (TextUtils.isEmpty(bean.getData().getAvatar()) || TextUtils.isEmpty(bean.getData().getName())) {
                                showTip("请补充您的基本信息");
                            } else {
                                if (bean.getData().getStatus() == 2) {//认证状态：0，未提交；1，待审核；2，审核通过；3，审核驳回
                                    //这里执行云信接口登录
                                    loginyunxin();
                                } else {
                                    if (!mContext.isFinishing() && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    if (bean.getData().getStatus() == 1) {
                                        startActivity(new Intent(mContext, DocAuthing.class));
                                    } else {
                                        if (bean.getData().getStatus() == 0) {
                                            showTip("请提交您的认证信息");
                                        }
                                        if (bean.getData().getStatus() == 3) {
                                            if (!TextUtils.isEmpty(bean.getData().getRejectReason())) {
                                                showTip("您的认证信息未通过审核，原因为：" + bean.getData().getRejectReason() + "，请重新提交。");
                                            } else {
                                                showTip("您的认证信息未通过审核，请重新提交。");
                                            }
                                        }
                                        Intent intent = new Intent(mContext, DoctorAuth.class);
                                        intent.putExtra("id", bean.getData().getId());
                                        intent.putExtra("status", bean.getData().getStatus());
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Request body for the bind call; Gson serializes these public fields as the JSON keys
     * username, openId, code and clientType.
     */
    class WeixinDoctorBind {
        public String username;
        public String openId;
        public String code;
        public String clientType;
    }

    /**
     * 定时器类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Total duration and tick interval in milliseconds; sendSMS uses 60000 and 1000, so the
         * label updates about once a second.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the original label and enables the button so a new code can be requested.
            getcode.setText("获取验证码");
            getcode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 1999 ms remaining shows as 1 second.
            getcode.setText((millisUntilFinished / 1000) + "秒后点击重发");
        }
    }

    /**
     * Under the de.greenrobot EventBus convention, any posted CloseEvent reaches this method while
     * the screen is registered and closes it.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shared cleanup for every IM login outcome: it drops the pending future and hides pd if one
     * exists.
     */
    private void onLoginDone() {
        loginRequest = null;
        if (pd != null) {
            pd.dismiss();
        }
    }

    /**
     * Logs in to NetEase IM with the account stored in DemoCache and a fixed password string. It
     * reuses pd when loginBase already created it and shows it only if it is not already visible.
     */
    private void loginyunxin() {
        if (pd == null) {
            pd = new ProgressDialog(this);
        }
        if (!pd.isShowing()) {
            pd.setCanceledOnTouchOutside(false);
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
            pd.setMessage(getString(R.string.Is_landing));
            pd.show();
        }
        final String account = DemoCache.getAccount();
        Log.e(TAG, "loginyunxin");
        // The returned future is kept in loginRequest until onLoginDone clears it.
        loginRequest = NimUIKit.login(new LoginInfo(account, "123456"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "login success");
                onLoginDone();
                // On success, the account and password string are persisted through Preferences
                // and notification settings are applied before MainActivity opens and this screen
                // finishes.
                DemoCache.setAccount(account);
                saveLoginInfo(account, "123456");
                initNotificationConfig();
                MainActivity.start(BindWxPhone.this, null);
                finish();
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "yunxin code=" + code);
                onLoginDone();
                showTip("登录失败云信失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                // Unlike onFailed, no error code is available here, so a fixed string resource is
                // shown.
                showTip(R.string.login_exception);
                onLoginDone();
            }
        });
    }

    /**
     * Applies the saved notification toggle and status-bar settings to NIMClient after login.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化通知栏提醒
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the default from DemoCache is used and saved, so later
        // reads return it.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Stores the IM account and the token argument (here the fixed password string) in the chat
     * preferences.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }
}
