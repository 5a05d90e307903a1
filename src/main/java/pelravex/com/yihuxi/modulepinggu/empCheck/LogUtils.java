package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.util.Log;

/** Debug log of the urine analyser's decoding, under one tag. */
public class LogUtils {
    private static final String TAG = "EmpCheck";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
