/*
 * Reads and writes UTF-8 text. getJson and ReadTxtFile open an asset or a file and hand the stream
 * to readAll, which drains and closes it; a read failure becomes an empty string. saveFile picks
 * or creates a folder, overwrites the named file and returns its path. getFileName only slices the
 * string.
 */
package pelravex.com.yihuxi.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Text files: assets, saved measurement files and file names.
 */
public class FileUtil {

    /**
     * The text of an asset file (questionnaire JSON such as "ACT.json").
     */
    public static String getJson(Context context, String fileName) {
        try {
            // Both a failure to open and a failure to read land in the catch, so a missing asset
            // and an empty one both give "".
            return readAll(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The last path segment of a path or URL.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int i = path.lastIndexOf('/');
        // "a/b/c.jpg" gives "c.jpg", a path ending in '/' gives "", and one with no '/' is
        // returned whole.
        return i < 0 ? path : path.substring(i + 1);
    }

    /**
     * Writes content as UTF-8 to dir/fileName and returns the absolute path. A null dir means the
     * app's external files folder (internal files folder when no external storage is present).
     */
    public static String saveFile(Context context, String dir, String fileName, String content) throws IOException {
        File folder;
        // An empty string counts as no folder, the same as null.
        if (TextUtils.isEmpty(dir)) {
            folder = context.getExternalFilesDir(null);
            if (folder == null) {
                folder = context.getFilesDir();
            }
        } else {
            folder = new File(dir);
        }
        // exists is checked first because mkdirs returns false for a folder that is already there.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, fileName);
        // FileOutputStream truncates an existing file, so a save replaces its content.
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            // A null content writes an empty file rather than failing.
            writer.write(content == null ? "" : content);
        } finally {
            writer.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * The UTF-8 text of a file, "" when it cannot be read.
     */
    public static String ReadTxtFile(String path) {
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so it also
            // gives "".
            return readAll(new FileInputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String readAll(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            char[] buf = new char[4096];
            int n;
            // read returns -1 at the end and never 0 with a non-empty buffer, so the > 0 test
            // stops only at the end.
            while ((n = reader.read(buf)) > 0) {
                sb.append(buf, 0, n);
            }
        } finally {
            // Closing the reader also closes the stream passed in, so callers need not close it.
            reader.close();
        }
        return sb.toString();
    }
}
