/*
 * Chains three HttpManager requests on one background thread: a code for the device version, then
 * an access token obtained with that code, then the update program fetched with the version and
 * the token. Each step checks the network first. A null result stops the chain, logs an error code
 * and reports the failed stage through getUpdateProgramTaskResponse. Every callback is invoked
 * from doInBackground, so it runs on the worker thread rather than the main thread.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BaseMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.CodeMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.ReturnBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.http.HttpManager;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.NetworkUtil;

public class GetBleUpdateProgramImprovedTask extends AsyncTask<String, Void, ReturnBean<String>> {
    private static final String TAG = "GetBleUpdateProgramImprovedTask";
    private Context mcontext;
    private String bleVersion;

    /**
     * Must be set before execute; every failure and success path calls it without a null check.
     */
    private getUpdateProgramTaskResponse mGetUpdateProgramTaskResponse;

    public GetBleUpdateProgramImprovedTask(Context context, BluetoothController bluetoothController) {
        this.mcontext = context;
    }

    public interface getUpdateProgramTaskResponse {
        void onCodeReceivedFailed();

        void onAccessTokenReceivedFailed();

        void onGetUpdateProgramFailed();

        void onGetUpdateProgramSuccess(String data);

        void onNetworkFailed();
    }


    public void setmUpdateProgramTaskResponse(getUpdateProgramTaskResponse mUpdateProgramTaskResponse) {
        this.mGetUpdateProgramTaskResponse = mUpdateProgramTaskResponse;
    }

    @Override
    protected ReturnBean<String> doInBackground(String... params) {
        // params[0] is the device version; it is kept in a field because getCode and getBaseMsg
        // read it from there.
        bleVersion = params[0];
        ReturnBean<CodeMsgBean> CodeMsg = getCode();
        // When offline, the listener first gets onNetworkFailed from getCode and then
        // onCodeReceivedFailed here, so one failure produces two callbacks.
        if (CodeMsg == null) {
            hintErrorCode(40004);
            mGetUpdateProgramTaskResponse.onCodeReceivedFailed();
            return null;
        }
        // The code from the first reply is the second argument of getBaseMsg; a reply whose object
        // is null would throw a NullPointerException here.
        ReturnBean<BaseMsgBean> BaseMsg = getBaseMsg(CodeMsg.getObject().getCode());
        if (BaseMsg == null) {
            hintErrorCode(40005);
            mGetUpdateProgramTaskResponse.onAccessTokenReceivedFailed();
            return null;
        }
        ReturnBean<String> UpdateProgram = getUpdateProgram(bleVersion, BaseMsg.getObject().getAccess_token());
        if (UpdateProgram == null) {
            hintErrorCode(40003);
            mGetUpdateProgramTaskResponse.onGetUpdateProgramFailed();
            return null;
        }
        // Success is reported here with the program string; onPostExecute is not overridden, so
        // the returned bean reaches no listener.
        mGetUpdateProgramTaskResponse.onGetUpdateProgramSuccess(UpdateProgram.getObject());
        return UpdateProgram;
    }

    private ReturnBean<CodeMsgBean> getCode() {
        ReturnBean<CodeMsgBean> data = null;
        if (NetworkUtil.isNetworkConnected(mcontext)) {
            data = HttpManager.getCodeMsg(bleVersion);
        } else {
            mGetUpdateProgramTaskResponse.onNetworkFailed();
            BreathHomeLog.e(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }

    private ReturnBean<BaseMsgBean> getBaseMsg(String Code) {
        ReturnBean<BaseMsgBean> data = null;
        if (NetworkUtil.isNetworkConnected(mcontext)) {
            data = HttpManager.getBaseMsg(bleVersion, Code);
        } else {
            mGetUpdateProgramTaskResponse.onNetworkFailed();
            BreathHomeLog.d(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }

    private ReturnBean<String> getUpdateProgram(String bleVersion, String AccessToken) {
        ReturnBean<String> data = null;
        if (NetworkUtil.isNetworkConnected(mcontext)) {
            data = HttpManager.getUpdateProgram(bleVersion, AccessToken);
        } else {
            mGetUpdateProgramTaskResponse.onNetworkFailed();
            BreathHomeLog.d(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }


    private void hintErrorCode(int ErrorCode) {
        BreathHomeLog.e(TAG, "Error Code:" + ErrorCode);
    }
}
