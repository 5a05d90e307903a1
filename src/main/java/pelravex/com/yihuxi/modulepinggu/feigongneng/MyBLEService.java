package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;

/**
 * Relays the spirometer controller's messages as broadcasts for EntryFeigongneng:
 * 2 device found ("action.update.device.list", name and address), 3 connected
 * ("action.connected.one.device"), 4 text received ("action.receive.message", message),
 * 5 link lost ("action.stop.connect").
 */
public class MyBLEService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    BluetoothDevice device = (BluetoothDevice) msg.obj;
                    sendBroadcast(new Intent("action.update.device.list")
                            .putExtra("name", device.getName()).putExtra("address", device.getAddress()));
                    break;
                case 3:
                    Intent connected = new Intent("action.connected.one.device");
                    if (msg.obj instanceof Bundle) connected.putExtras((Bundle) msg.obj);
                    sendBroadcast(connected);
                    break;
                case 4:
                    sendBroadcast(new Intent("action.receive.message").putExtra("message", String.valueOf(msg.obj)));
                    break;
                case 5:
                    sendBroadcast(new Intent("action.stop.connect"));
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothController.getInstance(MyApplication.getInstance()).setServiceHandler(handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BluetoothController.getInstance(MyApplication.getInstance()).setServiceHandler(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
