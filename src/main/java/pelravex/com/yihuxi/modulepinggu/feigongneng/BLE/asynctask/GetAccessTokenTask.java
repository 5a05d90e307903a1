/*
 * Fetches a BaseMsgBean from HttpManager.getBaseMsg on a background thread and hands it to an
 * AsyncResponse on the main thread. A non-null result is reported as success and a null one as
 * failure.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BaseMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.ReturnBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.http.HttpManager;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.NetworkUtil;

public class GetAccessTokenTask extends AsyncTask<String, Void, ReturnBean<BaseMsgBean>> {
    private Context context;
    private static final String TAG = "Network";
    /**
     * Must be set through setAsyncResponse before execute, since onPostExecute calls it on both
     * branches without a null check.
     */
    public AsyncResponse<ReturnBean<BaseMsgBean>> asyncResponse;

    public GetAccessTokenTask(Context context) {
        this.context = context;
    }

    public void setAsyncResponse(AsyncResponse<ReturnBean<BaseMsgBean>> asyncResponse) {
        this.asyncResponse = asyncResponse;
    }

    @Override
    protected ReturnBean<BaseMsgBean> doInBackground(String... params) {
        ReturnBean<BaseMsgBean> data = null;
        if (NetworkUtil.isNetworkConnected(context)) {
            // Needs at least two params, passed through in order; GetBleUpdateProgramImprovedTask
            // calls this method with the device version first and the code second.
            data = HttpManager.getBaseMsg(params[0], params[1]);
        } else {
            // Offline, data stays null and onPostExecute reports the failure on the main thread.
            BreathHomeLog.d(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }

    @Override
    protected void onPostExecute(ReturnBean<BaseMsgBean> result) {
        // Null covers both the offline branch and a null reply from HttpManager, so the listener
        // cannot tell them apart.
        if (result != null) {
            asyncResponse.onDataReceivedSuccess(result);
        } else {
            asyncResponse.onDataReceivedFailed();
        }
    }
}
