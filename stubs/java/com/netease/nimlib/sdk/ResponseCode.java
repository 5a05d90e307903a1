// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk;

/** Result codes the stand-in hands to RequestCallback.onFailed. */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** Wrong account or token (also used for an empty account). */
    int RES_EPASSWORD = 302;
    /** Not logged in. */
    int RES_EUNLOGIN = 1000;
    int RES_EXCEPTION = 1001;
}
