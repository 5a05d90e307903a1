/*
 * A dialog that lists five fixed labels in a ListView. Tapping a row marks it selected in
 * EatMedicationAdapter, which holds the selection rather than the dialog. OK passes the selected
 * label's text to the TimesCallBack and dismisses. With nothing selected, OK shows a toast and the
 * dialog stays open, while cancel simply dismisses.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.EatMedicationAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.util.DensityUtil;

public class Dialog_drugtimeschose extends Dialog {
    /**
     * Starts empty for each instance and is filled once in onCreate, which Dialog runs once per
     * instance, so the labels are not added twice.
     */
    List<TestData> listp = new ArrayList<>();
    private TimesCallBack callBack;
    private Context context;

    interface TimesCallBack {
        void saveback(String drugtime);
    }

    public Dialog_drugtimeschose(@NonNull Context context, TimesCallBack callBack) {
        super(context, R.style.Dialog_bot);
        this.callBack = callBack;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drugtime_chose);
        listView = (ListView) findViewById(R.id.eat_medication_listview);

        listp.add(new TestData("一日一次"));
        listp.add(new TestData("一日两次"));
        listp.add(new TestData("一日三次"));
        listp.add(new TestData("一日四次"));
        listp.add(new TestData("隔日一次"));

        // The adapter receives the same list the labels were added to, so rows appear in the order
        // they were added.
        adapter = new EatMedicationAdapter(context, listp);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click only records the position in the adapter; nothing is returned until OK
                // is pressed.
                adapter.select(position);
            }
        });
        findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null from getChosed means no row has been selected yet.
                if (adapter.getChosed() != null) {
                    TestData testData = adapter.getChosed();
                    // getData yields the row's label; in Dialog_drugchose that text becomes the
                    // frequency.
                    callBack.saveback(testData.getData());
                    dismiss();
                } else {
                    Toast.makeText(context, "请选择用药频次！", Toast.LENGTH_LONG).show();
                }

            }
        });
        findViewById(R.id.tx_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Passing 0 selects the WRAP_CONTENT height, so the dialog is sized to its five rows.
        setDialogSize(context, 0);
    }

    EatMedicationAdapter adapter;
    private ListView listView;

    //设置对话框尺寸
    private void setDialogSize(Context context, int count) {
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow(); //得到对话框
        WindowManager.LayoutParams wlp = window.getAttributes(); //获取对话框当前的参值
        wlp.x = 0; //新位置X坐标
        // y is the display height in pixels, an offset toward the bottom edge, as in
        // Dialog_drugchose.
        wlp.y = m.getDefaultDisplay().getHeight();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (count > 3) {
            wlp.height = DensityUtil.dip2px(context, 392);
        } else {
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        this.onWindowAttributesChanged(wlp);
    }
}
