/*
 * Converts density-independent pixels to device pixels.
 */
package pelravex.com.yihuxi.util;

import android.content.Context;

/**
 * dp / px conversion with the screen density.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dpValue * scale + 0.5f);
    }
}
