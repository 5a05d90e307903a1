package pelravex.com.yihuxi.tabs;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.UUID;

import pelravex.com.yihuxi.AppTestSupport;
import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

/** Part B's tests start logged in as the seeded doctor D1001: what a login leaves behind. */
public final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Saves the login of D1001 with a fresh backend token and returns the token. */
    public static String loggedIn() {
        String token = UUID.randomUUID().toString();
        AppTestSupport.backend().tokens.put(token, "D1001");
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_TOKEN, token);
        Preferences.saveUserAccount("D1001");
        Preferences.saveUserToken("123456");
        NimUIKit.setAccount("D1001");
        NimUIKit.token = token;
        DemoCache.setAccount("d1001");
        return token;
    }
}
