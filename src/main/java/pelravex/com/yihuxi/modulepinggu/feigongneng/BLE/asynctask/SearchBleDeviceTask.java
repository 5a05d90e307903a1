/*
 * Starts a BLE scan off the main thread when the BluetoothController singleton reports Bluetooth
 * is on. Any exception is swallowed and the task returns no result.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

import android.os.AsyncTask;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;

public class SearchBleDeviceTask extends AsyncTask<Void, Void, String[]> {
    private BluetoothController bluetoothController;

    public SearchBleDeviceTask(BluetoothController bluetoothController) {
        this.bluetoothController = bluetoothController;
    }

    @Override
    protected String[] doInBackground(Void... params) {

        try {
            // The check uses the singleton, while the scan runs on the injected controller.
            if (BluetoothController.getInstance().isBleOpen()) {
                bluetoothController.startScanBLE();
            }
        } catch (Exception e) {

        }
        return null;
    }
}
