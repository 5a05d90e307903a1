/*
 * Shows a dialog that plays a frame animation, with an image button that reports cancel clicks to
 * a registered listener. onCreate inflates the layout, starts the animation, wires the button and
 * then widens the window. Callers register the listener through setNoOnclickListener and dismiss
 * the dialog themselves inside onNoClick.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import pelravex.com.yihuxi.famous.R;

public class GifDialog extends Dialog {

    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private Context context;
    private String messageStr;//内容
    ImageView iv_btcancel, iv_gif;
    private AnimationDrawable AniDraw;

    public GifDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GifDialog(@NonNull Context context, int themeResId) {
        // R.style.Dialog_center is passed to the superclass in place of themeResId. The title
        // feature is requested here because Android accepts requestWindowFeature only before
        // content is set, and onCreate sets it later.
        super(context, R.style.Dialog_center);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    protected GifDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gif);
        //按钮
        iv_btcancel = (ImageView) findViewById(R.id.btn_cancel);
        iv_gif = (ImageView) findViewById(R.id.gif);
        //用帧动画播放
        iv_gif.setImageResource(R.drawable.dialog_gif_emp);
        AniDraw = (AnimationDrawable) iv_gif.getDrawable();
        AniDraw.start();

        iv_btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a click does nothing and the animation keeps
                // running.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                    AniDraw.stop();//停止动画
                }
            }
        });
        // Runs after setContentView, so the window and its attributes already exist.
        setDialogSize(context, 0);
    }

    /*
      * 设置点击dialog外部是否取消dialog弹窗
      */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置消息主体信息
     *
     * @param message
     */
    public void setMessage(String message) {
        this.messageStr = message;
        if (messageStr != null) {
        }
    }

    /**
     * 设置取消按钮的监听
     *
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }


    //按钮被点击了的监听器
    public interface onNoOnclickListener {
        public void onNoClick();
    }


    /**
     * Sets the dialog width to 80% of the display width, e.g. a 1080 px wide screen gives 864 px;
     * the height is left as it is.
     */
    private void setDialogSize(Context context, int count) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        // p and wl come from getAttributes on the same window, which returns the window's own
        // attribute object, so the width written through p is what onWindowAttributesChanged(wl)
        // applies.
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.80); // 宽度设置为屏幕的0.8
        onWindowAttributesChanged(wl);


    }


}
