/*
 * Builds a dialog that asks for an integer no smaller than a given minimum and reports the choice
 * to a listener. Confirming validates the text in three steps: it must be non-empty, it must parse
 * as an int, and it must be at least max. Only a value that passes all three reaches the listener
 * and closes the dialog. Cancelling reports (false, 0) and closes it.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class InputDialog {
    Dialog contentDialog;
    DialogListener listener;

    /**
     * max is the lower bound. With max 5, entering 3 shows a toast and keeps the dialog open,
     * while entering 5 calls onClick(true, 5) and dismisses it.
     */
    public Dialog getDialog(final Context context, final int max, final DialogListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.listener = listener;
        final View layout = inflater.inflate(R.layout.dialog_input, null);
        contentDialog = new Dialog(context, R.style.Dialog);
        contentDialog.setContentView(layout);
        final EditText ed = ((EditText) layout.findViewById(R.id.ed_input));
        TextView ok = (TextView) layout.findViewById(R.id.tx_yes);
        TextView no = (TextView) layout.findViewById(R.id.tx_no);

        ed.findFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed.getEditableText().toString().trim())) {
                    Toast.makeText(context, "输入数值不能为空!", Toast.LENGTH_LONG).show();
                } else {
                    int s;
                    try {
                        // Non-numeric text, or a number outside the int range, lands in the catch
                        // block. The user sees an "invalid" toast and the dialog stays open.
                        s = Integer.parseInt(ed.getEditableText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "输入数值无效!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (s<max){
                        Toast.makeText(context, "输入数值不能少于在线人数!", Toast.LENGTH_LONG).show();
                    }else {
                        if (listener != null) {
                            listener.onClick(true, s);
                        }
                        contentDialog.dismiss();
                    }
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(false, 0);
                }
                contentDialog.dismiss();
            }
        });
        setDialogSize(contentDialog, context);


        return contentDialog;
    }

    private void setDialogSize(Dialog dialog, Context context) {

        // 获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The width is fixed at 280 dp converted to pixels, and the height wraps the content.
        int width = DensityUtil.dip2px(context, 280);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);// 设置宽高

    }

    public interface DialogListener {
        //true为确认，false为取消
        public void onClick(boolean isSuccess, int max);
    }
}
