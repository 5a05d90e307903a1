// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk;

/** Answer of an asynchronous NIM call, delivered on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
