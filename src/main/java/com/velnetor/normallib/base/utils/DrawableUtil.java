/*
 * Sets or clears the right-hand compound drawable of a TextView and leaves the other three as they
 * are.
 */
package com.velnetor.normallib.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class DrawableUtil {

    /** Shows the drawable at the right of the text when show is true, otherwise removes it. */
    public static void setRightDrawable(Context context, TextView textView, int drawableId, boolean show) {
        Drawable right = null;
        if (show) {
            right = ContextCompat.getDrawable(context, drawableId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; without bounds it would not show.
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        // The current left, top and bottom drawables are passed back, so only the right one
        // changes.
        Drawable[] current = textView.getCompoundDrawables();
        textView.setCompoundDrawables(current[0], current[1], right, current[3]);
    }
}
