/*
 * Finds a BLE lipid meter, connects to it, reads its test results and publishes them through
 * EventBus. A caller gets the single instance via getInstance(Application), calls initBLE or
 * isSupportBLE to obtain the adapter, then calls startScanBLE. The scan callback stops scanning at
 * the first matching device and calls connect. The GATT callback then discovers services, enables
 * notifications on one of two characteristic pairs and records which one in bletype.
 * onCharacteristicChanged collects notification packets in baos between a start and an end marker,
 * then parses them. Progress is reported with integer CardioEvent codes and results with a
 * value-bearing CardioEvent.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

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
import android.text.TextUtils;
import android.util.Log;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioEvent.UnitType;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BluetoothDeviceBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BleUtils;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.ConvertUtils;

/**
 * Marks the class as needing API level 18, where the platform's BLE calls used here (startLeScan,
 * connectGatt) first appear.
 */
@TargetApi(18)
public class CardioBluetoothController {
    /**
     * Lazily created singleton shared by both getInstance overloads; once set, every later call
     * returns this same object.
     */
    private static CardioBluetoothController instance = null;
    private static final String TAG = CardioBluetoothController.class.getSimpleName();
    private Application application = null;
    private BluetoothAdapter bleAdapter;

    private String deviceAddress;
    private String deviceName;
    int bletype = 0;// 0: service ffe0, 1: service fff0
    private CardioBluetoothController() {
    }

    private CardioBluetoothController(Application application) {
        this.application = application;
    }

    /**
     * If this overload creates the instance, application stays null, so initBLE, isSupportBLE and
     * connect need the instance created first through getInstance(Application).
     */
    public static CardioBluetoothController getInstance() {
        if (instance == null) {
            instance = new CardioBluetoothController();
        }
        return instance;
    }

    /**
     * The Application argument is used only when no instance exists yet; otherwise it is ignored.
     */
    public static CardioBluetoothController getInstance(Application context) {
        if (instance == null) {
            instance = new CardioBluetoothController(context);
        }
        return instance;
    }

    /**
     * Returns true only when the device reports the BLE feature and BluetoothManager yields an
     * adapter. On success it stores bleAdapter, which the scan, enable and connect methods use
     * without a null check, so initBLE or isSupportBLE must succeed before them.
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
     * Runs the same checks as initBLE and has the same side effect of storing bleAdapter.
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
     * Posts CardioEvent(0) right after registering the scan callback; matches are handled in
     * bLeScanCallback.
     */
    public void startScanBLE() {
        bleAdapter.startLeScan(bLeScanCallback);
        EventBus.getDefault().post(new CardioEvent(0));

    }

    /**
     * Passes the same callback object that startScanBLE registered, which is how the platform
     * identifies the scan to stop.
     */
    public void stopScanBLE() {
        bleAdapter.stopLeScan(bLeScanCallback);
    }

    /**
     * Tears the connection down only when bleGatt exists and its connect() returns true; it then
     * disconnects, closes and clears the shared field.
     */
    public void stopConnectBLe() {
        if (bleGatt != null) {
            if (bleGatt.connect()) {
                bleGatt.disconnect();
                bleGatt.close();
                bleGatt = null;
            }
        }
    }

    /**
     * Turns off the local Bluetooth adapter itself, not just this connection.
     */
    public void stopBle() {
        bleAdapter.disable();
    }

    public void openBle() {
        bleAdapter.enable();
    }

    public boolean isBleOpen() {
        return bleAdapter.isEnabled();
    }

    /**
     * Enables the adapter and remembers the target's address and name. It then drops any earlier
     * GATT connection and opens a new one with autoConnect false, so the platform makes a direct
     * attempt. The outcome arrives in bleGattCallback.onConnectionStateChange.
     */
    public void connect(BluetoothDeviceBean deviceBean) {
        bleAdapter.enable();
        this.deviceAddress = deviceBean.getAddress();
        this.deviceName = deviceBean.getName();

        final BluetoothDevice device = bleAdapter.getRemoteDevice(deviceBean.getAddress());

        if (bleGatt != null) {
            bleGatt.close();
            bleGatt.disconnect();
            bleGatt = null;
            try {
                new Thread();
                // Blocks the calling thread for 300 ms between dropping the old connection and
                // opening the new one; when called from onLeScan, that is the scan callback's
                // thread.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        bleGatt = device.connectGatt(application, false, bleGattCallback);


    }


    /**
     * Called for each advertisement seen, and skips devices with a null or empty name. The first
     * name containing the matched text posts CardioEvent(1), stops the scan and connects using a
     * bean built from the device's address and name.
     */
    BluetoothAdapter.LeScanCallback bLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            String name = bluetoothDevice.getName();
            Log.e(TAG, "find dev=" + name);
            if (!TextUtils.isEmpty(name)) {
                if (name.contains("CardioChek")) {
                    EventBus.getDefault().post(new CardioEvent(1));
                    stopScanBLE();

                    BluetoothDeviceBean deviceBean = new BluetoothDeviceBean();
                    deviceBean.setAddress(bluetoothDevice.getAddress());
                    deviceBean.setName(bluetoothDevice.getName());
                    connect(deviceBean);
                }
            }
        }
    };
    /**
     * Static, so the connection and characteristics belong to the class rather than an instance;
     * the disconnect branch of onConnectionStateChange clears them.
     */
    static BluetoothGatt bleGatt;
    static BluetoothGattCharacteristic bleGattCharacteristic, noti_bleGattCharacteristic;
    /**
     * Holds the packets of one record. A start marker replaces it with a fresh stream, and a
     * packet ending with the end marker triggers parsing of its contents.
     */
    ByteArrayOutputStream baos;
    public BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {
        // Each notification is turned into hex text for the marker checks and handled by the
        // framing that bletype selects: type 0 joins lines with '*', type 1 splits on quotes.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            Log.e(TAG, " receive Msg:" + ConvertUtils.getInstance().byteToHexString(data));
            if (bletype == 0) {
                // Markers are matched against the hex text of the whole packet. A start marker
                // therefore counts only at the beginning of a packet and an end marker only at its
                // end, and a marker split across two packets is not detected.
                if (ConvertUtils.getInstance().byteToHexString(data).startsWith("20d0f2")) {
                    // start of a new record
                    if (baos != null) {
                        try {
                            baos.flush();
                            baos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    baos = new ByteArrayOutputStream();
                }
                try {
                    // A packet that arrives before any start marker leaves baos null, and such
                    // packets are skipped until a record starts.
                    if (baos != null) baos.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // end of record
                if (ConvertUtils.getInstance().byteToHexString(data).endsWith("0d0a0d0a0d0a")) {
                    try {
                        // Decodes as GBK, removes spaces and turns each newline into '*', so the
                        // split below yields one element per line; e.g. "A: 1\nB: 2" becomes
                        // "A:1*B:2".
                        String s = new String(baos.toByteArray(), "gbk").replaceAll(" ", "").replaceAll("\n", "*");
                        Log.e(TAG, " string=" + s);
                        // Unit checks run in order and a later match overwrites an earlier one;
                        // unitType stays null when no unit text is present. Each found unit string
                        // is stripped from the text, so only the numbers remain once the label
                        // prefixes are removed.
                        UnitType unitType = null;
                        if (s.contains("g/L")) {
                            unitType = CardioEvent.UnitType.type_g;
                            s = s.replaceAll("g/L", "");
                        }
                        if (s.contains("mg/dL")) {
                            unitType = UnitType.type_mg;
                            s = s.replaceAll("mg/dL", "");
                        }
                        if (s.contains("mmol/L")) {
                            unitType = UnitType.type_mmol;
                            s = s.replaceAll("mmol/L", "");
                        }

                        // Values are read at fixed positions, the sixth to tenth lines. A shorter
                        // record throws ArrayIndexOutOfBoundsException, which the catch below
                        // logs, and no event is posted.
                        String[] datastr = s.split("\\*");
                        String CHOL = datastr[5].replaceAll("CHOL:", "");
                        String HDLCHOL = datastr[6].replaceAll("HDLCHOL:", "");
                        String TRIG = datastr[7].replaceAll("TRIG:", "");
                        String CALCLDL = datastr[8].replaceAll("CALCLDL:", "");
                        String TCHDL = datastr[9].replaceAll("TC/HDL:", "");

                        Log.e(TAG, " CHOL=" + CHOL);
                        Log.e(TAG, " HDLCHOL=" + HDLCHOL);
                        Log.e(TAG, " TRIG=" + TRIG);
                        Log.e(TAG, " CALCLDL=" + CALCLDL);
                        Log.e(TAG, " TCHDL=" + TCHDL);
                        // The result event is built from CHOL, HDLCHOL, TRIG, CALCLDL and the
                        // detected unit.
                        EventBus.getDefault().post(new CardioEvent(CHOL, HDLCHOL, TRIG, CALCLDL, unitType));
                        // Closing a ByteArrayOutputStream has no effect, so baos stays non-null
                        // and later packets keep appending until the next start marker replaces
                        // it.
                        baos.flush();
                        baos.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Framing for bletype 1, chosen when onServicesDiscovered matched the fff0
                // service; it uses different markers and does not rewrite newlines.
                if (ConvertUtils.getInstance().byteToHexString(data).startsWith("0a4e")) {
                    // start of a new record
                    if (baos != null) {
                        try {
                            baos.flush();
                            baos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    baos = new ByteArrayOutputStream();
                }
                try {
                    if (baos != null) baos.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // end of record
                if (ConvertUtils.getInstance().byteToHexString(data).endsWith("4e0a")) {
                    try {
                        // Only spaces are removed here; newlines stay in the text because fields
                        // are separated by quotes instead.
                        String s = new String(baos.toByteArray(), "gbk").replaceAll(" ", "");
                        Log.e(TAG, " string=" + s);
                        UnitType unitType = null;
                        if (s.contains("g/L")) {
                            unitType = UnitType.type_g;
                            s = s.replaceAll("g/L", "");
                        }
                        if (s.contains("mg/dL")) {
                            unitType = UnitType.type_mg;
                            s = s.replaceAll("mg/dL", "");
                        }
                        if (s.contains("mmol/L")) {
                            unitType = UnitType.type_mmol;
                            s = s.replaceAll("mmol/L", "");
                        }
                        // Splitting on double quotes puts quoted values at odd indexes; e.g.
                        // 'a"b"c"d"e' gives [a, b, c, d, e], with b and d the quoted parts. The
                        // five values are read at indexes 11 to 19 in steps of two.
                        String[] datastr = s.split("\\\"");
                        String CHOL = datastr[11].replaceAll("CHOL:", "");
                        String HDLCHOL = datastr[13].replaceAll("HDLCHOL:", "");
                        String TRIG = datastr[15].replaceAll("TRIG:", "");
                        String CALCLDL = datastr[17].replaceAll("CALCLDL:", "");
                        String TCHDL = datastr[19].replaceAll("TC/HDL:", "");

                        Log.e(TAG, " CHOL=" + CHOL);
                        Log.e(TAG, " HDLCHOL=" + HDLCHOL);
                        Log.e(TAG, " TRIG=" + TRIG);
                        Log.e(TAG, " CALCLDL=" + CALCLDL);
                        Log.e(TAG, " TCHDL=" + TCHDL);
                        EventBus.getDefault().post(new CardioEvent(CHOL, HDLCHOL, TRIG, CALCLDL, unitType));
                        baos.flush();
                        baos.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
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

        // On disconnection it clears the shared connection state, resets bletype to 0 and posts
        // CardioEvent(-1). On connection it starts service discovery, whose result arrives in
        // onServicesDiscovered. Any other state disconnects and closes the callback's gatt and
        // posts -1, but leaves bleGatt set.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.i(TAG, "newStatus=:" + newState);
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                bleGatt.close();
                bleGatt.disconnect();
                bleGatt = null;
                noti_bleGattCharacteristic = null;
                bleGattCharacteristic = null;
                bletype = 0;
                EventBus.getDefault().post(new CardioEvent(-1));
                Log.i(TAG, "BLE state changes! Disconnect or can't connect");
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
                Log.i(TAG, "BLE state changes! Connect successful!");
            } else {
                gatt.disconnect();
                gatt.close();
                EventBus.getDefault().post(new CardioEvent(-1));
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

        // Checks every service. Service ffe0 with characteristic ffe4 selects bletype 0, and
        // service fff0 with characteristic fff4 selects bletype 1. Each match enables
        // notifications through BleUtils and posts CardioEvent(2). If both services are present,
        // the one listed later sets bletype and noti_bleGattCharacteristic. Service UUIDs are
        // compared ignoring case, characteristic UUIDs exactly.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            for (int i = 0; i < gatt.getServices().size(); i++) {
                Log.e(TAG, "BluetoothGattService(" + i + ")uuid=" + gatt.getServices().get(i).getUuid());
                if (gatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("0000ffe0-0000-1000-8000-00805f9b34fb")) {
                    for (int z = 0; z < gatt.getServices().get(i).getCharacteristics().size(); z++) {
                        if (gatt.getServices().get(i).getCharacteristics().get(z).getUuid().toString().equals("0000ffe4-0000-1000-8000-00805f9b34fb")) {
                            noti_bleGattCharacteristic = gatt.getServices().get(i).getCharacteristics().get(z);
                            BleUtils.enableNotification(bleGatt, noti_bleGattCharacteristic);
                            EventBus.getDefault().post(new CardioEvent(2));
                            bletype = 0;
                        }
                    }
                }
                if (gatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("0000fff0-0000-1000-8000-00805f9b34fb")) {
                    for (int z = 0; z < gatt.getServices().get(i).getCharacteristics().size(); z++) {
                        if (gatt.getServices().get(i).getCharacteristics().get(z).getUuid().toString().equals("0000fff4-0000-1000-8000-00805f9b34fb")) {
                            noti_bleGattCharacteristic = gatt.getServices().get(i).getCharacteristics().get(z);
                            BleUtils.enableNotification(bleGatt, noti_bleGattCharacteristic);
                            EventBus.getDefault().post(new CardioEvent(2));
                            bletype = 1;
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns false when bleGattCharacteristic or bleGatt is null. Otherwise it returns
     * writeCharacteristic's result, which reports only whether the write was started; completion
     * is logged in onCharacteristicWrite.
     */
    public boolean write(byte[] buffer) {
        if (bleGattCharacteristic != null && bleGatt != null) {
            bleGattCharacteristic.setValue(buffer);
            boolean flag = false;
            try {
                flag = bleGatt.writeCharacteristic(bleGattCharacteristic);
            } catch (Exception e) {
                // Logs the stack trace of the exception's second-level cause under a fixed tag;
                // flag stays false, so the method returns false.
                String s1 = Log.getStackTraceString(e.getCause().getCause());
                Log.e("DeadObjectException", s1);
            }
            return flag;
        }
        return false;
    }

    /**
     * String variant with the same null checks; it stores the text as the characteristic value,
     * and any exception from writeCharacteristic reaches the caller.
     */
    public boolean write(String msg) {
        if (bleGattCharacteristic != null && bleGatt != null) {
            bleGattCharacteristic.setValue(msg);
            boolean flag = bleGatt.writeCharacteristic(bleGattCharacteristic);
            return flag;
        }
        return false;
    }
}
