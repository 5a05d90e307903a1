/*
 * Carries one user's name, avatar and type from the host to the wallet library, fixed at
 * construction.
 */
package com.velnetor.normallib.base.interfaces;

/**
 * A user as the host app describes it to the wallet library. type 1 marks the user's packet as a
 * lucky-draw one (shown with the pin icon).
 */
public class JrmfUserInfo {

    private final String username;
    private final String avatar;
    private final int type;

    /**
     * No checks are made: a null name or avatar is kept as given.
     */
    public JrmfUserInfo(String username, String avatar, int type) {
        this.username = username;
        this.avatar = avatar;
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }
}
