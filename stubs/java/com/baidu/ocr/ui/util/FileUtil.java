// Stand-in for the Baidu OCR camera UI: the OCR service is not available here.
package com.baidu.ocr.ui.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /** The file the camera saves its picture to, in the app's private files folder. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
