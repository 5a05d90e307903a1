/*
 * Reads and writes single strings in the private "Demo" shared preferences file, using the context
 * held by DemoCache. UserPreferences uses the same file through the package-private
 * getSharedPreferences.
 */
package pelravex.com.yihuxi.nim_chat.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import pelravex.com.yihuxi.DemoCache;

/**
 * The NIM login saved on this device: the account and token the next start logs in with.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        // apply() writes to disk in the background, but a read straight afterwards already sees
        // the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        // Null only when the key was never saved; after logout the token reads as "" instead.
        return getSharedPreferences().getString(key, null);
    }

    /**
     * Package-private so other classes in this package store their keys in the same file.
     */
    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
