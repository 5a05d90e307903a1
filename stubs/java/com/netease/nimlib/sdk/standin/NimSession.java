// Stand-in for the NIM SDK: in-process, no server. Holds the login state of this client.
package com.netease.nimlib.sdk.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public final class NimSession {
    private static LoginInfo loginInfo;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();

    private NimSession() {
    }

    /** The logged-in account, or null. */
    public static synchronized String account() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    public static synchronized LoginInfo loginInfo() {
        return loginInfo;
    }

    public static synchronized StatusCode status() {
        return status;
    }

    public static void loggedIn(LoginInfo info) {
        synchronized (NimSession.class) {
            loginInfo = info;
        }
        setStatus(StatusCode.LOGINED);
    }

    public static void loggedOut() {
        synchronized (NimSession.class) {
            loginInfo = null;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    public static synchronized void observeStatus(Observer<StatusCode> o, boolean register) {
        if (register) {
            if (!statusObservers.contains(o)) statusObservers.add(o);
        } else {
            statusObservers.remove(o);
        }
    }

    private static void setStatus(final StatusCode code) {
        final List<Observer<StatusCode>> copy;
        synchronized (NimSession.class) {
            if (status == code) return;
            status = code;
            copy = new ArrayList<>(statusObservers);
        }
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                for (Observer<StatusCode> o : copy) o.onEvent(code);
            }
        });
    }
}
