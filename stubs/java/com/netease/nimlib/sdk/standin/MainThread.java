// Stand-in for the NIM SDK: in-process, no server.
package com.netease.nimlib.sdk.standin;

import android.os.Handler;
import android.os.Looper;

/** Runs observer deliveries on the main thread, as the real SDK does. */
public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    /** Runs now when already on the main thread, otherwise posts to it. */
    public static void run(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    /** Always posts to the main looper (callbacks that must come after the call returns). */
    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
