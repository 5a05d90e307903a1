/*
 * Shows a bottom-styled dialog that lists TestData items through EatMedicationAdapter, lets the
 * user tap rows to select one, and reports the outcome to a caller-supplied listener. getDialog
 * inflates the layout, wires the confirm row, the cancel row and the item taps, sizes the window,
 * then shows it. The dialog, adapter and listener are kept in fields so the click handlers can
 * reach them after getDialog returns. Confirm sends true with the adapter's chosen item, cancel
 * sends false with null, and both dismiss the dialog.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.EatMedicationAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.util.DensityUtil;

public class DialogShenghua {


    Dialog contentDialog;

    EatMedicationAdapter adapter;

    /**
     * Replaced on each getDialog call, so only the most recent caller hears clicks.
     */
    DialogListener listener;

    public interface DialogListener {
        public void onClick(boolean isSuccess, TestData data);
    }

    public void getDialog(Context mContext, DialogListener link, List<TestData> testDatas) {
        listener = link;

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shenghua, null);
        contentDialog = new Dialog(mContext, R.style.Dialog_bot);
        contentDialog.setContentView(view);

        ListView listView = (ListView) view.findViewById(R.id.sort_listview);
        adapter = new EatMedicationAdapter(mContext, testDatas);
        listView.setAdapter(adapter);

        LinearLayout txyes = (LinearLayout) view.findViewById(R.id.sort_check_sure);
        LinearLayout txno = (LinearLayout) view.findViewById(R.id.sort_check_cancle);

        txyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter tracks the selection made by the item taps below, so the result is
                // whatever row was last selected.
                listener.onClick(true, adapter.getChosed());
                contentDialog.dismiss();
            }
        });
        txno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false, null);
                contentDialog.dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection lives in the adapter, not here; the confirm handler reads it back.
                adapter.select(position);
            }
        });

        // testDatas must be non-null, since both the adapter and this size read use it.
        setDialogSize(contentDialog, mContext, testDatas.size());

        contentDialog.show();
    }


    private void setDialogSize(Dialog dg, Context mContext, int testDatasSize) {

        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Window window = dg.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Offsets the window vertically by the full display height, while x stays 0 and width
        // fills the screen.
        params.y = windowManager.getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Cap the height when the list has more than five entries
        if (testDatasSize > 5) {
            // With 6 or more items the window gets a fixed height of 250dp converted to pixels, so
            // the list scrolls inside it; with exactly 5 or fewer it wraps its content.
            int he = DensityUtil.dip2px(mContext, 250);
            params.height = he;
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // Hands the edited params back to the dialog; getDialog calls this before show.
        dg.onWindowAttributesChanged(params);
    }


}
