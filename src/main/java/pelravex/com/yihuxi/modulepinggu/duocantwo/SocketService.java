/*
 * Runs a TCP server inside an Android service and can also push a fixed message out as a client.
 * onCreate starts a background thread that listens on port 10010, keeps at most one socket per
 * remote address in the sockets map, and passes each accepted socket to socketGet, which starts
 * its own thread to read and log incoming bytes. sendMsg opens or reuses a single outgoing socket
 * on another thread and writes a fixed string to it. onUnbind closes every tracked socket and then
 * the server socket, which makes the blocked accept call throw and ends the accept loop. A bound
 * component reaches the instance through SocketBinder.
 */
package pelravex.com.yihuxi.modulepinggu.duocantwo;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import pelravex.com.yihuxi.modulepinggu.xueya.Ble.ConnectProtocol;

public class SocketService extends Service {
    /**
     * Created on the accept thread, not in onCreate itself, so it stays null until that thread has
     * run.
     */
    ServerSocket serverSocket;

    OutputStream outputStream;
    /**
     * One outgoing connection shared by every sendMsg call; it is created on first use and kept
     * between calls.
     */
    Socket clientsocket;
    /**
     * Fixed remote endpoint that sendMsg connects to.
     */
    InetSocketAddress isa = new InetSocketAddress("172.16.15.62", 10010);

    /**
     * Keyed by InetAddress.toString(); it is written from the accept thread and read or removed
     * from reader threads and onUnbind, so it is a concurrent map.
     */
    private Map<String, Socket> sockets = new ConcurrentHashMap<>();

    /**
     * Socket connect and write block, so each call starts a new thread and returns at once; any
     * IOException is only printed.
     */
    public void sendMsg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (clientsocket == null) {
                        clientsocket = new Socket();
                    }
                    // isConnected stays true once a connection has been made, so connect is
                    // attempted only while this socket object has never connected.
                    if (!clientsocket.isConnected()) {
                        clientsocket.connect(isa);
                    }
                    outputStream = clientsocket.getOutputStream();
                    String str = "\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d";
                    // getBytes with no argument encodes using the platform default charset.
                    outputStream.write(str.getBytes());
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("SocketService", "unbindService");
        try {
            // Closing a client socket makes the blocked read in its reader thread throw, and that
            // thread's loop then sees the socket closed and exits.
            for (Socket s : sockets.values()) {
                s.close();
            }
            sockets.clear();
            // The ServerSocket is null if unbind happens before the background thread in
            // onCreate has created it.
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("SocketService", "onCreate=");

                try {
                    // If binding the port fails, for example because it is in use, the catch below
                    // runs and no server is started.
                    serverSocket = new ServerSocket(10010);
                    System.out.println("server start,waiting for a socket connect");
                    // Loops until accept throws, for example when onUnbind closes the server
                    // socket.
                    while (true) {
                        Socket socket = serverSocket.accept();
                        Log.e("SocketService", "新的socket连接！" + socket.getInetAddress() + "---缓冲区大小=" + socket.getReceiveBufferSize());
                        // The key is the remote address only, so a second connection from the same
                        // host replaces the first, and the old socket is closed so its reader
                        // thread ends.
                        Socket old = sockets.get(socket.getInetAddress().toString());
                        if (old != null) {
                            Log.e("SocketService", "关掉该IP的旧连接！");
                            old.close();
                        }
                        sockets.put(socket.getInetAddress().toString(), socket);
                        // Each accepted socket gets its own reader thread, so the accept loop
                        // never waits on reads.
                        socketGet(socket);
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    if (serverSocket != null) {
                        try {
                            serverSocket.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        }).start();

    }

    /**
     * Starts one thread per socket that keeps reading until the socket is closed, either here on
     * end of stream or error, or from outside by the accept loop or onUnbind.
     */
    private void socketGet(final Socket socket) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (socket != null && !socket.isClosed() && socket.isConnected()) {
                    // A fresh 1024-byte buffer is allocated on every pass, so one read returns at
                    // most 1024 bytes.
                    byte[] datas = new byte[1024];
                    try {
                        // read() returns -1 at end of stream; an IOException closes the socket,
                        // which ends the loop.
                        int legth = socket.getInputStream().read(datas);
                        Log.e("SocketService", "收到信息！！！长度=" + legth);
                        // A positive count means data arrived; 0 or -1 is treated as the peer
                        // having closed, and the map entry is removed before the socket is closed.
                        if (legth > 0) {
                            Log.e("SocketService", "data=" + ConnectProtocol.bytesToHexString(datas));
                        } else {
                            Log.e("SocketService", "关闭此socket");
                            sockets.remove(socket.getInetAddress().toString());
                            socket.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        try {
                            socket.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Lets a component bound in the same process call methods such as sendMsg directly on this
     * service.
     */
    public class SocketBinder extends Binder {
        public SocketService getService() {
            return SocketService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned on every bind, each pointing at the same service instance.
        return new SocketBinder();
    }
}
