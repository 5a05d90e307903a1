/*
 * Yes/no confirmation dialog. Each `getDialog` call inflates a new `Dialog`, optionally replaces
 * its message, and shows it. Either button reports its choice through `DialogListener`, then
 * dismisses the dialog.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class DialogRegForPa {

    Dialog contentDialog;

    DialogListener listener;
    /**
     * Passes an empty message, so the text from `dialog_regforpa` stays as laid out.
     */
    public void getDialog(Context context,final DialogListener listener){
     getDialog("",context,listener);
    }

    //点击后false取消
    public void getDialog( String msg,Context context, final DialogListener listener){
        // Each call overwrites `listener` and `contentDialog`. The click handlers use the `final`
        // parameter and the latest `contentDialog`.
        this.listener=listener;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_regforpa, null);
        contentDialog = new Dialog(context, R.style.dialog_one);
        contentDialog.setContentView(layout);
        TextView txmsg=(TextView)layout. findViewById(R.id.tx_msg);
        if(!TextUtils.isEmpty(msg)){
            txmsg.setText(msg);
        }
        TextView txyes=(TextView)layout. findViewById(R.id.tx_yes);
        TextView txno=(TextView)layout. findViewById(R.id.tx_no);
        txyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before `dismiss()`, so a started activity opens while the
                // dialog is still up.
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
        contentDialog.show();

    }

    public interface DialogListener{
        void onClick(boolean ok);
    }

    @SuppressWarnings("deprecation")
    private void setDialogSize(Dialog dg,Context context,int count) {

        WindowManager wm = (WindowManager)context
                .getSystemService(Context.WINDOW_SERVICE);

        Window window = dg.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        // 设置显示位置
        wl.x = 0;
        wl.y = wm.getDefaultDisplay().getHeight();

        // 设置宽度为屏幕宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        if(count>3){
            int max=DensityUtil.dip2px(context,392);
            wl.height=max;
        }else{
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }


        dg.onWindowAttributesChanged(wl);
    }
}
