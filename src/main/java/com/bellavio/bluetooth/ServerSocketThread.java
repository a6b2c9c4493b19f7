/*
 * Accept loop for an insecure RFCOMM server socket that hands each accepted socket to
 * ServerConnection. It caps clients at 7 using a count the connection updates through
 * onClientConnected and onClientDisconnected. At the cap it closes the server socket, waits for a
 * disconnect, then reopens it. If the socket can't be opened, it stops and asks the connection to
 * restart listening.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.bellavio.util.Logger;

import java.util.UUID;

class ServerSocketThread implements Runnable {

    private final String tag = "ServerThread";
    private final ServerConnection connection;
    private final int maxClients = 7;
    private volatile boolean running = true;
    private BluetoothServerSocket serverSocket;
    private String serviceName;
    private String uuid;
    /**
     * Volatile so the waiting loop in run() sees changes made by the synchronized connect and
     * disconnect methods on other threads.
     */
    private volatile int clientCount;
    private boolean reopenNeeded;

    public ServerSocketThread(ServerConnection connection, String serviceName, String uuid) {
        this.serviceName = serviceName;
        this.uuid = uuid;
        this.connection = connection;
        serverSocket = openServerSocket(serviceName, uuid);
        clientCount = 0;
        reopenNeeded = false;
    }

    private BluetoothServerSocket openServerSocket(String serviceName, String uuid) {
        BluetoothServerSocket socket = null;
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            // Any failure here yields null, which run() treats as a failure to open.
            socket = mBluetoothAdapter.listenUsingInsecureRfcommWithServiceRecord(serviceName, UUID.fromString(uuid));
        } catch (Exception e) {
            Logger.debug(tag, "Could not open bluetooth server socket: " + e.getMessage());
        }
        return socket;
    }

    public synchronized void onClientConnected() {
        clientCount++;
        Logger.info(tag, clientCount + " clients");
    }

    public synchronized void onClientDisconnected() {
        clientCount--;
        Logger.info(tag, clientCount + " clients");
    }

    public void stop() {
        try {
            // running is cleared before closing, so the exception from the aborted accept is not
            // reported as a restart.
            running = false;
            serverSocket.close();
        } catch (Exception e) {
        }
    }

    @Override
    public void run() {
        while (running) {
            try {
                // For example, with 7 clients the socket is closed so an eighth can't connect.
                // When one leaves, the count drops to 6, the wait below ends and the socket is
                // reopened.
                if (clientCount >= maxClients) {
                    Logger.debug(tag, "Maximum of bluetooth connections exceeded, not accept new connection until someone disconnected");
                    serverSocket.close();
                    reopenNeeded = true;
                }
                // Waits until onClientDisconnected brings the count under the cap.
                while (clientCount >= maxClients) {
                }
                if (reopenNeeded) {
                    serverSocket = openServerSocket(this.serviceName, this.uuid);
                    reopenNeeded = false;
                }
                if (serverSocket == null) {
                    if (running) {
                        // Clearing running before the restart request makes this thread exit and
                        // sends the request only once.
                        running = false;
                        connection.restartListening("Could not open bluetooth server socket");
                    }
                    break;
                }
                Logger.debug(tag, "accepting new bluetooth connection...");
                BluetoothSocket socket = serverSocket.accept();
                connection.acceptConnection(socket);
            } catch (Exception e) {
                // An accept failure while still running asks for a restart, then the loop tries
                // again; after stop() the failure is expected and ignored.
                if (running) {
                    connection.restartListening(e.getMessage());
                }
            }
        }
        Logger.debug(tag, "Server thread stopped");
    }
}
