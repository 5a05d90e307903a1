// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.uinfo.model;

/** User info as kept by the NIM server (type only here: the stand-in has no server profiles). */
public interface NimUserInfo extends UserInfo {
}
