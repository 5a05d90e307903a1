/*
 * Collects a new doctor's nickname and avatar, saves them to the server, then signs the doctor in
 * and sends them to the screen that fits their review status. The confirm button either uploads a
 * picked photo first and passes the returned path to the profile update, or sends the default
 * doctor avatar URL straight to the update. A successful update leads to loginBase, which asks the
 * server for the doctor's info by token; only status 2 goes on to the NIM chat login, which stores
 * the account, sets up notifications and opens MainActivity. The progress dialog pd is shared by
 * loginBase, loginyunxin and onLoginDone.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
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
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;
import pelravex.com.yihuxi.response.res_info_token;

public class BaseInfoActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;
    @BindView(R.id.ed_nick)
    EditText ednick;

    /**
     * Default avatar URL; it stays empty until the "default avatar" option is picked in the action
     * sheet.
     */
    private String defurl = "";

    /**
     * Set by the action sheet: true means sure() skips the photo upload and sends defurl directly.
     */
    private boolean useDefHead = false;
    String currentPassword;
    String currentPhone;
    protected ProgressDialog pd = null;
    /**
     * Set in sure() before any request starts, and read again later by the avatar upload callback,
     * so it must be filled before uploadUserAvatar runs.
     */
    String nick;
    private boolean progressShow;
    String avatorurl;
    private String HXusername;
    private ProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseinfo);
        ButterKnife.bind(this);
        requestBasicPermission();
        // The title bar's left button only closes this screen; nothing entered is saved.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.profile_image})
    void setAvatar() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("默认头像（医生）", "拍照", "图库")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Sheet buttons count from 0 in the order given: 0 is the default doctor
                        // avatar, 1 the camera and 2 the gallery; photo choices clear useDefHead
                        // so a picked file must be uploaded.
                        switch (index) {
                            case 0:
                                useDefHead = true;
                                defurl = SystemConfig.def_doc;
                                headAvatar.setImageResource(R.mipmap.icon_docotor);
                                break;
                            case 1:
                                useDefHead = false;
                                sysphoto();
                                break;
                            case 2:
                                useDefHead = false;
                                sysablum();
                                break;
                        }

                    }
                }).show();
    }

    @OnClick({R.id.btn_sure})
    void sure() {

        nick = ednick.getEditableText().toString().trim();


        // Checks run in order: with an empty nickname only that tip appears; with a nickname and
        // no default avatar, an empty zoompath shows the avatar tip instead of uploading.
        if (TextUtils.isEmpty(nick))
            showTip("请输入昵称！");
        else {
            if (!useDefHead)
                if (TextUtils.isEmpty(zoompath))
                    showTip("请选择头像！");
                else
                    uploadUserAvatar();
            else
                updateUserInfo(nick, defurl, "");
        }
    }

    /**
     * Sends the name and avatar URL for the current NIM account, leaving the other profile fields
     * empty; only a success code of "0" moves on to loginBase.
     */
    private void updateUserInfo(final String name, final String avator, final String sex) {
        String token = NimUIKit.token;
        String id = NimUIKit.getAccount();
        Log.e("updateUserInfo","token set="+!TextUtils.isEmpty(token)+" id="+id+" ava="+avator+" name="+name);
        UserProfileManager.getInstance().updoctorInfo(id, "", name, "", "", avator, sex, "", "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showTip("用户信息更新失败！服务器异常！");
                Log.e(TAG, "更新失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                DoctorInfoBean bean = new Gson().fromJson(response, DoctorInfoBean.class);

                // Any other code, like a network error, shows a failure tip and leaves the user
                // here to try again.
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

    private void uploadUserAvatar() {
        // Shown for the whole upload and closed in both callbacks, whatever the outcome.
        dialog = ProgressDialog.show(this, getString(R.string.dl_update_photo), getString(R.string.dl_waiting));
        Log.e("zoompath", "" + zoompath);
        File file = new File(zoompath);
        String token = NimUIKit.token;
        UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("头像上传失败！服务器异常！");
                Log.e(TAG, "上传失败");
                e.printStackTrace();
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                dialog.dismiss();
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                if (bean.getSuccess().equals("0")) {
                    // The path in the first data entry becomes the avatar URL; a failed upload
                    // only logs, so the user gets no tip and can press confirm again.
                    avatorurl = bean.getData().get(0).getPath();
                    updateUserInfo(nick, avatorurl, "");
                } else {
                    Log.e(TAG, "上传失败");
                }
            }
        });
    }

    void loginBase() {
        // Both values are read from the preference cache and only logged here.
        currentPassword = MyPreferenceManager.getInstance().getStringCache("KEY_PASS");
        currentPhone = MyPreferenceManager.getInstance().getStringCache("KEY_PHONE");
        Log.e(TAG, "currentPassword set=" + !TextUtils.isEmpty(currentPassword));
        Log.e(TAG, "currentPhone" + currentPhone);

        // Posted on the default EventBus before the token request starts, so subscribers get it
        // even if the request later fails.
        EventBus.getDefault().post(new CloseEvent(0));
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
        // The request body is empty; MyOkHttpUtils handles the rest of the request setup.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                if (!isFinishing() && pd.isShowing()) {
                    pd.dismiss();
                }
                showTip("登陆失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                res_info_token bean = new Gson().fromJson(response, res_info_token.class);
                if (!isFinishing() && pd.isShowing()) {
                    pd.dismiss();
                }
                // A null bean, as from an empty body, shows nothing; a non-"0" code shows the
                // server's message.
                if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                    NimUIKit.setAccount(bean.getData().getId());
                    DemoCache.setAccount(bean.getData().getId().toLowerCase());
                    // Both avatar and name must be present; otherwise the user is asked to
                    // complete the basic info and stays here.
                    if (!TextUtils.isEmpty(bean.getData().getAvatar()) && !TextUtils.isEmpty(bean.getData().getName())) {
                        // Status routing: 2 starts the chat login, 1 opens DocAuthing, and 0, 3 or
                        // any other value opens DoctorAuth with the id and status and closes this
                        // screen. For example, status 3 with a reject reason first shows that
                        // reason in the tip.
                        if (bean.getData().getStatus() == 2) {
                            loginyunxin();
                        } else {
                            if (!isFinishing() && pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (bean.getData().getStatus() == 1) {
                                startActivity(new Intent(BaseInfoActivity.this, DocAuthing.class));
                            } else {
                                if (bean.getData().getStatus() == 0)
                                    showTip("请提交您的认证信息");
                                if (bean.getData().getStatus() == 3)
                                    if (!TextUtils.isEmpty(bean.getData().getRejectReason()))
                                        showTip("您的认证信息未通过审核，原因为：" + bean.getData().getRejectReason() + "，请重新提交。");
                                    else
                                        showTip("您的认证信息未通过审核，请重新提交。");
                                Intent intent = new Intent(BaseInfoActivity.this, DoctorAuth.class);
                                intent.putExtra("id", bean.getData().getId());
                                intent.putExtra("status", bean.getData().getStatus());
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        showTip("请补充您的基本信息");
                    }


                } else if (bean != null) {
                    showTip(bean.getMessage());
                }
            }
        });
    }

    private void onLoginDone() {
        loginRequest = null;
        if (pd != null)
            pd.dismiss();
    }

    private AbortableFuture<LoginInfo> loginRequest;

    private void loginyunxin() {
        // pd is normally already created by loginBase and dismissed when the token response
        // arrived, so this mostly shows the same dialog again with the landing message.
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
        // The account was stored in lower case by loginBase, so the chat login uses that
        // lower-case id.
        final String account = DemoCache.getAccount();
        // Every account logs in to Yunxin with the same fixed token.
        final String token = "YUNXIN_TOKEN_PLACEHOLDER";
        Log.e(TAG, "loginyunxin");
        // The future is kept so onLoginDone can clear it; every callback path calls onLoginDone,
        // so the dialog is always closed.
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "login success");

                onLoginDone();

                // Account and token are saved to preferences before notifications are set up and
                // the main screen opens; finish() then removes this screen from the back stack.
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);

                // 初始化消息提醒配置
                initNotificationConfig();

                // 进入主界面
                MainActivity.start(BaseInfoActivity.this, null);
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
                showTip(R.string.login_exception);
                onLoginDone();
            }
        });
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status bar config, the DemoCache one is used and also stored, so later
        // runs read it from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 52 acts: it decodes the image at zoompath and shows
        // it as the avatar; other codes and cancelled results leave the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 52:

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(zoompath, options);

                    headAvatar.setImageBitmap(bm);
                    break;

            }
        }
    }
}
