/*
 * Keeps one lazily created instance that reads text settings from the private jrmf_wallet
 * preferences file, opening that file through the caller's context on every read.
 */
package com.velnetor.normallib.base.utils;

import android.content.Context;

/** The wallet library's own saved settings. */
public class SPManager {

    private static final String FILE = "jrmf_wallet";
    private static SPManager instance;

    public static synchronized SPManager getInstance() {
        if (instance == null) {
            instance = new SPManager();
        }
        return instance;
    }

    public String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
