/*
 * Runnable that turns Bluetooth on; it serves as a dialog's confirm action.
 */
package com.bellavio.bluetooth;

/**
 * 开启蓝牙
 */
final class EnableBluetoothTask implements Runnable {
    @Override
    public void run() {
        BluetoothUtil.enableBluetooth();
    }
}
