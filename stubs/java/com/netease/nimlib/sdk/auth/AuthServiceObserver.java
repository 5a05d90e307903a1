// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.standin.NimSession;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class here; AuthServiceObserver is an interface in the SDK.
 */
public class AuthServiceObserver {
    private final List<Observer<List<OnlineClient>>> clientObservers = new ArrayList<>();

    /** Told of every login-state change (LOGINED after login, UNLOGIN after logout). */
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimSession.observeStatus(observer, register);
    }

    /** Other devices of the same account; with no server there never are any, so it never fires. */
    public synchronized void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        if (register) {
            if (!clientObservers.contains(observer)) clientObservers.add(observer);
        } else {
            clientObservers.remove(observer);
        }
    }
}
