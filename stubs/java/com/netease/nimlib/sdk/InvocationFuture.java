// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk;

/** Result of an asynchronous NIM call; the callback is answered on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
