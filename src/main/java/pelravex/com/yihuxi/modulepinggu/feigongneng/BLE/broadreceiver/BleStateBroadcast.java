/*
 * Receiver that turns four broadcast actions into calls on a BroadcastResponse. A device-list
 * update becomes a BluetoothDeviceBean built from the "name" and "address" extras. A connect or
 * stop-connect action becomes the matching callback, and a receive-message action forwards the
 * "message" extra as a string. Each handled event is also logged.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.broadreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BluetoothDeviceBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;

public class BleStateBroadcast extends BroadcastReceiver {
	private static final String TAG = "BleStateBroadcast";
	private BroadcastResponse myBroadcastResponse;

	public BroadcastResponse getMyBroadcastResponse() {
		return myBroadcastResponse;
	}

	public void setMyBroadcastResponse(BroadcastResponse myBroadcastResponse) {
		this.myBroadcastResponse = myBroadcastResponse;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Actions match case-insensitively, and any other action is ignored. The response object
		// must be set before a matching broadcast arrives, because it is called without a null
		// check.
		if (intent.getAction().equalsIgnoreCase(
				"action.update.device.list")) {
			
			// Either extra may be null if the sender left it out, and it is passed on unchanged.
			String name = intent.getStringExtra("name");
			String address = intent.getStringExtra("address");
			BluetoothDeviceBean temp = new BluetoothDeviceBean();
			temp.setName(name);
			temp.setAddress(address);
			myBroadcastResponse.onSearchBleSuccess(temp);
			BreathHomeLog.i(TAG, "Found out the Ble-->" + "name:" + name
					+ ";address:" + address + ".");
		} else if (intent.getAction().equalsIgnoreCase(
				"action.connected.one.device")) {
			myBroadcastResponse.onBleConnect();

			BreathHomeLog.i(TAG, "BLE is connected");
		} else if (intent.getAction().equalsIgnoreCase(
				"action.stop.connect")) {
			myBroadcastResponse.onBleDisconnect();
			BreathHomeLog.i(TAG, "BLE stop connect.");
		} else if (intent.getAction().equalsIgnoreCase(
				"action.receive.message")) {
			// The "message" extra is read twice, once for the callback and once for the log line.
			myBroadcastResponse.onReceiveBleMsg(intent
					.getStringExtra("message"));
			BreathHomeLog.i(TAG,
					"Receive msg from BLe:"
							+ intent.getStringExtra("message"));
		}
	}

}
