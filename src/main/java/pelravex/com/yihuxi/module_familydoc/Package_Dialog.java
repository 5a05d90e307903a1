/*
 * Shows a full-width dialog listing contract packages through PackageAdapter, which starts from
 * the given package id. Tapping a row passes that package's id to adapter.chose, so the chosen
 * state lives in the adapter. Confirm dismisses the dialog and hands adapter.getId() to the
 * listener, while cancel only dismisses. Each showDialog call replaces the dialog, data, adapter
 * and listener held in the fields.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;
import pelravex.com.yihuxi.util.DensityUtil;

public class Package_Dialog {

    Dialog contentDialog;
    TextView tx_sure;
    TextView tx_cancle;

    PackageAdapter adapter;
    List<ContractPackageBean> data;
    private Package_Dialog.PackChoseListener paclistener;

    /**
     * 显示自定义对话框
     *
     * @param context  上下文环境
     * @param listener 监听器
     * @param packageid 套餐ID
     * @param datas 套餐数据
     */

    public void showDialog(final Context context, List<ContractPackageBean> datas , String packageid, PackChoseListener listener) {

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_package, null);
        contentDialog = new Dialog(context, R.style.Dialog);

        contentDialog.setContentView(layout);
        this.data=datas;
        final ListView listView=(ListView) layout.findViewById(R.id.list);
        tx_sure=(TextView) layout.findViewById(R.id.chose);
        tx_cancle=(TextView) layout.findViewById(R.id.unchose);

        this.paclistener=listener;

        tx_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialog.dismiss();
                if(paclistener!=null){
                    // The callback fires after dismiss and receives whatever id the adapter holds
                    // at that moment, whether set by a tap or by the starting packageid.
                    paclistener.chosePackage(adapter.getId());
                }
            }
        });
        tx_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialog.dismiss();
            }
        });

        // The click handlers read the adapter field when they run, not when they are created. This
        // works because the adapter is assigned here, before the dialog is shown.
        adapter=new PackageAdapter(context,datas,packageid);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                ContractPackageBean bean=  (ContractPackageBean) adapter.getItem(position);
                adapter.chose(bean.getId());
            }
        });
        // The height depends on the adapter's item count, so it is worked out once for the data
        // passed in now.
        setDialogSize(contentDialog, context,adapter.getCount());
        contentDialog.show();
    }

    private void setDialogSize(Dialog dialog, Context context,int count) {
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = m.getDefaultDisplay().getHeight();

        wl.width=ViewGroup.LayoutParams.MATCH_PARENT;

        // With more than three packages, for example five, the window gets a fixed 220dp height
        // converted to pixels, and the list scrolls inside it. With two packages it wraps its
        // content.
        if(count>3){
            int hei=DensityUtil.dip2px(context,220.0F);
            wl.height=hei;
        }else{
            wl.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Applies the changed position, width and height to the dialog window before show is
        // called.
        dialog.onWindowAttributesChanged(wl);
    }
    /**
     * 签约包回调
     */
    public interface PackChoseListener {
        /**
         * Receives the id of the package selected when confirm is pressed.
         */
        void chosePackage(String packageId);
    }
}
