/*
 * Builds paths under one external-storage folder by appending a name to SDPATH, then checks,
 * creates or deletes them.
 */
package pelravex.com.yihuxi.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The app's picture folder on external storage (camera shots, crops, watermarked photos).
 */
public class ImgUtils {

    /**
     * Folder path, ending with a separator, so a file name can be appended directly.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/yihuxi/img/";

    /**
     * Whether SDPATH + fileName exists; "" checks the folder itself.
     */
    public static boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }

    /**
     * Creates the folder SDPATH + dirName (with its parents); "" creates SDPATH.
     */
    public static File createSDDir(String dirName) throws IOException {
        File dir = new File(SDPATH + dirName);
        if (!dir.exists()) {
            // The mkdirs result is not checked, so the returned File may name a folder that does
            // not exist; callers can test exists().
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes SDPATH + fileName if it is a file.
     */
    public static void delFile(String fileName) {
        File file = new File(SDPATH + fileName);
        // isFile is false for missing paths and for folders, so neither is touched.
        if (file.isFile()) {
            file.delete();
        }
    }
}
