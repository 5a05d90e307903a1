/*
 * Logs out of NIM and the UIKit, clears the cached account, and blanks both the saved NIM token
 * and the backend token.
 */
package pelravex.com.yihuxi.nim_chat.login;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

/**
 * Ends the login on this device: NIM and UIKit forget the account and the saved token and backend
 * token are cleared, so the next start opens the login screen.
 */
public class LogoutHelper {

    public static void logout() {
        // The SDK logout comes first, then the UIKit's own logout.
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        DemoCache.setAccount(null);
        // The token is set to an empty string rather than removed, so getUserToken returns "" and
        // not null; the saved account is kept.
        Preferences.saveUserToken("");
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_TOKEN, "");
    }
}
