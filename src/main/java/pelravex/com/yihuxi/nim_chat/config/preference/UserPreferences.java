/*
 * Reads the notification switches and stores or loads the status bar notification config as a Gson
 * JSON string in the shared "Demo" preferences file.
 */
package pelravex.com.yihuxi.nim_chat.config.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's message-notification settings: whether new messages notify, ring, and the status
 * bar configuration saved as JSON.
 */
public class UserPreferences {
    private final static String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private final static String KEY_RING_TOGGLE = "ring_toggle";
    private final static String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static boolean getNotificationToggle() {
        // Both switches default to true when never stored; nothing in these files writes them.
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static boolean getRingToggle() {
        return Preferences.getSharedPreferences().getBoolean(KEY_RING_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Null when no config has been stored yet.
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        SharedPreferences.Editor editor = Preferences.getSharedPreferences().edit();
        // Saving a null config stores the text "null", which Gson turns back into null, so
        // getStatusConfig also returns null then.
        editor.putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, new Gson().toJson(config));
        editor.apply();
    }
}
