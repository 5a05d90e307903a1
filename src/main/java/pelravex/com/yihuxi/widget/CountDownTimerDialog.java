/*
 * Shows a dialog with a countdown text and a cancel image, sized to 80% of the screen width once
 * it is created. Callers register a listener for the cancel tap and push text through setMessage.
 * The views exist only after onCreate, so setMessage depends on the dialog having been shown
 * first.
 */
package pelravex.com.yihuxi.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import pelravex.com.yihuxi.famous.R;

public class CountDownTimerDialog extends Dialog {
    private String messageStr;
    private Context context;
    /**
     * Set through setNoOnclickListener; while it is null, taps on the cancel image do nothing.
     */
    private onNoOnclickListener noOnclickListener;
    ImageView iv_btcancel;
    TextView tv_time;

    public CountDownTimerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CountDownTimerDialog(@NonNull Context context, int themeResId) {
        // The Dialog_center style is used here, and the title feature is dropped before onCreate
        // sets the content, as requestWindowFeature must come before setContentView.
        super(context, R.style.Dialog_center);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected CountDownTimerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_countdowntimer);
        tv_time = (TextView) findViewById(R.id.btn_time);
        iv_btcancel = (ImageView) findViewById(R.id.btn_cancel);

        iv_btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        setDialogSize(context, 0);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    public void setMessage(String message) {
        this.messageStr = message;
        // A null message is stored but leaves the shown text as it was; tv_time stays null until
        // onCreate, so calling this earlier throws.
        if (messageStr != null) {
            tv_time.setText(messageStr);
        }
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }


    public interface onNoOnclickListener {
        void onNoClick();
    }


    /**
     * 设置dialog大小
     */
    private void setDialogSize(Context context, int widthOrheight) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Width is 80% of the default display width, truncated: a 1080-pixel-wide screen gives
        // 864. The height is left unchanged.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        // Handing the attributes back to the dialog makes the new width take effect.
        this.onWindowAttributesChanged(lp);

    }
}
