// Stand-in for the NIM SDK: in-process, no server. There is no IM server to check credentials, so
// any non-empty account logs in; an empty one fails with ResponseCode.RES_EPASSWORD.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.standin.NimSession;
import com.netease.nimlib.sdk.standin.SimpleFuture;

/**
 * A plain class here; in the SDK an interface from NIMClient.getService.
 */
public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        SimpleFuture<LoginInfo> future = new SimpleFuture<>();
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
            future.fail(ResponseCode.RES_EPASSWORD);
        } else {
            NimSession.loggedIn(info);
            future.succeed(info);
        }
        return future;
    }

    public void logout() {
        NimSession.loggedOut();
    }
}
