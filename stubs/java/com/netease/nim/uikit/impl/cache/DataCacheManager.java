// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.common.util.log.LogUtil;

import java.util.List;

public class DataCacheManager {
    /** Logs a cache event with the accounts it concerns. */
    public static void Log(List<String> accounts, String event, String tag) {
        StringBuilder sb = new StringBuilder(event).append(" : ");
        if (accounts != null) {
            for (String a : accounts) sb.append(a).append(' ');
        }
        LogUtil.i(tag, sb.toString());
    }
}
