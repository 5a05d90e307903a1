// Stand-in for the NIM SDK: in-process, no server. Keeps the registrations; with no server
// profiles nothing is ever updated, so the observers are never called.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserServiceObserve {
    private final List<Observer<List<NimUserInfo>>> observers = new ArrayList<>();

    public synchronized void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
