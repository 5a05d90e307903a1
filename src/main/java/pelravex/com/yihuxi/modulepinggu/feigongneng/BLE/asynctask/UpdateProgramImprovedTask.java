/*
 * Takes a command code and a device version, then on a background thread requests a code for that
 * version from HttpManager.getCodeMsg. When the network is down it instead notifies
 * UpdateProgramTaskResponse.onCodeReceivedFailed and logs error 40101. The reply itself is not
 * passed to any listener.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.CodeMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.ReturnBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.http.HttpManager;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.NetworkUtil;

public class UpdateProgramImprovedTask extends AsyncTask<String, Void, Void> {
    private static final String TAG = "UpdateProgramImprovedTask";
    private Context mcontext;
    private BluetoothController mBluetoothController;
    private String commandCode;
    private String bleVersion;
    private String AccessToken;
    private String updateProgram;
    /**
     * Must be set before execute whenever the device may be offline, since getCode calls it
     * without a null check.
     */
    private UpdateProgramTaskResponse mUpdateProgramTaskResponse;
    private ExecutorService singleExecutorService;

    public UpdateProgramImprovedTask(Context context, BluetoothController bluetoothController) {
        this.mcontext = context;
        this.mBluetoothController = bluetoothController;
        singleExecutorService = Executors.newSingleThreadExecutor();
    }

    public interface UpdateProgramTaskResponse {
        void onCodeReceivedFailed();
    }

    public void setmUpdateProgramTaskResponse(UpdateProgramTaskResponse mUpdateProgramTaskResponse) {
        this.mUpdateProgramTaskResponse = mUpdateProgramTaskResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected Void doInBackground(String... params) {
        // Parameter order matters: params[0] is the command code and params[1] is the version that
        // getCode sends.
        this.commandCode = params[0];
        this.bleVersion = params[1];
        getCode();
        return null;
    }

    private ReturnBean<CodeMsgBean> getCode() {
        ReturnBean<CodeMsgBean> data = null;
        // The version is read from the field set in doInBackground, so getCode must run after
        // those assignments.
        if (NetworkUtil.isNetworkConnected(mcontext)) {
            data = HttpManager.getCodeMsg(bleVersion);
        } else {
            // This callback fires on the worker thread, not the main thread.
            mUpdateProgramTaskResponse.onCodeReceivedFailed();
            BreathHomeLog.e(TAG, "Error Code:40101   Network is disconnected");
        }
        return data;
    }
}
