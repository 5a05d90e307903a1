/*
 * Keeps one instance per process, built from the first Application passed in. startScanBLE scans,
 * and the scan callback connects to the first matching device. The GATT callback discovers
 * services, picks the write characteristic, enables notifications and routes every notification to
 * received, which joins a result's two halves. sb and firstHalf carry the half-received frame
 * between notifications. A disconnect clears bleGatt and writeCharacteristic, so write returns
 * false until the next connect.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.annotation.TargetApi;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BleUtils;

/**
 * BLE link to the urine analyser: scans for a device named "EMP", connects, listens on the
 * notify characteristic and writes commands to the write characteristic. A result arrives as two
 * notifications (the first starts with the 0x93 0x8E header); NiaoJianUtils decodes the joined
 * frame and an EmpEvent carries the eleven items to the screen. Link changes go out as EmpEvents
 * too.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class EmpBluetoothController {

    private static final String TAG = "EmpBluetoothController";
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /** "It's wrong!": the analyser could not read the strip. */
    static final String WRONG = "497427732077726F6E672100";

    private static EmpBluetoothController instance;
    private final Application application;
    private BluetoothAdapter bleAdapter;
    public BluetoothGatt bleGatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private StringBuffer sb = new StringBuffer();
    /**
     * True only between a header notification and the one after it.
     */
    private boolean firstHalf = false;

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            // Any advertised name containing EMP matches; the scan stops before connecting, and
            // autoConnect false makes connectGatt try once, directly.
            if (!TextUtils.isEmpty(name) && name.contains("EMP")) {
                stopScanBLE();
                EventBus.getDefault().post(new EmpEvent(EmpEvent.STATE_FINNED));
                bleGatt = device.connectGatt(application, false, gattCallback);
            }
        }
    };

    final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any other new state, a failed connect included, closes the GATT object and reports a
            // disconnect.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else {
                gatt.close();
                bleGatt = null;
                writeCharacteristic = null;
                EventBus.getDefault().post(new EmpEvent(EmpEvent.STATE_DIS_CONNECTTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE);
            // Without the service no connected event is posted and write stays unavailable.
            if (service == null) return;
            writeCharacteristic = service.getCharacteristic(WRITE);
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY);
            if (notify != null) {
                // Without a notify characteristic, notifications are not enabled, yet the
                // connected event is still posted.
                BleUtils.enableNotification(gatt, notify);
            }
            EventBus.getDefault().post(new EmpEvent(EmpEvent.STATE_CONNECTTED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            received(characteristic);
        }
    };

    private EmpBluetoothController(Application application) {
        this.application = application;
    }

    public static EmpBluetoothController getInstance(Application application) {
        if (instance == null) {
            instance = new EmpBluetoothController(application);
        }
        return instance;
    }

    /** One notification from the analyser. */
    void received(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value == null || value.length == 0) return;
        String hex = new ConversionUtils().Bytes2HexString(value);
        // Bytes2HexString writes upper case, matching WRONG's case, so the comparison is exact;
        // the failure clears firstHalf, which drops any pending half frame.
        if (hex.equals(WRONG)) {
            firstHalf = false;
            EventBus.getDefault().post(new EmpEvent(false, "测量失败，请重新测量！"));
            return;
        }
        // A header starts a new frame: the buffer is replaced and given, with the notification, to
        // NiaoJianUtils in mode 1.
        if (value.length >= 2 && (value[0] & 0xff) == 0x93 && (value[1] & 0xff) == 0x8e) {
            sb = new StringBuffer();
            new NiaoJianUtils(1, sb, characteristic);
            firstHalf = true;
        } else if (firstHalf) {
            firstHalf = false;
            // The second half is appended as upper-case hex text before mode 2 decodes the joined
            // buffer.
            sb.append(hex);
            try {
                NiaoJianUtils n = new NiaoJianUtils(2, sb, characteristic);
                EventBus.getDefault().post(new EmpEvent(n.LEU10, n.BLD10, n.PH10, n.PRO10, n.UBG10, n.NIT10,
                        n.VC10, n.GLU10, n.BIL10, n.KET10, n.SG10));
            } catch (Exception e) {
                // Any decode failure is reported as a receive error instead of escaping from the
                // GATT callback.
                Log.e(TAG, "bad result frame " + sb, e);
                EventBus.getDefault().post(new EmpEvent(false, "数据接收错误，请重新测量！"));
            }
        }
    }

    public boolean initBLE() {
        // Returns false when the device lacks BLE or no adapter is available; otherwise bleAdapter
        // is set, and later calls reuse it.
        if (!application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        bleAdapter = manager == null ? null : manager.getAdapter();
        return bleAdapter != null;
    }

    public boolean isSupportBLE() {
        // Short-circuit: on systems older than the BLE API, initBLE is never called.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && initBLE();
    }

    public void openBle() {
        // Initialises lazily; if that fails, nothing happens.
        if (bleAdapter != null || initBLE()) bleAdapter.enable();
    }

    public boolean isBleOpen() {
        return (bleAdapter != null || initBLE()) && bleAdapter.isEnabled();
    }

    public void startScanBLE() {
        if (bleAdapter == null && !initBLE()) return;
        bleAdapter.startLeScan(scanCallback);
        // The scan runs until a match is found or stopScanBLE is called.
        EventBus.getDefault().post(new EmpEvent(EmpEvent.STATE_SEARCHING));
    }

    public void stopScanBLE() {
        if (bleAdapter != null) bleAdapter.stopLeScan(scanCallback);
    }

    public void stopConnectBLe() {
        if (bleGatt != null) {
            bleGatt.disconnect();
            bleGatt.close();
            bleGatt = null;
        }
    }

    public boolean write(byte[] bytes) {
        // Returns false without a connection or write characteristic; otherwise the result says
        // only whether the write was queued, not that the analyser got it.
        if (bleGatt == null || writeCharacteristic == null) return false;
        writeCharacteristic.setValue(bytes);
        return bleGatt.writeCharacteristic(writeCharacteristic);
    }
}
