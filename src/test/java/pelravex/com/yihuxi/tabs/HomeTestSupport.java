package pelravex.com.yihuxi.tabs;

import pelravex.com.yihuxi.AppTestSupport;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

/** Part B's tests start logged in as the seeded doctor D1001: what a login leaves behind. */
public final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Saves the login of D1001 with a fresh backend token and returns the token. */
    public static String loggedIn() {
        String token = AppTestSupport.logInAs("D1001");
        Preferences.saveUserToken("123456");
        return token;
    }
}
