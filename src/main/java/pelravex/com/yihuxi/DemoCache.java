/*
 * Static fields with no synchronisation, written through setters such as those MyApplication calls
 * while starting, and readable anywhere in the process.
 */
package pelravex.com.yihuxi;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Process-wide state of the logged-in session: the application context, the NIM account in use
 * and the notification settings used when the user has saved none.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    /**
     * The same object that MyApplication hands to the NIM client as its notification settings.
     */
    private static StatusBarNotificationConfig notificationConfig;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeping the application context instead of the one passed in means an Activity given
        // here is not held after it ends.
        DemoCache.context = context.getApplicationContext();
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
