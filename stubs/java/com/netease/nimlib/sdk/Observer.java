// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives events registered through the observe* methods of the NIM services. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
