// Stand-in for the ShareSDK share library: sharing is not available here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    /** No platform is available. */
    public static Platform[] getPlatformList() {
        return new Platform[0];
    }
}
