/*
 * Callbacks a connection reports to: connect, received text, disconnect, and failure to open a
 * connection.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface ConnectionListener {

    void onConnect(BluetoothDevice device);

    void onReceive(BluetoothDevice device, String data);

    void onDisconnect(BluetoothDevice device);

    void onErrorOpeningConnection(String error);

}
