// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
