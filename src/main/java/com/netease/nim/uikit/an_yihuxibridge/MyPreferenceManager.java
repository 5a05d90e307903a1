/*
 * Wraps one private SharedPreferences file, named by PREFERENCE_NAME, behind a process-wide
 * instance that must be created with init before getInstance is used. Typed getters return fixed
 * defaults when a key is missing. Every setter writes through a single shared editor and commits
 * at once, so callers never need to flush. The unread-count helpers are thin wrappers over the int
 * cache, each with its own key.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferenceManager {
    public final static String ADRESS_URL = "ADRESS_URL";
    public static final String PREFERENCE_NAME = "saveInfo";
    public static final String KEY_INV_DOC="adfs298";
    public static final String KEY_INV_NODOC="bdddfs298";
    public static final String KEY_TOKEN_NEW = "KEY_TOKEN_NEW";
    public static final String KEY_USER_TEMP = "KEY_USER_TEMP";
    public static final String KEY_MY_PRICE = "KEY_MY_PRICE";
    public static final String KEY_MY_OUTTIME = "KEY_MY_OUTTIME";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public final static String KEY_TOKEN2 = "KEY_TOKEN2";
    public static final String KEY_NEW_SYSMSG_DOC = "KEY_NEW_SYSMSG_DOC";
    public static final String KEY_NEW_SYSMSG_NODOC = "KEY_NEW_SYSMSG_NODOC";
    public static final String KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH";//是否首次启动APP 仅记录 true/false
    public static final String KEY_MYINFO_CACHE = "KEY_MYINFO_CACHE";
    public static final String KEY_PASS = "KEY_PASS";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_PHONE = "KEY_PHONE";
    public static final String KEY_SIGNOUT = "KEY_SIGNOUT";
    public static final String KEY_STATUS = "KEY_STATUS";
    public static final String KEY_DOWNLOAD_ID = "KEY_DOWNLOAD_ID";//本次下载id
    public static final String KEY_AUTO_UPDATE = "KEY_AUTO_UPDATE";//0 自动 1 手动
    public static final String KEY_AVATAR = "KEY_AVATAR";
    public static final String KEY_GETPUSH = "KEY_GETPUSH";
    public static final String KEY_FENGLIU = "KEY_FENGLIU";
    /**
     * Static so that the instance methods and the single editor share one preferences file.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;
    private static MyPreferenceManager mPreferencemManager;

    /**
     * Only the first call builds the instance; later calls, even with another Context, are
     * ignored.
     */
    public static synchronized void init(Context cxt) {
        if (mPreferencemManager == null) {
            mPreferencemManager = new MyPreferenceManager(cxt);
        }
    }


    /**
     * 单例模式，获取instance实例
     */
    public static synchronized MyPreferenceManager getInstance() {
        // Throws instead of returning null when init has not run, so every request builder in
        // MyOkHttpUtils fails the same way.
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    private MyPreferenceManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        // One editor is created here and reused by all setters.
        editor = mSharedPreferences.edit();
    }

    public void setNoReadDoc(int num){
        setIntCache(KEY_INV_DOC,num);
    }
    public int getNoReadDoc(){
        return getIntCache(KEY_INV_DOC);
    }

    public void setNoReadNODoc(int num){
        setIntCache(KEY_INV_NODOC,num);
    }
    public int getNoReadNODoc(){
        return getIntCache(KEY_INV_NODOC);
    }

    /**
     * Returns -1 for a missing key, so an unread count that was never set reads as -1 rather than
     * 0.
     */
    public int getIntCache(String key) {
        return mSharedPreferences.getInt(key, -1);
    }

    public void setIntCache(String key, int cache) {
        editor.putInt(key, cache);
        // commit writes synchronously before returning; its success flag is not checked.
        editor.commit();
    }

    /**
     * Missing keys read as false, for example KEY_FIRST_LAUNCH before anything is stored.
     */
    public boolean getBooleanCache(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setBooleanCache(String key, boolean cache) {
        editor.putBoolean(key, cache);
        editor.commit();
    }

    /**
     * Missing keys read as an empty string, never null.
     */
    public String getStringCache(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void setStringCache(String key, String cache) {
        editor.putString(key, cache);
        editor.commit();
    }


}
