/*
 * Builds a dialog that lists the details of one prescription and fills the list asynchronously.
 * getDialog inflates the layout, creates the dialog and posts the given id as medId to the
 * prescription endpoint. It returns the dialog at once, so the list stays empty until the response
 * is parsed into PrecDetailsBean and its data is handed to a new PrescAdapter. Request errors are
 * only logged. setDialogSize fixes the window height at 350 dp while the width wraps its content.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.PrecDetailsBean;
import pelravex.com.yihuxi.util.DensityUtil;

public class Dialog_Presc {
    /**
     * Both fields are overwritten on every getDialog call, so they refer only to the most recent
     * dialog and its adapter.
     */
    PrescAdapter adapter;
    Dialog contentDialog;

    public Dialog getDialog(final Context context, final String prescriptionID) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_presc, null);
        contentDialog = new Dialog(context, R.style.Dialog);
        contentDialog.setContentView(view);
        final ListView listView = (ListView) view.findViewById(R.id.list);


        // 请求处方详情接口
        final String doctorId = prescriptionID;
        Log.e("prescriptionID",doctorId);

        // The request runs in the background; the callback later uses the captured context and
        // listView, possibly after the dialog is already visible.
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl+"/phms/med/getPrescription")
                .addParams("medId", doctorId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("prescriptionID", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("prescriptionID", response);
                        // A response that is not valid JSON is logged and ignored, and a body
                        // without data passes null to the adapter.
                        PrecDetailsBean bean;
                        try {
                            bean = new Gson().fromJson(response,PrecDetailsBean.class);
                        } catch (JsonParseException e) {
                            Log.e("prescriptionID", e.toString());
                            return;
                        }
                        adapter = new PrescAdapter(context,bean.getData());
                        listView.setAdapter(adapter);


                    }
                });



        // Returned before the response arrives; the caller is responsible for showing it.
        return contentDialog;
    }

    private void setDialogSize(Dialog dialog, Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // For example, on a screen with density 2.0 this gives about 700 pixels, used as the fixed
        // height.
        int noticePadding = DensityUtil.dip2px(context, 350);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, noticePadding);
    }
}
