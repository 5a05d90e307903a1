/*
 * Holds the one user-info provider the host registers, in a static field that the wallet screens
 * read.
 */
package com.velnetor.normallib;

import com.velnetor.normallib.base.interfaces.IJrmfUserInfoProvider;

/**
 * The wallet library's entry: what the host app hands to it. A host that knows its users better
 * than the wallet backend registers a provider; the library's screens then take names and avatars
 * from it.
 */
public class JrmfClient {

    private static IJrmfUserInfoProvider userInfoProvider;

    public static void setJrmfUserInfoProvider(IJrmfUserInfoProvider provider) {
        // Replaces any earlier provider; passing null removes it.
        userInfoProvider = provider;
    }

    /** The host's provider, or null when the host registered none. */
    public static IJrmfUserInfoProvider getJrmfUserInfoProvider() {
        return userInfoProvider;
    }
}
