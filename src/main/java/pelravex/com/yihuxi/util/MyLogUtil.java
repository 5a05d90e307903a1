/*
 * Splits long text across several error log lines, and shows a two-button AlertDialog whose
 * confirm button runs a callback.
 */
package pelravex.com.yihuxi.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Logging of long texts (server answers) and a simple confirm dialog.
 */
public class MyLogUtil {

    /**
     * Logcat cuts a line at about 4 KB, so a long message is written in pieces.
     */
    private static final int CHUNK = 3000;

    public static void e(String tag, String msg) {
        if (msg == null) {
            Log.e(tag, "null");
            return;
        }
        // A 7000-character message gives three lines of 3000, 3000 and 1000; an empty one logs
        // nothing.
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }

    /**
     * Asks the question with 确定 / 取消; 确定 calls back.back().
     */
    public static void showDialog(Context context, String message, final backInfo back) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before the callback, so a callback that opens another dialog
                        // or screen runs with this one already gone.
                        dialog.dismiss();
                        if (back != null) {
                            back.back();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Implemented by callers to run the confirmed action; it runs on the UI thread, from the
     * button click.
     */
    public interface backInfo {
        void back();
    }
}
