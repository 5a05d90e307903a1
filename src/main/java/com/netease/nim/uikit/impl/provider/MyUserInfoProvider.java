/*
 * Answers NIM SDK requests for user profiles and notifier display names from the app's own caches.
 * getUserInfo tries a local user record, a local doctor record, then a remote user fetch and a
 * remote doctor fetch, and stops at the first non-null result.
 */
package com.netease.nim.uikit.impl.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class MyUserInfoProvider implements UserInfoProvider {
    private Context context;

    public MyUserInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        UserInfo user = MyUserInfoCache.getInstance().getUserInfo(account);
        if (user == null) {//获取用户信息
            user = MyUserInfoCache.getInstance().getDocInfo(account);//获取医生信息
        }
        Log.e("MyUserInfoProvider","getUserInfo: "+account);
        if (user == null) {

            // Both local lookups failed, so the user is requested remotely with no callback and
            // the cache is read again. That second read finds a user only if the call filled the
            // cache before returning.
            MyUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
            user = MyUserInfoCache.getInstance().getUserInfo(account);
        }
        if (user == null) {
            MyUserInfoCache.getInstance().getDocInfoFromRemote(account, null);
            user = MyUserInfoCache.getInstance().getDocInfo(account);
        }
        return user;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId,
                                                   SessionTypeEnum sessionType) {
        String nick = null;
        if (sessionType == SessionTypeEnum.P2P) {
            nick = MyUserInfoCache.getInstance().getAlias(account);
            Log.e("MyUserInfoProvider","getDisplayNameForMessageNotifier: "+nick);
        } else if (sessionType == SessionTypeEnum.Team) {
            // A team nickname wins, and an empty one falls back to the alias held by
            // NimUserInfoCache.
            nick = TeamDataCache.getInstance().getTeamNick(sessionId, account);
            if (TextUtils.isEmpty(nick)) {
                nick = NimUserInfoCache.getInstance().getAlias(account);
            }
        }

        // Empty names become null; session types other than P2P and Team never set nick, so they
        // also return null.
        return TextUtils.isEmpty(nick) ? null : nick;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        return null;
    }
}
