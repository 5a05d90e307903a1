/*
 * Runs the doctor sign-in screen. A phone and password, or a WeChat authorization, first gets a
 * server token from the auth endpoint. loginAcc then fetches the doctor profile and routes by
 * whether basic info is filled in and by verification status. Only status 2 goes on to
 * loginyunxin, which logs in to the NIM messaging SDK and opens MainActivity. WeChat results
 * arrive through EventBus as a WXEvent, and two WeChat API calls turn the code into a unionid that
 * loginWX posts instead of credentials. Two progress dialogs are shared across callbacks: pd
 * covers the password and messaging steps, and progressDialog covers the WeChat steps.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.WXEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;
import pelravex.com.yihuxi.response.res_info_token;
import pelravex.com.yihuxi.response.res_token;
import pelravex.com.yihuxi.wxapi.WxUser;
import pelravex.com.yihuxi.wxapi.Wxtoken;

/**
 * Registered with EventBus from onCreate to onDestroy, so the two onEvent overloads receive
 * CloseEvent and WXEvent only while the screen exists.
 */
public class LoginActivityMy extends MyBaseActivity {

    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_pass)
    EditText edpass;
    @BindView(R.id.profile_image)
    CircleImageView avatar;


    /**
     * Static and replaced by regToWX on every onCreate; wx() dereferences it, so it relies on
     * onCreate having run first.
     */
    private static IWXAPI api;


    /**
     * 自动登录
     */
    private boolean autoLogin = false;


    private boolean progressShow;
    /**
     * Stays null unless a WXEvent has arrived, which is why the password-path callbacks null-check
     * it before dismissing.
     */
    ProgressDialog progressDialog;
    /**
     * Created by login() for each attempt and reused by loginyunxin when it is already showing;
     * onLoginDone dismisses it once the messaging login finishes.
     */
    protected ProgressDialog pd = null;

    /**
     * Filled by login() just before loginBase runs; loginBase takes no arguments and reads these
     * fields as its form parameters.
     */
    private String currentPhone;
    private String currentPassword;

    /**
     * Holds the pending messaging login future and is cleared by onLoginDone on success, failure
     * and exception alike.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    private String HXusername;

    public static void start(Activity from) {
        Intent intent = new Intent(from, LoginActivityMy.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        regToWX();
        // Shows the avatar URL cached under KEY_AVATAR in the round image view.
        String url = MyPreferenceManager.getInstance().getStringCache("KEY_AVATAR");
        MyUserInfoCache.getInstance().setUserAvatarTemp(this, url, avatar);

        // Any change to the phone field empties the password, so a password typed for one number
        // is not sent with another.
        edphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edpass.setText(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Restores the phone saved by login(); this setText also fires the watcher above, which
        // clears the password field.
        if (MyPreferenceManager.getInstance().getStringCache("KEY_PHONE") != null) {
            edphone.setText(MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"));
        }

    }

    @OnClick(R.id.tv_core)
    void changeIp() {
    }

    /**
     * 关闭
     *
     * @param event
     */
    public void onEvent(CloseEvent event) {
        // Type 0 is ignored; any other type closes this screen.
        if (event.type != 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, and through the watcher it blanks the password each
        // time, e.g. after coming back from BaseInfoActivity.
        if (MyPreferenceManager.getInstance().getStringCache("KEY_PHONE") != null) {
            edphone.setText(MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"));
        }
        if (autoLogin) {
        }
    }

    /**
     * Validates in order: network, then phone, then password. Each early return happens before any
     * dialog exists, so nothing needs dismissing.
     */
    @OnClick(R.id.tv_login)
    void login() {

        if (!NetworkUtil.isNetAvailable(this)) {
            Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        currentPhone = edphone.getText().toString().trim();
        currentPassword = edpass.getText().toString().trim();

        if (TextUtils.isEmpty(currentPhone)) {
            Toast.makeText(this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currentPassword)) {
            Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        // Both values are stored before the request, so the phone is restored on the next visit
        // even if this attempt fails.
        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", currentPhone);
        MyPreferenceManager.getInstance().setStringCache("KEY_PASS", currentPassword);


        // A fresh dialog is made for each attempt; outside taps can't dismiss it, and cancelling
        // only sets progressShow.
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

        loginBase();
    }

    /**
     * Posts the credentials with the doctor client tag. A success code of "0" stores the token in
     * NimUIKit.token and under two preference keys, then chains to loginAcc, whose request adds no
     * parameters of its own.
     */
    void loginBase() {

        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/auth/token")
                .addParams("username", currentPhone)
                .addParams("password", currentPassword)
                .addParams("client", "YJJK_F_DOC")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The classes are compared exactly, so a subclass of any of these
                        // exceptions falls through to the generic message showing its class name.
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
                        try {

                            Gson gson = new Gson();
                            res_token bean = gson.fromJson(response, res_token.class);
                            // Any success value other than "0" shows the server message and
                            // dismisses both dialogs.
                            if (bean != null && TextUtils.equals(bean.getSuccess(),
                                    "0")) {
                                NimUIKit.token = bean.getData().getToken();
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN_NEW", bean.getData().getToken());
                                loginAcc();

                            } else {
                                showTip(bean.getMessage());
                                if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or from the steps above are only printed,
                            // with no tip shown.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Shared by the password and WeChat paths. It fetches the profile for the stored token and
     * picks the next screen. Missing avatar or name leads to BaseInfoActivity; status 2 leads to
     * the messaging login; status 1 leads to DocAuthing; any other status leads to DoctorAuth.
     */
    private void loginAcc() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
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
                        Gson gson = new Gson();
                        res_info_token bean = gson.fromJson(response, res_info_token.class);
                        if (bean != null && TextUtils.equals(bean.getSuccess(),
                                "0")) {
                            // The UI kit gets the id as returned, while DemoCache gets it
                            // lowercased, e.g. "AbC1" becomes "abc1". loginyunxin reads the
                            // lowercased copy as the messaging account.
                            NimUIKit.setAccount(bean.getData().getId());
                            MyPreferenceManager.getInstance().setStringCache("KEY_NAME", bean.getData().getRealname());
                            DemoCache.setAccount(bean.getData().getId().toLowerCase());
                            // An empty avatar or name sends the doctor to fill in basic info
                            // before the status is looked at at all.
                            if (TextUtils.isEmpty(bean.getData().getAvatar()) || TextUtils.isEmpty(bean.getData().getName())) {
                                if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                showTip("请补充您的基本信息");
                                startActivity(new Intent(LoginActivityMy.this, BaseInfoActivity.class));
                            } else {
                                // Status 2 caches the whole profile as JSON and leaves pd showing,
                                // because loginyunxin reuses it.
                                if (bean.getData().getStatus() == 2) {
                                    MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(bean.getData()));
                                    loginyunxin();
                                } else {
                                    if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    // Example: status 3 with a reject reason shows a tip quoting
                                    // that reason and opens DoctorAuth with the id and status 3. A
                                    // status such as 4 opens DoctorAuth with no tip.
                                    if (bean.getData().getStatus() == 1) {
                                        startActivity(new Intent(LoginActivityMy.this, DocAuthing.class));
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

                                        Intent intent = new Intent(LoginActivityMy.this, DoctorAuth.class);
                                        intent.putExtra("id", bean.getData().getId());
                                        intent.putExtra("status", bean.getData().getStatus());
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else if (bean != null && TextUtils.equals(bean.getSuccess(),
                                "3")) {
                            showTip(bean.getMessage());
                            startActivity(new Intent(LoginActivityMy.this, BaseInfoActivity.class));
                            if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            Log.e(TAG, "onResponse: " + bean.getMessage());
                            showTip(bean.getMessage());
                            if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }


                    }


                });
    }

    @OnClick(R.id.tv_forget)
    void findpass() {
        // Opens the password reset screen with type 1.
        startActivity(new Intent(this, RegistActivityMy.class).putExtra("type", 1));
    }

    @OnClick(R.id.tv_reg)
    void reg() {
        // Opens registration with type 0.
        startActivity(new Intent(this, RegistNew.class).putExtra("type", 0));
    }

    /**
     * Asks the installed WeChat app for user-info authorization; the result comes back later as a
     * WXEvent handled below.
     */
    @OnClick(R.id.btn_wx)
    void wx() {
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "123";
            api.sendReq(req);
        } else {
            showTip("未安装微信!");
        }
    }

    /**
     * Shows progressDialog before branching, so the cancel branch and the request callbacks can
     * dismiss it. Type 0 carries an authorization code; any other type counts as failed or
     * cancelled.
     */
    public void onEvent(WXEvent event) {
        Log.e(TAG, "onEvent: ");
        progressDialog = ProgressDialog.show(LoginActivityMy.this, "正在进行认证！", getString(R.string.dl_waiting));

        if (event.type == 0) {
            // Exchanges the authorization code for an access token and openid at the public WeChat
            // OAuth endpoint.
            OkHttpUtils.get()
                    .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                    .addParams("appid", SystemConfig.WX_ID)
                    .addParams("secret", SystemConfig.WX_SEC)
                    .addParams("code", event.code)
                    .addParams("grant_type", "authorization_code")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            Wxtoken res = gson.fromJson(response, Wxtoken.class);
                            String token = res.getAccess_token();
                            // Passes the token and openid on; progressDialog stays up until
                            // loginWX responds or a request fails.
                            getWxUserInfo(token, res.getOpenid());
                        }
                    });
        } else {
            showTip("登录失败或取消！");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Creates the WeChat API handle for the configured app id and registers that id with it.
     */
    private void regToWX() {
        Log.i("regToWX", "注册微信");
        api = WXAPIFactory.createWXAPI(this, SystemConfig.WX_ID, false);
        api.registerApp(SystemConfig.WX_ID);
    }

    /**
     * Fetches the WeChat profile. Its unionid, not the openid, is what loginWX sends as openId,
     * and the nickname and avatar URL are kept for account binding.
     */
    void getWxUserInfo(String token, String openid) {
        OkHttpUtils.get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .addParams("openid", openid)
                .addParams("access_token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        WxUser res = gson.fromJson(response, WxUser.class);

                        String unid = res.getUnionid();
                        String head = res.getHeadimgurl();
                        String nick = res.getNickname();
                        Log.e(TAG, "nick=" + nick);
                        loginWX(unid, nick, head);

                    }
                });
    }

    /**
     * Asks the server for a token by WeChat identity instead of a password. On "0" it stores the
     * token under KEY_TOKEN only and chains to loginAcc. Otherwise it shows the message, and when
     * the message contains the fixed text checked below it opens BindWxPhone with the avatar,
     * nickname and id.
     */
    void loginWX(String uid, String nick, String url) {
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/auth/token")
                .addParams("openId", uid)
                .addParams("client", "YJJK_F_DOC")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed on any response before parsing, so the loginAcc call that
                        // follows runs with no WeChat dialog; pd appears again only if loginyunxin
                        // is reached.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {

                            Gson gson = new Gson();
                            res_token bean = gson.fromJson(response, res_token.class);
                            if (bean != null && TextUtils.equals(bean.getSuccess(),
                                    "0")) {
                                NimUIKit.token = bean.getData().getToken();
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());

                                loginAcc();
                            } else {
                                showTip(bean.getMessage());
                                Log.e(TAG, "onResponse: ");

                                Log.e(TAG, "onResponse: " + bean.getMessage().contains("用户不存在"));
                                if (bean.getMessage().contains("用户不存在")) {
                                    BindWxPhone.Launch(url, nick, uid, LoginActivityMy.this);
                                }

                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or from the steps above are only printed,
                            // with no tip shown.
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Reached only from loginAcc with status 2. On the password path pd is already showing and is
     * kept. On the WeChat path pd may be null or hidden, so it is created or reconfigured and
     * shown here.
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

        // Reads the lowercased id that loginAcc stored in DemoCache.
        final String account = DemoCache.getAccount();
        // 所有账号使用同一个固定的云信 token
        final String token = "123456";
        Log.e(TAG, "loginyunxin");

        // On success the account and token are saved, notifications are set up, MainActivity opens
        // and this screen finishes. On failure or exception a tip is shown and the user stays here
        // to retry.
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {


            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "login success");
                onLoginDone();
                DemoCache.setAccount(account);

                saveLoginInfo(account, token);

                // 初始化消息提醒
                initNotificationConfig();
                MainActivity.start(LoginActivityMy.this, null);
                LoginActivityMy.this.finish();
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "yunxin code=" + code);
                onLoginDone();
                showTip("登录失败云信失败，错误码：" + code);

            }

            @Override
            public void onException(Throwable exception) {
                showTip(R.string.login_exception);
                onLoginDone();
            }
        });

    }


    /**
     * Applies the saved notification toggle, then the status bar config. If no config is saved
     * yet, the DemoCache default is saved to UserPreferences, so later logins use that stored
     * copy.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Persists the messaging account and token through Preferences.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Runs on every messaging login outcome: it drops the request handle and dismisses pd.
     */
    private void onLoginDone() {
        loginRequest = null;
        if (pd != null) {
            pd.dismiss();
        }
    }
}
