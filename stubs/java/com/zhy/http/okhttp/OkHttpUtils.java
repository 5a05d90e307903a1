// Stand-in for the okhttp-utils HTTP helper: a small working replacement that hands the real
// requests to okhttp3 and delivers every callback on the Android main thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/**
 * Offers only the get, post and postString builders; okhttp-utils also has put, delete, head,
 * patch, postFile and cancelTag.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils mInstance;
    private static OkHttpClient sDefaultClient;

    private final OkHttpClient mOkHttpClient;

    /** A null client means the shared default OkHttpClient. */
    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient != null ? okHttpClient : defaultClient();
    }

    private static synchronized OkHttpClient defaultClient() {
        if (sDefaultClient == null) {
            sDefaultClient = new OkHttpClient();
        }
        return sDefaultClient;
    }

    /** Only the first call makes the instance; later clients are ignored. */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
