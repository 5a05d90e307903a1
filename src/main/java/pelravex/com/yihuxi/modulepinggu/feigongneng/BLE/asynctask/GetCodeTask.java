/*
 * Requests a CodeMsgBean from HttpManager.getCodeMsg for a single string parameter off the main
 * thread. It then reports success or failure to the AsyncResponse on the main thread, depending on
 * whether anything came back.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.CodeMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.ReturnBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.http.HttpManager;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.NetworkUtil;

public class GetCodeTask extends AsyncTask<String, Void, ReturnBean<CodeMsgBean>> {
    private Context context;
    private static final String TAG = "Network";
    /**
     * Must be assigned with setAsyncResponse before execute; onPostExecute calls it without a null
     * check.
     */
    public AsyncResponse<ReturnBean<CodeMsgBean>> asyncResponse;

    public GetCodeTask(Context context) {
        this.context = context;
    }

    public void setAsyncResponse(AsyncResponse<ReturnBean<CodeMsgBean>> asyncResponse) {
        this.asyncResponse = asyncResponse;
    }

    @Override
    protected ReturnBean<CodeMsgBean> doInBackground(String... params) {
        ReturnBean<CodeMsgBean> data = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            // Only params[0] is read; in GetBleUpdateProgramImprovedTask this argument is the
            // device version.
            data = HttpManager.getCodeMsg(params[0]);
        } else {
            // Offline, data stays null and onPostExecute reports the failure on the main thread.
            BreathHomeLog.d(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }

    @Override
    protected void onPostExecute(ReturnBean<CodeMsgBean> data) {
        // Failure covers both the offline path and a null reply from HttpManager.
        if (data != null) {
            asyncResponse.onDataReceivedSuccess(data);
        } else {
            asyncResponse.onDataReceivedFailed();
        }
    }
}
