/*
 * Builds a bottom dialog with two text fields and an OK button, and passes the combined text to a
 * caller-supplied listener. getDialog inflates the layout, wires the OK click, creates the Dialog
 * and sizes its window, then returns it for the caller to show. The click handler reads
 * contentDialog, which is assigned later in getDialog, so the dialog always exists before the user
 * can press OK.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import pelravex.com.yihuxi.famous.R;

public class Dialog_copd_bottom {
    /**
     * Set on each getDialog call, and the one that OK dismisses.
     */
    Dialog contentDialog;
    DialogListener listener;

    public Dialog getDialog(Context context, final DialogListener listener) {
        this.listener = listener;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View contentView = mInflater.inflate(R.layout.dialog_copd_bottom, null);
        TextView tx_ok = (TextView) contentView.findViewById(R.id.tx_ok);
        final EditText edname = (EditText) contentView.findViewById(R.id.ed_name);
        final EditText edpre = (EditText) contentView.findViewById(R.id.ed_pre);
        tx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on OK even when nothing is passed on, for example when there
                // is no listener or both fields are blank.
                contentDialog.dismiss();
                if (listener != null) {
                    String name = edname.getEditableText().toString().trim();
                    String pre = edpre.getEditableText().toString().trim();
                    // Joins the two trimmed fields with a single space. A name of "Li" and an
                    // empty second field give "Li " with a trailing space, and two empty fields
                    // give " ", which trims to empty and is not reported.
                    String temp = name + " " + pre;
                    if (!TextUtils.isEmpty(temp.trim())) {
                        listener.onClick(temp);
                    }
                }
            }
        });
        contentDialog = new Dialog(context, R.style.Dialog_bot);
        contentDialog.setContentView(contentView);
        setDialogSize(contentDialog, context);
        return contentDialog;
    }

    /**
     * Makes the dialog span the full width and fit its content height. It also keeps the soft
     * keyboard hidden when the dialog opens and resizes the window when the keyboard appears.
     */
    private void setDialogSize(Dialog dialog, Context context) {
        WindowManager m = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Offsets the window vertically by the whole display height, as read from the default
        // display.
        params.y = m.getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to the dialog's window.
        dialog.onWindowAttributesChanged(params);
    }

    public interface DialogListener {
        void onClick(String str);
    }
}
