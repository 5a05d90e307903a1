/*
 * Runs once per process in onCreate, in this order: the static instance and the DemoCache context,
 * preferences, the shared OkHttp client and the backend addresses, the database, then NIM. The NIM
 * client gets the notification settings kept in DemoCache and a user-info provider. UIKit receives
 * that same provider, plus contact lists taken from MyUserInfoCache.
 */
package pelravex.com.yihuxi;

import android.app.Application;
import android.text.TextUtils;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.impl.provider.MyUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.EaseNotifier;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.NotiHelper;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachParser;

/**
 * The process's set-up: preferences, the HTTP client, the backend addresses, the local database,
 * the NIM client and UIKit with the app's own user-info provider.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance and DemoCache.getContext work for everything set up
        // below.
        instance = this;
        DemoCache.setContext(this);
        MyPreferenceManager.init(this);
        // Connections fail after 10 seconds and reads after 20.
        MyOkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build());
        // both backends are the one server that SystemConfig's settings name
        ApiService.apiurl = SystemConfig.BaseUrl;
        ApiService.startUrl = SystemConfig.BaseUrl;
        ApiService.fileurl = SystemConfig.FileUrl;
        DataBaseHelper.getHelper(this);

        // A default config is both stored in DemoCache and passed to the SDK, so both refer to the
        // same object.
        DemoCache.setNotificationConfig(new StatusBarNotificationConfig());
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        options.userInfoProvider = new MyUserInfoProvider(this);
        // A null login info starts the client without a saved login.
        NIMClient.init(this, savedLoginInfo(), options);
        NimUIKit.init(this, options.userInfoProvider, new ContactProvider() {
            @Override
            public List<? extends UserInfo> getUserInfoOfMyFriends(ContactSelectActivity.ContactSelectType type) {
                // A FRIEND_DOC selection lists doctors; every other selection type lists the
                // user's friends.
                return type == ContactSelectActivity.ContactSelectType.FRIEND_DOC
                        ? MyUserInfoCache.getInstance().getAllDoc()
                        : MyUserInfoCache.getInstance().getAllUsersOfMyFriend();
            }
        });
        // The observers and the attachment parser are registered only after NIMClient.init, whose
        // services they use.
        MyUserInfoCache.getInstance().registerObservers(true);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        SessionHelper.init();
        NotiHelper.getInstance().registerObservers(true);
        EaseNotifier.init(this);
    }

    /** The NIM login saved by the last successful login, or null. */
    private LoginInfo savedLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        // Both the account and the token are needed; if either is missing, nothing is cached and
        // null is returned.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        // The account is cached in DemoCache and UIKit before NIM is given it.
        DemoCache.setAccount(account);
        NimUIKit.setAccount(account);
        return new LoginInfo(account, token);
    }
}
