package pelravex.com.yihuxi.tabs;

import pelravex.com.yihuxi.AppTestSupport;

/** Part B's tests start logged in as the seeded doctor D1001: what a login leaves behind. */
public final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Saves the login of D1001 with a fresh backend token and returns the token. */
    public static String loggedIn() {
        return AppTestSupport.logInAs("D1001");
    }
}
