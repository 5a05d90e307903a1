/*
 * Singleton that finds a BLE device whose name contains "BeneCheck", connects to it, and turns its
 * notifications into BeneEvent posts on the EventBus. Control runs from startScanBLE to the scan
 * callback, which stops the scan and calls connect. onConnectionStateChange then starts service
 * discovery, and onServicesDiscovered picks the notify (1002) and write (1001) characteristics of
 * service 1000. Finally onCharacteristicChanged decodes result and error frames. The GATT handle
 * and both characteristics are static and shared with the write methods. getInstance(Application)
 * and then initBLE or isSupportBLE must run first, because the other methods use application and
 * bleAdapter directly.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.annotation.TargetApi;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BluetoothDeviceBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BleUtils;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.ConvertUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothController {

    private static final String TAG = BluetoothController.class.getSimpleName();
    private static BluetoothController instance = null;

    private Application application = null;

    private BluetoothAdapter bleAdapter;
    private String deviceAddress;
    private String deviceName;

    /**
     * Runs for every advertisement it receives; devices with no name, or a name without
     * "BeneCheck", are ignored. On a match it posts event 1, stops the scan with this same
     * callback instance, and connects by address.
     */
    BluetoothAdapter.LeScanCallback bLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            if (!TextUtils.isEmpty(name)&&name.contains("BeneCheck")) {
                EventBus.getDefault().post(new BeneEvent(1));
                stopScanBLE();
                BluetoothDeviceBean bluetoothMode=new BluetoothDeviceBean();
                bluetoothMode.setAddress(device.getAddress());
                bluetoothMode.setName(device.getName());
                connect(bluetoothMode);
            }
        }
    };

    /**
     * Shared connection state: bleGatt is set by connect and cleared on disconnect,
     * bleGattCharacteristic (1001) is the write target, and noti_bleGattCharacteristic (1002)
     * delivers notifications.
     */
    static BluetoothGatt bleGatt;
    static BluetoothGattCharacteristic bleGattCharacteristic;
    static BluetoothGattCharacteristic noti_bleGattCharacteristic;
    public BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "onCharacteristicChanged");
            byte[] bytesRecvied = characteristic.getValue();
            Log.e(TAG, " receive Msg:" + ConvertUtils.getInstance().byteToHexString(bytesRecvied));
            // Byte 4 holds the frame type and is read before the length is checked, so each frame
            // is assumed to carry at least five bytes.
            int type = bytesRecvied[4] & 0xff;
            if (bytesRecvied.length == 20) {
                    // Integer.toHexString yields lowercase text without a leading zero, so type
                    // 0x41 becomes "41" and 0xE1 becomes "e1", matching the case labels.
                    String strtype = Integer.toHexString(type).toLowerCase();
                    // The reading is a little-endian 16-bit value with byte 18 as the high byte
                    // and byte 17 as the low byte; for example, byte 17 = 0x64 and byte 18 = 0x00
                    // give 100.
                    int shi = (bytesRecvied[18] & 0xff) << 8;
                    int ge;
                    ge = bytesRecvied[17] & 0xff;
                    int value = shi + ge;
                    // Each known type posts a result event with kind 1 to 4, the raw value, and
                    // the raw value divided by a per-type factor. For glucose, a raw value of 100
                    // gives 100/18 ≈ 5.56, which the log labels mmol/L against 100 mg/dl. Unknown
                    // types post nothing.
                    switch (strtype){
                        case "41":  //血糖
                            Log.e(TAG, "GLU 血糖=" + value + "mg/dl  " + value / 18.0 + "mmol/L");
                            EventBus.getDefault().post(new BeneEvent(true,"",1,value,value/18.0F));

                            break;
                        case "51": //尿酸
                            Log.e(TAG, "UA 尿酸=" + value * 0.1 + "mg/dl  " + value / 168.1 + "mmol/L");
                            EventBus.getDefault().post(new BeneEvent(true,"",2,value,value/168.1F));
                            break;
                        case "61":  //胆固醇
                            Log.e(TAG, "CHOL胆固醇=" + value + "mg/dl  " + value / 38.66 + "mmol/L");
                            EventBus.getDefault().post(new BeneEvent(true,"",3,value,value/38.66F));
                            break;
                        case "e1":   //血红素
                            Log.e(TAG, "血红素=" + value * 0.1 + "g/dl  " + value / 16.1 + "mmol/L");
                            EventBus.getDefault().post(new BeneEvent(true,"",4,value,value/16.1F));
                            break;
                        default:
                            break;
                    }
            } else if (bytesRecvied.length == 11) {
                    // In an 11-byte frame, type 0xd0 marks an error report; byte 6 selects the
                    // message text posted with a failed event, and codes above 7 post nothing.
                    if (Integer.toHexString(type).equalsIgnoreCase("d0")) {
                        int func = bytesRecvied[6] & 0xff;
                        switch (func){
                            case 0:
                                EventBus.getDefault().post(new BeneEvent(false,"测量错误，进血量不足"));
                                break;
                            case 1:
                                EventBus.getDefault().post(new BeneEvent(false,"重新编码，确认分析仪现实的编码与试纸罐标志一致，并以新试纸重试"));
                                break;
                            case 2:
                                EventBus.getDefault().post(new BeneEvent(false,"请立即更换电池"));
                                break;
                            case 3:
                                EventBus.getDefault().post(new BeneEvent(false,"重新编码，确认分析仪现实的编码与试纸罐标志一致，并以新试纸重试"));
                                break;
                            case 4:
                                EventBus.getDefault().post(new BeneEvent(false,"请确认分析仪与试纸温度在温度限制范围内再进行测试"));
                                break;
                            case 5:
                                EventBus.getDefault().post(new BeneEvent(false,"使用过的试纸或试纸受潮"));
                                break;
                            case 6:
                                EventBus.getDefault().post(new BeneEvent(false,"测量错误，测量完成前试纸被移除"));
                                break;
                            case 7:
                                EventBus.getDefault().post(new BeneEvent(false,"试纸错误，测量完成前试纸被移除"));
                                break;
                                default:
                                    break;
                        }
                    }
            } else if (bytesRecvied.length == 11) {
                    EventBus.getDefault().post(new BeneEvent(false,"设备已关机！"));
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "onCharacteristicRead");
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "onCharacteristicWrite");
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int oldState, int newState) {
            // On disconnect the notification flag is cleared, the shared handle is closed, and all
            // three static references are reset. From then on write returns false until the next
            // connect and discovery, and event -1 tells listeners the link is gone.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (noti_bleGattCharacteristic != null) {
                    bleGatt.setCharacteristicNotification(noti_bleGattCharacteristic, false);
                }
                bleGatt.disconnect();
                bleGatt.close();
                bleGatt = null;
                noti_bleGattCharacteristic = null;
                bleGattCharacteristic = null;
                EventBus.getDefault().post(new BeneEvent(-1));
                Log.i(TAG, "BLE state changes! Disconnect or can't connect");
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Characteristics can only be looked up once discovery finishes, which happens in
                // onServicesDiscovered.
                gatt.discoverServices();
                Log.i(TAG, "BLE state changes! Connect successful!");
            } else {
                gatt.disconnect();
                gatt.close();
                EventBus.getDefault().post(new BeneEvent(-1));
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.e(TAG, "onDescriptorRead");
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.e(TAG, "onDescriptorWrite");
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            Log.e(TAG, "onReadRemoteRssi");
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            Log.e(TAG, "onReliableWriteCompleted");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The status argument is not checked, so this loop runs whatever the discovery
            // outcome. UUID.toString gives lowercase text, so the lowercase characteristic
            // literals match with equals.
            for (int i = 0; i < gatt.getServices().size(); i++) {
                Log.e(TAG, gatt.getServices().get(i).getUuid() + "");
                Log.e(TAG, "------------------getCharacteristics");
                if (gatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("00001000-0000-1000-8000-00805f9b34fb")) {
                    for (int j = 0; j < gatt.getServices().get(i).getCharacteristics().size(); ++j) {
                        if (gatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equals("00001002-0000-1000-8000-00805f9b34fb")) {
                            noti_bleGattCharacteristic = gatt.getServices().get(i).getCharacteristics().get(j);
                            // Notifications are enabled on both sides: the client flag and the
                            // device's configuration descriptor; event 2 signals that the device is ready.
                            BleUtils.enableNotification(bleGatt, noti_bleGattCharacteristic);
                            EventBus.getDefault().post(new BeneEvent(2));
                        }
                        if (gatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equals("00001001-0000-1000-8000-00805f9b34fb")) {
                            bleGattCharacteristic = gatt.getServices().get(i).getCharacteristics().get(j);
                        }
                    }
                }
            }
        }
    };

    /**
     * Private; instances are created only through getInstance.
     */
    private BluetoothController(Application application) {
        this.application = application;
    }

    private BluetoothController() {
    }

    /**
     * Lazily creates the single instance without an Application. If this runs first, later
     * getInstance(application) calls return the same instance and application stays null.
     */
    public static BluetoothController getInstance() {

        if (instance == null) {
            instance = new BluetoothController();
        }

        return instance;
    }


    /**
     * Whichever getInstance variant runs first decides the instance; once it exists, the argument
     * is ignored.
     */
    public static BluetoothController getInstance(Application application) {

        if (instance == null) {
            instance = new BluetoothController(application);
        }

        return instance;
    }


    /**
     * Returns true only when the device reports BLE support and the BluetoothManager yields an
     * adapter. As a side effect it stores bleAdapter, which every scan, connect and adapter method
     * dereferences.
     */
    public boolean initBLE() {

        boolean result = false;

        if (application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BluetoothManager bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
            bleAdapter = bluetoothManager.getAdapter();
            if (bleAdapter != null) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Performs the same check, with the same bleAdapter side effect, as initBLE.
     */
    public boolean isSupportBLE() {

        boolean result = false;

        if (application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BluetoothManager bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
            bleAdapter = bluetoothManager.getAdapter();
            if (bleAdapter != null) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Scanning continues until bLeScanCallback finds a matching device or stopScanBLE is called;
     * event 0 marks the start.
     */
    public void startScanBLE() {
        bleAdapter.startLeScan(bLeScanCallback);
        EventBus.getDefault().post(new BeneEvent(0));//开始扫描
    }

    /**
     * The platform stops only the scan started with this exact callback object, so the same field
     * is passed here.
     */
    public void stopScanBLE() {
        bleAdapter.stopLeScan(bLeScanCallback);
    }

    /**
     * Disconnects and closes only when bleGatt.connect() returns true, and leaves the static
     * fields set.
     */
    public void stopConnectBLe(){
        if (bleGatt!=null){
            if (bleGatt.connect()){
                bleGatt.disconnect();
                bleGatt.close();
            }
        }
    }

    /**
     * Turns off the whole Bluetooth adapter, not just this connection.
     */
    public void stopBle(){
            bleAdapter.disable();
    }

    public void openBle(){
            bleAdapter.enable();
    }

    public boolean isBleOpen(){
            return bleAdapter.isEnabled();
    }

    /**
     * Records the device's address and name and drops any previous GATT connection. It then sleeps
     * one second on the calling thread and opens a direct connection (autoConnect false), whose
     * results arrive through bleGattCallback. When called from the scan callback, the sleep blocks
     * that callback's thread.
     */
    public void connect(BluetoothDeviceBean bluetoothMode) {
        bleAdapter.enable();
        deviceAddress = bluetoothMode.getAddress();
        deviceName = bluetoothMode.getName();
        final BluetoothDevice localBluetoothDevice = bleAdapter.getRemoteDevice(bluetoothMode.getAddress());
        if (bleGatt != null) {
            bleGatt.close();
            bleGatt.disconnect();
            bleGatt = null;
            try {
                new Thread();
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        bleGatt = localBluetoothDevice.connectGatt(application, false, bleGattCallback);
    }

    /**
     * Returns true only when discovery has set the write characteristic, a connection exists, and
     * the platform accepted the write request. An exception is logged and yields false; completion
     * is reported later through onCharacteristicWrite.
     */
    public boolean write(byte[] bytes) {
        boolean result = false;

        if (bleGattCharacteristic != null) {
            if (bleGatt != null) {
                bleGattCharacteristic.setValue(bytes);
                try {
                    result = bleGatt.writeCharacteristic(bleGattCharacteristic);
                } catch (Exception e) {
                    Log.e("DeadObjectException",Log.getStackTraceString(e.getCause().getCause()));
                }
            }
        }

        return result;
    }

    /**
     * Works like write(byte[]) but stores the string as the characteristic value and lets
     * exceptions propagate.
     */
    public boolean write(String command) {
        boolean result = false;
        if (bleGattCharacteristic != null) {
            if (bleGatt != null) {
                bleGattCharacteristic.setValue(command);
                result = bleGatt.writeCharacteristic(bleGattCharacteristic);
            }
        }
        return result;
    }
}
