/*
 * Lets the host app supply user names and avatars to the wallet library, synchronously or not.
 */
package com.velnetor.normallib.base.interfaces;

/**
 * Implemented by the host app: looks up a user by id and answers through the callback, at once or
 * later.
 */
public interface IJrmfUserInfoProvider {

    /**
     * The answer comes through callBack, which may run before or after this method returns.
     */
    void getUserInfo(String userId, GetUserInfoCallBack callBack);

    interface GetUserInfoCallBack {
        void callBack(JrmfUserInfo userInfo);
    }
}
