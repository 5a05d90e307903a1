// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.impl.cache;

/**
 * Cache of NIM-server user data. The stand-in has no NIM friend list, so no account has an
 * alias and getAlias answers null.
 */
public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    public String getAlias(String account) {
        return null;
    }
}
