package pelravex.com.yihuxi.modulepinggu.xindian.utils;

import android.util.Log;

/**
 * Log helper: writes to the system log under the given tag.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
