// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        NimUIKit.getUserInfoObservable().registerObserver(observer, true);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        NimUIKit.getUserInfoObservable().registerObserver(observer, false);
    }

    /** The name from the app's UserInfoProvider, or the account itself when none is known. */
    public static String getUserDisplayName(String account) {
        UserInfoProvider p = NimUIKit.getUserInfoProvider();
        UserInfo u = p == null ? null : p.getUserInfo(account);
        return u == null || TextUtils.isEmpty(u.getName()) ? account : u.getName();
    }
}
