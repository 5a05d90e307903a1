// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.auth;

public interface ClientType {
    int UNKNOW = 0;
    int Android = 1;
    int iOS = 2;
    int Windows = 4;
    int Web = 16;
}
