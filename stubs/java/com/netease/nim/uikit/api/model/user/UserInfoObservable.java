// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.standin.MainThread;

import java.util.ArrayList;
import java.util.List;

/** Tells registered observers (on the main thread) which accounts' user info changed. */
public class UserInfoObservable {
    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }

    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyUserInfoChanged(final List<String> accounts) {
        final List<UserInfoObserver> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                for (UserInfoObserver o : copy) o.onUserInfoChanged(accounts);
            }
        });
    }
}
