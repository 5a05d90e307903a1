// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** Display data of one account, as answered by a UserInfoProvider. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
