// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * A future completed by the stand-in services. The callback is answered once, posted to the main
 * looper, whether it is set before or after completion; abort() drops it.
 */
public class SimpleFuture<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private boolean delivered;
    private boolean success;
    private T result;
    private int code;

    public synchronized void succeed(T value) {
        if (done) return;
        done = true;
        success = true;
        result = value;
        deliver();
    }

    public synchronized void fail(int failCode) {
        if (done) return;
        done = true;
        code = failCode;
        deliver();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> cb) {
        callback = cb;
        deliver();
    }

    @Override
    public synchronized boolean abort() {
        if (done && delivered) return false;
        aborted = true;
        return true;
    }

    private void deliver() {
        if (!done || callback == null || delivered || aborted) return;
        delivered = true;
        final RequestCallback<T> cb = callback;
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                synchronized (SimpleFuture.this) {
                    if (aborted) return;
                }
                if (success) {
                    cb.onSuccess(result);
                } else {
                    cb.onFailed(code);
                }
            }
        });
    }
}
