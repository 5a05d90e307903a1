/*
 * Callbacks that BleStateBroadcast invokes: a found device, a connect, a disconnect, and an
 * incoming message string.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.broadreceiver;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BluetoothDeviceBean;

public interface BroadcastResponse {
	public void onSearchBleSuccess(BluetoothDeviceBean device);

	public void onBleConnect();

	public void onBleDisconnect();

	public void onReceiveBleMsg(String msg);

}
