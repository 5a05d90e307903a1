/*
 * Started and stopped, never bound. startLink fetches both streams, clears the shared receive and
 * command buffers, and starts three threads. stopLink clears reader before interrupting it and
 * stopping the others. The reader thread checks reader == this to tell a deliberate stop from the
 * monitor dropping the link, and reports only the latter.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.recvdata;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.fennolor.SpotCheck.AnalyseData;
import com.fennolor.SpotCheck.SpotSendCMDThread;
import com.fennolor.base.Receive;

import java.io.IOException;
import java.io.InputStream;

import pelravex.com.yihuxi.modulepinggu.duocan.bluetooth.MyBluetooth;

/**
 * Runs the monitor link while a measuring screen is open: a reader thread moves the link's bytes
 * into Receive.originalData, AnalyseData decodes them for StaticReceive, and SpotSendCMDThread
 * writes the queued commands. Started again once the link is up; a "disconnect" broadcast or
 * stopping the service closes the link.
 */
public class ReceiveService extends Service {

    private Thread reader;
    private AnalyseData analyse;
    private SpotSendCMDThread sender;

    private final BroadcastReceiver disconnect = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // stopLink runs before the socket closes, so when the close makes the reader's read
            // throw, the reader already sees reader != this and exits without reporting a lost
            // link.
            stopLink();
            MyBluetooth.disconnect();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(disconnect, new IntentFilter("disconnect"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start command while a reader runs does nothing, and nothing starts without a
        // live link; START_NOT_STICKY keeps the system from recreating the service after a kill.
        if (MyBluetooth.isConnected && reader == null) {
            startLink();
        }
        return START_NOT_STICKY;
    }

    private void startLink() {
        final InputStream in;
        // If either stream can't be had, the screen is sent message 520 and no thread starts.
        try {
            in = MyBluetooth.getInputStream();
            sender = new SpotSendCMDThread(MyBluetooth.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
            StaticReceive.linkLost(true);
            return;
        }
        // Emptied before the new threads run, so bytes and commands left from an earlier link are
        // neither parsed nor sent on this one.
        Receive.clean();
        SpotSendCMDThread.clear();
        analyse = new AnalyseData(new StaticReceive());
        reader = new Thread("monitor-reader") {
            @Override
            public void run() {
                byte[] buf = new byte[256];
                try {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // Only the n bytes just read are passed on; the rest of buf holds stale
                        // data from earlier reads.
                        Receive.add(buf, n);
                    }
                } catch (IOException e) {
                    if (reader == this) e.printStackTrace();// else the link was closed on purpose
                }
                if (reader == this) {
                    // An end of stream or read error on a link nobody stopped: the link is marked
                    // down, the parser and sender are stopped, and message 519 is sent.
                    MyBluetooth.isConnected = false;
                    stopLink();
                    StaticReceive.linkLost(false);
                }
            }
        };
        reader.start();
        analyse.start();
        sender.start();
    }

    private void stopLink() {
        Thread r = reader;
        reader = null;
        if (r != null) r.interrupt();
        if (analyse != null) analyse.Stop();
        if (sender != null) sender.Stop();
        analyse = null;
        sender = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(disconnect);
        stopLink();
        MyBluetooth.disconnect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
