/*
 * Stores a message, two button texts and two callbacks through its setters and applies them in
 * onCreate, which the platform calls once when the dialog is first shown. Texts must therefore be
 * set before show, because changing them afterwards doesn't reach the views. The callbacks are
 * read at tap time, so they can be swapped at any point. Neither button closes the dialog by
 * itself; the callback has to dismiss it.
 */
package pelravex.com.yihuxi.module_followup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import pelravex.com.yihuxi.famous.R;

/**
 * Confirmation dialog (dialog_bottom): a message, which may carry simple HTML such as a coloured
 * name, and a yes and a no button whose texts and actions the caller sets.
 */
public class BottomDialog extends Dialog {

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    private String message;
    private String yesText;
    private String noText;
    private onYesOnclickListener yesListener;
    private onNoOnclickListener noListener;

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yesText = text;
        yesListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        noText = text;
        noListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom);
        // A tap outside does not close the dialog, so the user has to pick yes or no, or press
        // back.
        setCanceledOnTouchOutside(false);
        // With no message the layout's own text stays. Html.fromHtml turns tags such as a font
        // colour into styled text.
        if (message != null) {
            ((TextView) findViewById(R.id.dialog_bottom_content)).setText(Html.fromHtml(message));
        }
        // A null button text keeps the label from the layout.
        if (yesText != null) {
            ((TextView) findViewById(R.id.dialog_bottom_tv_yes)).setText(yesText);
        }
        if (noText != null) {
            ((TextView) findViewById(R.id.dialog_bottom_tv_no)).setText(noText);
        }
        findViewById(R.id.dialog_bottom_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button does nothing.
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        findViewById(R.id.dialog_bottom_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }
}
