/*
 * Connection thread that forwards received bytes as text, and disconnects, to a
 * ConnectionListener.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

class ListenerConnection extends BaseConnectionThread {

    private final ConnectionListener listener;

    public ListenerConnection(BluetoothSocket socket, ConnectionListener listener) throws IOException {
        super(socket);
        this.listener = listener;
    }

    @Override
    protected void onReceive(BluetoothDevice device, byte[] data) {
        // Each chunk is decoded with the platform default charset as it is read, so a longer
        // message may arrive split over several calls.
        listener.onReceive(device, new String(data));
    }

    @Override
    protected void onDisconnect(BluetoothDevice device) {
        listener.onDisconnect(device);
    }
}
