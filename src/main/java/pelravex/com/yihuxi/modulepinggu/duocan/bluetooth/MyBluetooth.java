/*
 * Holds the single shared socket to the monitor in static state. connect replaces any earlier
 * link, the stream getters read from the current socket, and disconnect drops it; other code
 * checks isConnected for a live link.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The one classic-Bluetooth (serial port profile) link to the multi-parameter monitor, shared by
 * the connect screen, the receive service and the measuring screens.
 */
public class MyBluetooth {

    /** Serial port profile UUID the monitor listens on. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static boolean isConnected = false;
    private static BluetoothSocket socket;

    /** Opens the link to device; blocks until connected, so call it off the main thread. */
    public static synchronized void connect(BluetoothDevice device) throws IOException {
        // Closing the old link first keeps at most one socket; if the new connect throws, the
        // state stays disconnected with socket null.
        disconnect();
        BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
        s.connect();
        // Stored only after connect succeeds, so a failure never leaves a half-open socket behind.
        socket = s;
        isConnected = true;
    }

    public static InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public static OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public static synchronized void disconnect() {
        // Cleared before closing, so readers of the flag stop treating the link as live as early
        // as possible.
        isConnected = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }
}
