package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils;

import android.util.Log;

/** Log of the spirometer link, under the caller's tag or a common one. */
public class BreathHomeLog {
	private static final String TAG = "BreathHome";

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
