/*
 * Picks a writable cache folder for downloads and creates it when missing.
 */
package pelravex.com.yihuxi.UpdateModule;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the update APK is downloaded.
 */
public class StorageUtils {

    /**
     * The app's external cache folder when external storage is mounted, else its internal cache.
     */
    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even while storage reports mounted, so the internal
        // cache also covers that case.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
