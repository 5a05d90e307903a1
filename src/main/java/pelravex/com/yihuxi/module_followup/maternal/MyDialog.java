/*
 * Dialog that shows a caller-built view in the given style and size. The constructor drops the
 * title, and onCreate sets the view as content and resizes the window.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that shows a view built by the caller (the stop-follow-up confirmation of the maternal and
 * child lists) in the given style. A width or height of 0 keeps the view's own size.
 */
public class MyDialog extends Dialog {
    private final int width;
    private final int height;
    private final View layout;

    public MyDialog(Context context, int width, int height, View layout, int style) {
        // The style is a theme resource id passed straight to Dialog.
        super(context, style);
        this.width = width;
        this.height = height;
        this.layout = layout;
        // A window feature must be requested before content is set, which is why this happens in
        // the constructor, ahead of onCreate's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Window window = getWindow();
        // Each dimension is applied only when positive. For example, width 600 with height 0 sets
        // just the width, and 0 with 0 leaves the window's attributes untouched.
        if (window != null && (width > 0 || height > 0)) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            window.setAttributes(params);
        }
    }
}
