/*
 * Thin static wrappers over android.util.Log at info and error level, adding nothing to the tag or
 * the message.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter.utils;

import android.util.Log;

/**
 * Log helper of the Ebelter monitor screens: writes to the system log under the given tag.
 */
public class ULog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
