/*
 * The phone acts as the server. startListenerMessage turns Bluetooth on if needed and retries from
 * the STATE_ON broadcast. It then opens the server socket and runs listen on a new thread, which
 * blocks in accept, reads lines and dispatches each through handle. The volatile running flag is
 * shared with that thread: stopListenerMessage clears it and closes the sockets, which unblocks
 * accept or readLine, and the thread then skips onDisConnected.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

import pelravex.com.yihuxi.modulepinggu.ebelter.bean.BloodPressureBean;

/**
 * Waits for the Ebelter monitor, which connects to the phone by itself when switched on: an
 * RFCOMM serial-port service is offered and the first monitor that connects is read line by line.
 * Lines: "P:&lt;mmHg&gt;" cuff pressure while measuring, "R:&lt;sbp&gt;,&lt;dbp&gt;,&lt;pulse&gt;" a
 * finished reading (answered with "OK" through writeData), "E:&lt;code&gt;" a failed measurement
 * ("E:OFF" the monitor switching off). The end of the stream is a disconnection.
 */
public class BlueToothMessageListener {
    private static final String TAG = "BlueToothMessageListener";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Activity activity;
    private final IBlueToothMessageCallBack callBack;
    private BluetoothServerSocket serverSocket;
    private BluetoothSocket socket;
    private Thread thread;
    private volatile boolean running;
    private BroadcastReceiver enableReceiver;

    public BlueToothMessageListener(Activity activity, IBlueToothMessageCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /** Offers the service and waits for the monitor on a thread of its own. */
    public void startListenerMessage() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Nothing happens without an adapter, and a call while already running is ignored, so only
        // one listen thread exists.
        if (adapter == null || running) {
            return;
        }
        if (!adapter.isEnabled()) {
            // Registered at most once, so repeated calls while Bluetooth is switching on don't
            // stack receivers or enable requests.
            if (enableReceiver == null) {
                enableReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                                == BluetoothAdapter.STATE_ON) {
                            // Unregistered before retrying, so the retry, which now finds
                            // Bluetooth on, goes straight to opening the server socket.
                            unregisterEnableReceiver();
                            startListenerMessage();
                        }
                    }
                };
                activity.registerReceiver(enableReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                adapter.enable();
            }
            return;
        }
        try {
            // Insecure gives an unauthenticated link; any failure ends the attempt with running
            // still false.
            serverSocket = adapter.listenUsingInsecureRfcommWithServiceRecord("Ebelter", SPP_UUID);
        } catch (Exception e) {
            Log.e(TAG, "listen failed: " + e);
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                listen();
            }
        });
        thread.start();
    }

    private void listen() {
        try {
            BluetoothSocket s = serverSocket.accept();
            // A stop that came while accept was returning leaves running false, so the new socket
            // is closed at once instead of being read.
            if (!running) {
                s.close();
                return;
            }
            socket = s;
            callBack.onConnecting();
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            callBack.onConnected();
            String line;
            // running is checked before each read, but a readLine already blocked returns only
            // when closeSockets closes the socket.
            while (running && (line = reader.readLine()) != null) {
                handle(line.trim());
            }
        } catch (IOException e) {
            Log.e(TAG, "link: " + e);
        }
        // Only an end the caller did not ask for reports onDisConnected, and only once.
        if (running) {
            running = false;
            closeSockets();
            callBack.onDisConnected();
        }
    }

    private void handle(String line) {
        // Lines are matched by their two-character prefix; anything else, a blank line included,
        // is ignored.
        if (line.startsWith("P:")) {
            callBack.onProgressMessage(line.substring(2));
        } else if (line.startsWith("R:")) {
            // Example: "R:120,80,72" gives a bean of 120, 80 and 72, then an "OK" line is written
            // back; a line with other than three fields is dropped silently.
            String[] v = line.substring(2).split(",");
            if (v.length == 3) {
                try {
                    callBack.onReceiveMessage(new BloodPressureBean(Integer.parseInt(v[0].trim()),
                            Integer.parseInt(v[1].trim()), Integer.parseInt(v[2].trim())));
                    callBack.writeData("OK\n".getBytes());
                } catch (NumberFormatException e) {
                    // A field that isn't a number reports the whole line as an error, and no OK is
                    // sent.
                    callBack.onErrorMessage(line);
                }
            }
        } else if (line.startsWith("E:")) {
            String code = line.substring(2);
            // The code after "E:" is passed on as text, except OFF, which becomes a readable
            // message.
            callBack.onErrorMessage("OFF".equals(code) ? "设备关机" : code);
        }
    }

    /** Sends bytes to the connected monitor; nothing without one. */
    public void write(byte[] bytes) {
        // Read once so a concurrent closeSockets can't null it between the check and the write; a
        // write on a closed socket is only logged.
        BluetoothSocket s = socket;
        if (s == null) {
            return;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "write failed: " + e);
        }
    }

    /** Stops waiting and drops the monitor's link. */
    public void stopListenerMessage() {
        unregisterEnableReceiver();
        // Cleared before closing, so the listen thread, woken by the close, sees a deliberate
        // stop.
        running = false;
        closeSockets();
    }

    private void unregisterEnableReceiver() {
        if (enableReceiver != null) {
            activity.unregisterReceiver(enableReceiver);
            enableReceiver = null;
        }
    }

    private void closeSockets() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }
}
