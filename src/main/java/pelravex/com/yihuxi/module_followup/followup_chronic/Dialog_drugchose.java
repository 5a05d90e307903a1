/*
 * A dialog that collects a drug name, a dose and an intake frequency, then hands all three to a
 * CallBack. The name view is filled only by an Event_Drug received over EventBus, so the dialog
 * registers in onCreate and unregisters in cancel and dismiss. The name row opens
 * SearchDrugActivity. The frequency comes from a nested Dialog_drugtimeschose through its
 * TimesCallBack, and the dose is typed into an edit field limited by InputUtil. OK checks that all
 * three are non-empty before calling saveback and dismissing.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudlemedication.SearchDrugActivity;
import pelravex.com.yihuxi.util.DensityUtil;
import pelravex.com.yihuxi.util.InputUtil;

public class Dialog_drugchose extends Dialog {
    /**
     * Kept as an Activity because it starts SearchDrugActivity and is the context for the nested
     * dialog and the toasts.
     */
    private Activity context;
    private CallBack callBack;

    /**
     * saveback receives the three view texts as shown, and each of them has passed the non-empty
     * checks in the OK handler.
     */
    interface CallBack {
        void saveback(String drugName, String num, String times);
    }

    /**
     * 复写cancel方法 ，用于注册事件销毁
     */
    @Override
    public void cancel() {
        super.cancel();
        // Both overrides unregister, so the isRegistered guard turns a second unregistration into
        // a no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 复写dismiss方法 ，用于注册事件销毁
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收eventbus的药品事件
     */
    public void onEvent(Event_Drug event_drug) {
        // greenrobot EventBus finds handlers by the method name onEvent, so this name must stay.
        // Only the drug field of the event is shown; drugCode and spec are ignored here.
        tx_name.setText(event_drug.drug);
    }

    public Dialog_drugchose(@NonNull Activity context, CallBack callBack) {
        super(context, R.style.Dialog_bot);
        this.context = context;
        this.callBack = callBack;
        // requestWindowFeature has to run before setContentView, so it sits in the constructor,
        // ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drug);
        // Registering here is matched by the unregistration in cancel and dismiss.
        EventBus.getDefault().register(this);
        tx_name = (TextView) findViewById(R.id.txdrug_name);
        ed_num = (EditText) findViewById(R.id.ed_jiliang);
        tx_times = (TextView) findViewById(R.id.tx_times);
        findViewById(R.id.medication_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen drug does not come back through an activity result; it arrives later
                // as an Event_Drug in onEvent.
                context.startActivity(new Intent(context, SearchDrugActivity.class));
            }
        });
        findViewById(R.id.eat_medication_pinlv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh frequency dialog is built on each tap, and its chosen label replaces the
                // text of tx_times.
                Dialog_drugtimeschose dialog_drugtimeschose = new Dialog_drugtimeschose(context, new Dialog_drugtimeschose.TimesCallBack() {
                    @Override
                    public void saveback(String drugtime) {
                        tx_times.setText(drugtime);
                    }
                });
                dialog_drugtimeschose.show();
            }
        });
        findViewById(R.id.tx_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String drugname = tx_name.getText().toString();
                String times = tx_times.getText().toString();
                String num = ed_num.getText().toString();
                // The fields are checked in the order frequency, dose, name, and only the first
                // empty one is reported; for example, with all three empty, only the frequency
                // toast shows.
                if (TextUtils.isEmpty(times)) {
                    Toast.makeText(context, "请选择用药频次！", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(num)) {
                    Toast.makeText(context, "请填写用药剂量！", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(drugname)) {
                    Toast.makeText(context, "请填写药品名称！", Toast.LENGTH_LONG).show();
                } else {
                    callBack.saveback(drugname, num, times);
                    // Dismissing after the callback also unregisters this dialog from EventBus.
                    dismiss();
                }


            }
        });
        setEditText();
        // Passing 0 makes setDialogSize take the WRAP_CONTENT height branch.
        setDialogSize(context, 0);
    }

    TextView tx_name;
    EditText ed_num;
    TextView tx_times;

    //设置对话框尺寸
    private void setDialogSize(Context context, int count) {
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow(); //得到对话框
        WindowManager.LayoutParams wlp = window.getAttributes(); //获取对话框当前的参值
        wlp.x = 0; //新位置X坐标
        // y is set to the full display height in pixels, an offset toward the bottom of the
        // screen; x is 0 and the width spans the screen.
        wlp.y = m.getDefaultDisplay().getHeight();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only a count above 3 fixes the height at 392dp converted to pixels; for example, 0 gives
        // WRAP_CONTENT.
        if (count > 3) {
            wlp.height = DensityUtil.dip2px(context, 392);
        } else {
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // This hands the edited layout params to the window so the new size and position take
        // effect.
        this.onWindowAttributesChanged(wlp);

    }

    private void setEditText() {
        // Limiting input on the dose field is delegated to InputUtil, with the values 5 and 2.
        InputUtil.limitEdit(context, ed_num, 5, 2);
    }
}
