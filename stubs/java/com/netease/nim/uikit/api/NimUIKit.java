// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimUIKit {
    /** The app's backend token; the app writes it after its own login. */
    public static String token;

    private static Context context;
    private static String account;
    private static UserInfoProvider userInfoProvider;
    private static ContactProvider contactProvider;
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private NimUIKit() {
    }

    public static void init(Context ctx, UserInfoProvider userInfo, ContactProvider contacts) {
        context = ctx.getApplicationContext();
        userInfoProvider = userInfo;
        contactProvider = contacts;
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    /** Logs in to NIM; on success the account is remembered, then the callback is answered. */
    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(loginInfo.getAccount());
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
        return future;
    }

    /** Forgets the UIKit account (NIM itself is logged out through AuthService.logout()). */
    public static void logout() {
        account = null;
    }

    public static void startP2PSession(Context ctx, String contactId) {
        start(ctx, contactId, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context ctx, String teamId) {
        start(ctx, teamId, SessionTypeEnum.Team);
    }

    private static void start(Context ctx, String id, SessionTypeEnum type) {
        Intent intent = new Intent(ctx, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, id);
        intent.putExtra(P2PMessageActivity.EXTRA_TYPE, type);
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        p2pCustomization = customization;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return p2pCustomization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return teamCustomization;
    }

    /** Messages whose attachment is of (or extends) attachmentClass are shown with viewHolder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachmentClass,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attachmentClass, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attachmentClass) {
        for (Class<?> c = attachmentClass; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> h = viewHolders.get(c);
            if (h != null) return h;
        }
        return null;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static void notifyUserInfoChanged(List<String> accounts) {
        userInfoObservable.notifyUserInfoChanged(accounts);
    }
}
