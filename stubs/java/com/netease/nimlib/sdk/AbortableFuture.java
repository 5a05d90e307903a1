// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk;

/** An InvocationFuture that can be abandoned: after abort() its callback is never answered. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
