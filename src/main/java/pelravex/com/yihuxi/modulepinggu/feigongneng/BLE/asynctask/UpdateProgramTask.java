/*
 * Sends an update program to the device over BLE on a background thread.
 * BleUtils.sendUpdateProgramPiece_SDK turns the three params into fields, and each field is
 * written with a trailing comma except the last. The element at index 8 goes out in 20-character
 * chunks and every other element in one or two writes. A 10 ms sleep separates the writes.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.os.AsyncTask;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BleUtils;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;

public class UpdateProgramTask extends AsyncTask<String, Void, Void> {
    private BluetoothController bluetoothController;

    public UpdateProgramTask(BluetoothController bluetoothController) {
        this.bluetoothController = bluetoothController;
    }

    @Override
    protected Void doInBackground(String... params) {
        // A null first param skips all sending; otherwise at least three params are read.
        if (params[0] != null) {
            String[] sendData = BleUtils.sendUpdateProgramPiece_SDK(params[0], params[1], params[2]);
            for (int i = 0; i < sendData.length; i++) {
                // These are parsed on every pass, so the array needs at least eight elements with
                // numeric text at indexes 6 and 7, or an exception ends the task.
                int nNo = Integer.valueOf(sendData[7]);
                int nTotal = Integer.valueOf(sendData[6]);
                String sendStr = null;
                if (i != sendData.length - 1) {
                    sendStr = sendData[i] + ",";
                } else {
                    sendStr = sendData[i];
                }
                if (i == 8) {
                    // the program body is written in 20-byte BLE chunks
                    int beginIndex = 0;
                    int endIndex = 20;
                    boolean isCompleted = false;
                    do {
                        bluetoothController.write(sendStr.substring(beginIndex, endIndex).getBytes());
                        beginIndex = endIndex;
                        endIndex += 20;
                        if (isCompleted) {
                            break;
                        }
                        if (endIndex > sendStr.length()) {
                            endIndex = sendStr.length();
                            isCompleted = true;
                        }
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } while (endIndex <= sendStr.length());
                } else {
                    // Over 20 bytes, the field goes out in two writes split at half its byte
                    // length, used as a character index; a 30-character ASCII field becomes two
                    // 15-character writes.
                    if (sendStr.getBytes().length > 20) {
                        bluetoothController.write(sendStr.substring(0, sendStr.getBytes().length / 2).getBytes());
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        byte[] bytes1 = sendStr.substring(sendStr.getBytes().length / 2).getBytes();
                        bluetoothController.write(sendStr.substring(sendStr.getBytes().length / 2).getBytes());
                    } else {
                        try {
                            byte[] bytes1 = sendStr.substring(sendStr.getBytes().length / 2).getBytes();

                            bluetoothController.write(sendStr.getBytes());
                        } catch (Exception e) {
                            BreathHomeLog.e("UpdateProgram", e.getMessage());
                        }
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
