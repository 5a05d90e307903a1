package pelravex.com.yihuxi.modulepinggu.xindian.utils;

import android.util.Log;

/**
 * Log helper of the ECG module, used across the app: hands each message on to android.util.Log.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
