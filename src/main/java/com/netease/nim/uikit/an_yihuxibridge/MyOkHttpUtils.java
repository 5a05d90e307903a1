/*
 * Extends the OkHttp helper with a lazily created shared instance and static builders for POST
 * requests whose Authorization header comes from stored tokens.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class MyOkHttpUtils extends OkHttpUtils {

    private static volatile MyOkHttpUtils mInstance;

    public MyOkHttpUtils(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    /**
     * Double-checked locking on the volatile field: only the first call's client is used, and
     * later arguments are ignored.
     */
    public static MyOkHttpUtils initClient(OkHttpClient okHttpClient){
        if (mInstance == null) {
            synchronized (MyOkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new MyOkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static MyOkHttpUtils getInstance(){
        // Passes null, so calling this before initClient creates the instance with a null client.
        return initClient(null);
    }

    public static PostFormBuilder post(){
        // The token is read from MyPreferenceManager on each call, so init must have run first.
        // postToken2 reads KEY_TOKEN2 instead, and postString also sets a JSON UTF-8 media type.
        return  new PostFormBuilder().addHeader("Authorization",MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
    }

    public static PostFormBuilder postToken2(){
        return  new PostFormBuilder().addHeader("Authorization",MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN2"));
    }

    public static PostStringBuilder postString(){
        return  new PostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8")).addHeader("Authorization",MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
    }
}
