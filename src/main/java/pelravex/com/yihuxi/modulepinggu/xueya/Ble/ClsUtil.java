package pelravex.com.yihuxi.modulepinggu.xueya.Ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Bonding with a meter that asks for a PIN: the bond is requested and the PIN set through the
 * hidden BluetoothDevice.setPin, so the system dialog need not be answered by hand.
 */
public class ClsUtil {

    public static void pair(String macAddr, String pin) throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddr);
        Method setPin = BluetoothDevice.class.getMethod("setPin", byte[].class);
        setPin.invoke(device, (Object) pin.getBytes("UTF-8"));
        device.createBond();
    }
}
