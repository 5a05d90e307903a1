// Stand-in for the NIM SDK: in-process, no server. Services are plain singletons working on
// in-process state (see com.netease.nimlib.sdk.standin).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.standin.NimSession;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options = new SDKOptions();
    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarConfig;

    static {
        services.put(AuthService.class, new AuthService());
        services.put(AuthServiceObserver.class, new AuthServiceObserver());
        services.put(MsgService.class, new MsgService());
        services.put(MsgServiceObserve.class, new MsgServiceObserve());
        services.put(FriendService.class, new FriendService());
        services.put(FriendServiceObserve.class, new FriendServiceObserve());
        services.put(UserServiceObserve.class, new UserServiceObserve());
        services.put(TeamService.class, new TeamService());
    }

    /** A non-null loginInfo is an automatic login with saved credentials (as the real SDK does). */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = ctx == null ? null : ctx.getApplicationContext();
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        statusBarConfig = options.statusBarNotificationConfig;
        if (loginInfo != null && loginInfo.getAccount() != null && !loginInfo.getAccount().isEmpty()) {
            NimSession.loggedIn(loginInfo);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            // Only the eight service classes put in the static block can be looked up, and any
            // other class throws here, whereas the real SDK hands out each of its service
            // interfaces.
            throw new IllegalArgumentException("no NIM stand-in service " + clazz.getName());
        }
        return (T) s;
    }

    public static StatusCode getStatus() {
        return NimSession.status();
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarConfig;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static Context getContext() {
        return context;
    }
}
