// Stand-in for the NIM SDK: in-process, no server. Keeps the registrations; with no server-side
// blacklist nothing ever changes, so the observers are never called.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class here; FriendServiceObserve is an interface in the SDK.
 */
public class FriendServiceObserve {
    private final List<Observer<BlackListChangedNotify>> blackListObservers = new ArrayList<>();

    public synchronized void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        if (register) {
            if (!blackListObservers.contains(observer)) blackListObservers.add(observer);
        } else {
            blackListObservers.remove(observer);
        }
    }
}
