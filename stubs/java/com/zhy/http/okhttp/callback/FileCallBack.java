// Stand-in for the okhttp-utils HTTP helper: callback that saves the body to destDir/destFileName,
// reporting progress, and hands over the saved File.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        InputStream in = response.body().byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long sum = 0;
            int lastPercent = -1;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Here no progress is reported when the length is unknown or 0, while okhttp-utils
                // reports after every read, with no per-percent limit.
                if (total > 0) {
                    int percent = (int) (sum * 100 / total);
                    // One report per whole percent keeps the main thread from being flooded.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        RequestCall.deliverProgress(this, sum * 1.0f / total, total, id);
                    }
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}
