/*
 * Lets the user pick the monitor and hands the open link on. onCreate turns Bluetooth on if
 * needed, and once it is on, loadDevices lists the paired devices and starts discovery, whose
 * finds arrive through the found receiver. Both paths go through addDevice, which keeps the
 * devices list and the adapter rows in step. A tap runs connect, which blocks on a worker thread
 * and then checks MyBluetooth.isConnected on the main thread to decide whether to start
 * ReceiveService and finish.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.modulepinggu.duocan.recvdata.ReceiveService;

/**
 * Lists the paired and found Bluetooth devices; tapping one opens the monitor link, starts the
 * receive service on it and returns result 1 to the measuring screen (0 when it fails or is left).
 */
public class ConnectActivity extends Activity {

    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * Parallel to the adapter rows: index i here is row i of the list, which onItemClick relies
     * on.
     */
    final List<BluetoothDevice> devices = new ArrayList<>();
    BluetoothAdapter bt;

    private final BroadcastReceiver found = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One receiver serves both actions; a state change matters only when Bluetooth has
            // just come on after bt.enable(), and it never adds a device itself.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    loadDevices();
                }
                return;
            }
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // BluetoothDevice equality is by address, so a device found again by discovery, or
            // already listed as paired, is not added twice.
            if (device != null && !devices.contains(device)) {
                addDevice(device);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择设备");
        listView = new ListView(this);
        setContentView(listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // Set before the early finish below, so every exit other than a successful connect reports
        // 0.
        setResult(0);
        bt = BluetoothAdapter.getDefaultAdapter();
        if (bt == null) {
            Toast.makeText(this, "本机没有蓝牙", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(found, filter);
        // enable() returns before the adapter is on, so loading waits for the STATE_ON broadcast
        // that the receiver gets.
        if (!bt.isEnabled()) {
            bt.enable();
        } else {
            loadDevices();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(devices.get(position));
            }
        });
    }

    void addDevice(BluetoothDevice device) {
        devices.add(device);
        // A device with no name gets an empty first line, so its row is just a line break and the
        // address.
        adapter.add((device.getName() == null ? "" : device.getName()) + "\n" + device.getAddress());
    }

    private void loadDevices() {
        for (BluetoothDevice device : bt.getBondedDevices()) {
            if (!devices.contains(device)) {
                addDevice(device);
            }
        }
        bt.startDiscovery();
    }

    void connect(final BluetoothDevice device) {
        // Discovery is stopped first because a running scan slows or disturbs an RFCOMM connect.
        bt.cancelDiscovery();
        Toast.makeText(this, "正在连接...", Toast.LENGTH_SHORT).show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // A failure is only logged here; success is judged afterwards from
                    // MyBluetooth.isConnected, which connect sets only once the socket is open.
                    MyBluetooth.connect(device);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (MyBluetooth.isConnected) {
                            startService(new Intent(ConnectActivity.this, ReceiveService.class));
                            setResult(1);
                            finish();
                        } else {
                            Toast.makeText(ConnectActivity.this, "连接失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered only when an adapter existed, so the same check guards
        // unregistering it.
        if (bt != null) {
            unregisterReceiver(found);
            bt.cancelDiscovery();
        }
    }
}
