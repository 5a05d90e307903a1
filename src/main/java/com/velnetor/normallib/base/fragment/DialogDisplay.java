/*
 * Keeps at most one loading dialog on screen, through a shared instance that remembers the open
 * one.
 */
package com.velnetor.normallib.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The wallet screens' one loading dialog. Opening a new one closes the previous; closing is safe
 * when none is open.
 */
public class DialogDisplay {

    private static DialogDisplay instance;
    private ProgressDialog loading;

    public static synchronized DialogDisplay getInstance() {
        if (instance == null) {
            instance = new DialogDisplay();
        }
        return instance;
    }

    /** Shows msg over the screen; backing out of it tells cancelListener. */
    public void dialogLoading(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        // Closes any dialog still open, so a second call replaces the first rather than stacking
        // on it.
        dialogCloseLoading(context);
        loading = new ProgressDialog(context);
        loading.setMessage(msg);
        // Touches outside the dialog do not cancel it; the back key still does, and that reaches
        // cancelListener.
        loading.setCanceledOnTouchOutside(false);
        loading.setOnCancelListener(cancelListener);
        loading.show();
    }

    public void dialogCloseLoading(Context context) {
        if (loading != null) {
            // A dialog the user already cancelled is not showing, so dismiss is skipped; the
            // reference is dropped either way.
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }
}
