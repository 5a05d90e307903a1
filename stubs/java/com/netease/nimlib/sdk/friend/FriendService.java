// Stand-in for the NIM SDK: in-process, no server. With no server there is no NIM friend list or
// blacklist (the app keeps its friends on its own backend), so both answers are false.
package com.netease.nimlib.sdk.friend;

/**
 * The SDK's FriendService is an interface.
 */
public class FriendService {
    public boolean isMyFriend(String account) {
        return false;
    }

    public boolean isInBlackList(String account) {
        return false;
    }
}
