// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** Another device logged in with the same account; getClientType() is one of ClientType. */
public interface OnlineClient extends Serializable {
    int getClientType();
}
