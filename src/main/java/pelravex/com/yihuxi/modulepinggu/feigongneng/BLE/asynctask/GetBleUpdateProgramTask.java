/*
 * Downloads the update program string via HttpManager.getUpdateProgram on a background thread. It
 * reports the result to an AsyncResponse on the main thread, or reports failure when offline or
 * when nothing came back.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.ReturnBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.http.HttpManager;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.NetworkUtil;

public class GetBleUpdateProgramTask extends AsyncTask<String, Void, ReturnBean<String>> {
    private Context context;
    private static final String TAG = "Network";
    /**
     * Set before execute; onPostExecute dereferences it on both branches.
     */
    public AsyncResponse<ReturnBean<String>> asyncResponse;

    public GetBleUpdateProgramTask(Context context) {
        this.context = context;
    }

    public void setAsyncResponse(AsyncResponse<ReturnBean<String>> asyncResponse) {
        this.asyncResponse = asyncResponse;
    }

    @Override
    protected ReturnBean<String> doInBackground(String... params) {
        ReturnBean<String> data = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            // Takes two params; GetBleUpdateProgramImprovedTask passes the device version first
            // and the access token second to this same call.
            data = HttpManager.getUpdateProgram(params[0], params[1]);
        } else {
            // Offline, data stays null and onPostExecute reports the failure on the main thread.
            BreathHomeLog.d(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }

    @Override
    protected void onPostExecute(ReturnBean<String> data) {
        // A null here means either no network or a null reply.
        if (data != null) {
            asyncResponse.onDataReceivedSuccess(data);
        } else {
            asyncResponse.onDataReceivedFailed();
        }
    }
}
