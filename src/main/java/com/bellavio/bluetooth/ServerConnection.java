/*
 * Runs a Bluetooth server that accepts client sockets, tracks each client by device address and
 * relays its events to an outer ConnectionListener. listen starts a ServerSocketThread on a cached
 * thread pool. Accepted sockets arrive at acceptConnection, which runs a ListenerConnection on the
 * same pool and records it with its connect time. clients and connectTimes are changed together
 * under lock. A Timer started in the constructor runs ConnectionTimeoutTask, and onDestroy shuts
 * down the clients, the pool and the timer.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.bellavio.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerConnection implements ConnectionListener {
    private final String tag = "ServerConnection";
    public static final String UUID = "00001101-0000-1000-8000-00805F9B34FB";
    private ConnectionListener listener;
    private final Object lock = new Object();
    /**
     * Raw maps keyed by device address: clients holds each ListenerConnection, and connectTimes
     * holds the millisecond time it was added.
     */
    final Map clients = new HashMap();
    final Map connectTimes = new HashMap();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Timer timer = new Timer();
    private final long timeoutMs = 5 * 1000;
    private TimerTask heartbeatTask = new ConnectionTimeoutTask(this);

    private ServerSocketThread listenThread;

    public ServerConnection(ConnectionListener listener) {
        super();
        this.listener = listener;

        // First run after 500 ms, then every 1000 ms, until onDestroy cancels the timer.
        timer.schedule(heartbeatTask, 500, 1 * 1000);
    }

    /**
     * The listen thread is notified outside the lock, even for an unknown address; if no
     * connection is stored, only the time entry is cleared.
     */
    private void removeClient(BluetoothDevice device) {
        ServerSocketThread thread = listenThread;
        if (thread != null) {
            thread.onClientDisconnected();
        }
        synchronized (lock) {
            String address = device.getAddress();
            connectTimes.remove(address);
            ListenerConnection connection = (ListenerConnection) clients.remove(address);
            if (connection == null) {
                return;
            }
            connection.close();
        }
    }

    private void addClient(String address, ListenerConnection connection) {
        // Throws NullPointerException if listen has not run; acceptConnection catches it, closes
        // the socket and reports the error.
        listenThread.onClientConnected();
        synchronized (lock) {
            clients.put(address, connection);
            connectTimes.put(address, System.currentTimeMillis());
        }
    }

    private ListenerConnection getClient(String address) {
        synchronized (lock) {
            return (ListenerConnection) clients.get(address);
        }
    }

    void acceptConnection(final BluetoothSocket bluetoothSocket) {
        // Any failure in this block closes the socket and reports the exception message through
        // onErrorOpeningConnection.
        try {
            ListenerConnection connection = new ListenerConnection(bluetoothSocket, this);
            executor.execute(connection);
            BluetoothDevice remote = bluetoothSocket.getRemoteDevice();
            addClient(remote.getAddress(), connection);
            onConnect(remote);
        } catch (Exception e) {
            try {
                bluetoothSocket.close();
            } catch (Exception ignored) {
            }
            onErrorOpeningConnection(e.getMessage());
        }
    }

    /**
     * The order is: report the error, close every client and the listen thread, wait 1 s, then
     * start a fresh listen thread. An interrupted sleep still goes on to listen.
     */
    void restartListening(String message) {
        onErrorOpeningConnection(message + ", will reestablish blue server listening");
        Logger.debug(tag, clients.size() + " clients connected, will stop all");
        close();
        listenThread = null;
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        listen();
    }

    public void close() {
        synchronized (lock) {
            for (Object obj : clients.values()) {
                ListenerConnection connection = (ListenerConnection) obj;
                connection.close();
            }
            clients.clear();
            connectTimes.clear();
        }

        if (null != listenThread) {
            // Clients are closed under lock first; the listen thread is then stopped outside the
            // lock.
            listenThread.stop();
            listenThread = null;
        }
    }

    public void listen() {
        Logger.debug(tag, "about to listen, " + clients.size() + " clients connected");
        // Each call creates a new ServerSocketThread without stopping an existing one;
        // restartListening calls close first for that reason.
        listenThread = new ServerSocketThread(this, "doorId", UUID);
        executor.execute(listenThread);
    }


    @Override
    public void onConnect(BluetoothDevice device) {
        listener.onConnect(device);
    }


    public void onDestroy() {
        close();
        if (null != executor) {
            // After shutdownNow the pool rejects new work, so listen cannot be used again on this
            // object.
            executor.shutdownNow();
        }
        if (null != timer) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public void onDisconnect(BluetoothDevice device) {
        // The client is dropped before the outer listener is told, so send to that address already
        // returns false.
        removeClient(device);
        listener.onDisconnect(device);
    }

    @Override
    public void onErrorOpeningConnection(String message) {
        listener.onErrorOpeningConnection(message);

    }

    @Override
    public void onReceive(BluetoothDevice device, String msg) {
        listener.onReceive(device, msg);
    }

    /**
     * Returns false when no client is registered for the address; otherwise returns the
     * connection's write result, with retry passed through.
     */
    public boolean send(String address, byte[] message, boolean retry) {
        ListenerConnection connection = getClient(address);
        if (connection != null) {
            return connection.write(message, retry);
        } else {
            return false;
        }
    }
}
