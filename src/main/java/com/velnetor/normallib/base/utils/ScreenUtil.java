/*
 * Converts dp to pixels and reads the screen width from an Activity's display.
 */
package com.velnetor.normallib.base.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int dp2px(Activity activity, int dp) {
        // Adding 0.5 rounds instead of truncating: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
