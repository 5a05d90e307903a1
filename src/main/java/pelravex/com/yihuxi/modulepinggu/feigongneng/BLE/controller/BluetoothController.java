/*
 * Singleton around the phone's Bluetooth adapter and a single GATT connection. It forwards events
 * to a caller-supplied Handler as Message codes: 2 for a named scan result, 3 for connected
 * (Bundle with address and name), 4 for incoming notification text, and 5 (empty) for
 * disconnected. Calls must come in order: getInstance(Application), then initBLE or isSupportBLE
 * to load the adapter, then setServiceHandler, scanning and connect. After a connection, service
 * discovery picks the characteristic that write uses and enables notifications on it.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller;

import android.annotation.TargetApi;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BluetoothDeviceBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BleUtils;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.ConvertUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothController {

	private static final String TAG = BluetoothController.class.getSimpleName();

	private static BluetoothController instance = null;
	private Application application = null;

	private BluetoothAdapter bleAdapter;
	private Handler serviceHandler;

	private BluetoothController() {
	}

	private BluetoothController(Application application) {
		this.application = application;
	}

	/**
	 * If this overload creates the instance, application is null, and initBLE or isSupportBLE
	 * would then fail. getInstance(Application) must therefore be the first call.
	 */
	public static BluetoothController getInstance() {

		if (instance == null) {
			instance = new BluetoothController();
		}

		return instance;
	}

	/**
	 * The application is ignored once an instance exists.
	 */
	public static BluetoothController getInstance(Application application) {
		if (instance == null) {
			instance = new BluetoothController(application);
		}

		return instance;
	}

/**
 * BLE无服务接口
 * 
 */	
	private onGattNoneListener onGattNoneListener ;
	
	/**
	 * Called when service discovery returns no services, after the connection has been stopped.
	 */
	public interface onGattNoneListener{
		public void onGattNone() ;
	}
	
	public void setOnGattNoneListener(onGattNoneListener onGattNoneListener){
		this.onGattNoneListener = onGattNoneListener ;
	}
	
	/** 初始化蓝牙 */
	public boolean initBLE() {
		boolean isInitSuccess = false;

		if (application.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {

			BluetoothManager bluetoothManager = (BluetoothManager) application
					.getSystemService(Context.BLUETOOTH_SERVICE);

			bleAdapter = bluetoothManager.getAdapter();

			if (bleAdapter != null) {
				isInitSuccess = true;
			}
		}

		return isInitSuccess;
	}

	/** 判断是否支持蓝牙设备 */
	public boolean isSupportBLE() {
		boolean isSupportBLE = false;

		if (application.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {

			BluetoothManager bluetoothManager = (BluetoothManager) application
					.getSystemService(Context.BLUETOOTH_SERVICE);

			bleAdapter = bluetoothManager.getAdapter();

			if (bleAdapter != null) {
				isSupportBLE = true;
			}
		}

		return isSupportBLE;
	}

	/** 设置接受消息Handler */
	public void setServiceHandler(Handler serviceHandler) {
		this.serviceHandler = serviceHandler;
	}

	/** 扫描周边的蓝牙设备 */
	public void startScanBLE() {
		bleAdapter.startLeScan(bLeScanCallback);
	}

	/** 停止搜寻蓝牙设备 */
	public void stopScanBLE() {
		bleAdapter.stopLeScan(bLeScanCallback);
	}

	/** 断开连接 */
	public void stopConnectBLe() {
		// The handle is disconnected and closed only when connect() on it returns true. bleGatt
		// itself is not cleared here.
		if (bleGatt != null) {
			if (bleGatt.connect()) {
				bleGatt.disconnect();
				bleGatt.close();
			}
		}
	}

	public void stopBle() {
		bleAdapter.disable();
	}

	public boolean isBleOpen() {
		return bleAdapter.isEnabled();
	}

	// 扫描回调
	BluetoothAdapter.LeScanCallback bLeScanCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			String name = device.getName();

			// Devices with a null or empty name are dropped. The BluetoothDevice itself is sent as
			// what=2.
			if (name != null && serviceHandler != null && !name.isEmpty()) {
				Message msg = new Message();
				msg.what = 2;
				msg.obj = device;
				serviceHandler.sendMessage(msg);
			}
		}
	};

	/**
	 * Static, so the one connection is shared by every user of the class.
	 */
	static BluetoothGatt bleGatt;
	private String deviceName;
	private String deviceAddress;

	/** 连接到蓝牙设备 */
	public void connect(BluetoothDeviceBean bluetoothDevice) {

		// The adapter is switched on before the remote device is looked up.
		bleAdapter.enable();

		deviceAddress = bluetoothDevice.getAddress();
		deviceName = bluetoothDevice.getName();

		BluetoothDevice bluetoothDevice1 = bleAdapter
				.getRemoteDevice(bluetoothDevice.getAddress());

		// An existing connection is closed and dropped, and then the calling thread sleeps 1000 ms
		// before opening a new one.
		if (bleGatt != null) {
			bleGatt.close();
			bleGatt.disconnect();
			bleGatt = null;
			try {
				new Thread();
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// autoConnect is false, so this is a direct connection attempt. Its events arrive in
		// bleGattCallback.
		bleGatt = bluetoothDevice1.connectGatt(application, false,
				bleGattCallback);

	}

	/** GATT 回调 */
	public BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			byte[] bytes = characteristic.getValue();

			if (serviceHandler != null) {
				Message msg = new Message();
				msg.what = 4;
				// The raw value goes through byteToHexString and then toStringHex, and the
				// resulting string is sent as what=4.
				String tmp = ConvertUtils.getInstance().byteToHexString(bytes);
				msg.obj = ConvertUtils.getInstance().toStringHex(tmp);
				serviceHandler.sendMessage(msg);

				Log.i(TAG, TAG
						+ " receive Msg:"
						+ ConvertUtils.getInstance().toStringHex(
								ConvertUtils.getInstance().byteToHexString(
										bytes)));

			} else {
				Log
						.i(TAG, "ServiceHandler is null!");
			}
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {

		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {

		}

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			// Clearing both statics makes write return false until the next service discovery.
			// serviceHandler is used here without a null check.
			if (newState == BluetoothGatt.STATE_DISCONNECTED) {
				bleGatt.close();
				bleGatt.disconnect();
				bleGatt = null;
				bleGattCharacteristic = null;
				serviceHandler.sendEmptyMessage(5);
				Log.i(TAG,
						"BLE state changes! Disconnect or can't connect");
			} else if (newState == BluetoothProfile.STATE_CONNECTED) {
				Message msg = new Message();
				msg.what = 3;

				Bundle bundle = new Bundle();
				bundle.putString("address", deviceAddress);
				bundle.putString("name", deviceName);
				msg.obj = bundle;
				serviceHandler.sendMessage(msg);

				gatt.discoverServices();
				Log.i(TAG,
								"BLE state changes! Connect successful!");
			} else {
				// Any other state only disconnects and closes the gatt passed in, leaving bleGatt
				// untouched.
				gatt.disconnect();
				gatt.close();
			}
		}

		@Override
		public void onDescriptorRead(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {

		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {

		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

		}

		@Override
		public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			List<BluetoothGattService> services = gatt.getServices();
			findService(services);
		}
	};

	/**
	 * Static target of write, set by findService and cleared on disconnect. Both it and bleGatt
	 * must be non-null for a write.
	 */
	static BluetoothGattCharacteristic bleGattCharacteristic;

	/** 写数据 */
	public boolean write(byte[] byteArray) {
		// Returns false when there is no characteristic or connection, or when writeCharacteristic
		// throws. Otherwise it returns that call's result.
		boolean isWriteSuccess = false;

		if (bleGattCharacteristic != null && bleGatt != null) {
			bleGattCharacteristic.setValue(byteArray);
			try {
				isWriteSuccess = bleGatt.writeCharacteristic(bleGattCharacteristic);
			} catch (Exception e) {
				Log.d("DeadObjectException", Log.getStackTraceString(e));
			}

		}

		return isWriteSuccess;
	}

	/** 写数据 */
	public boolean write(String string) {
		boolean isWriteSuccess = false;

		if (bleGattCharacteristic != null && bleGatt != null) {

			bleGattCharacteristic.setValue(string);
			isWriteSuccess = bleGatt
					.writeCharacteristic(bleGattCharacteristic);

		}

		return isWriteSuccess;
	}

	public void findService(List<BluetoothGattService> services) {


		/** 分析是否有了命令集 */
		if (services.size() != 0) {
			// Loops through available GATT Services and Characteristics
			for (BluetoothGattService service : services) {

				// Only the first service with UUID ffe0 is examined, and within it the first
				// characteristic with UUID ffe1 is kept.
				if (service.getUuid().toString()
						.equalsIgnoreCase("0000ffe0-0000-1000-8000-00805f9b34fb")) {
					List<BluetoothGattCharacteristic> gattCharacteristics = service
							.getCharacteristics();

					for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {

						if (gattCharacteristic.getUuid().toString()
								.equalsIgnoreCase(
										"0000ffe1-0000-1000-8000-00805f9b34fb")) {
							bleGattCharacteristic = gattCharacteristic;
							break;
						}
					}

					// The search stops after the matching service even when it has no ffe1
					// characteristic.
					break;
				}
			}

			// Notifications are turned on, both the client flag and the device's
			// configuration descriptor, so that incoming data arrives through
			// onCharacteristicChanged.
			if (bleGattCharacteristic != null) {
				BleUtils.enableNotification(bleGatt, bleGattCharacteristic);
			}
		} else {
			// 关闭连接
			stopConnectBLe();

			/** 通知没有命令集 */
			if(onGattNoneListener != null){
				onGattNoneListener.onGattNone();
			}
		}
	}

}
