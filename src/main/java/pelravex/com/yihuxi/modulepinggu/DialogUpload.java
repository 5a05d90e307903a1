/*
 * Shows a full-width dialog with an optional message and yes/no choices, reports the choice to a
 * DialogListener, and then dismisses the dialog. Each getDialog() call builds and shows a new
 * Dialog and replaces the stored one. setDialogSize() sets the window's size and position before
 * show().
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class DialogUpload {


    Dialog contentDialog;
    DialogListener listener;

    /**
     * Passes an empty message, so the layout's own message text stays.
     */
    public void getDialog(Context context, DialogListener listener) {
        getDialog("", context, listener);

    }

    public void getDialog(String msg, Context context, final DialogListener listener) {
        this.listener = listener;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_upload, null);
        contentDialog = new Dialog(context, R.style.Dialog_bot);
        contentDialog.setContentView(layout);

        TextView txmsg = layout.findViewById(R.id.tx_msg);
        if (!TextUtils.isEmpty(msg)) {
            txmsg.setText(msg);
        }

        TextView txyes = layout.findViewById(R.id.tx_yes);
        TextView txno = layout.findViewById(R.id.tx_no);

        // The listener is called before dismiss(), so it runs while the dialog is still showing.
        txyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(true);
                contentDialog.dismiss();
            }
        });

        txno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false);
                contentDialog.dismiss();
            }
        });

        setDialogSize(contentDialog, context, 0);
        contentDialog.show();

    }

    /**
     * Sets y to the display height in pixels and makes the width fill the screen. A count above 3
     * fixes the height at 392 dp, and anything else wraps the content; getDialog() passes 0.
     */
    private void setDialogSize(Dialog dg, Context context, int count) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = dg.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = wm.getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (count > 3) {
            int max = DensityUtil.dip2px(context, 392);
            wl.height = max;
        } else {
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Pushes the changed attributes to the dialog's window.
        dg.onWindowAttributesChanged(wl);
    }

    public interface DialogListener {
        void onClick(boolean isYes);

    }
}
