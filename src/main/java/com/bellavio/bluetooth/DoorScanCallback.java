/*
 * BLE scan callback that reads a door id out of each advertisement. On a match with the bound
 * device it stops scanning and connects.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.bellavio.util.Logger;

import org.apache.commons.codec.binary.Hex;

/**
 * 扫描回调处理类
 */
class DoorScanCallback implements BluetoothAdapter.LeScanCallback {

    final BleManagerManual manager;

    DoorScanCallback(BleManagerManual manager) {
        this.manager = manager;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String str = new String(Hex.encodeHex(scanRecord));
        // Hex encoding gives two characters per byte, so characters 18 to 49 are scan record bytes
        // 9 through 24: 16 bytes as 32 hex characters.
        String deviceDoorId = str.substring(18, 50); // 从扫描结果中解析出设备的doorID
        // The comparison ignores case, so upper- and lower-case hex both match.
        if (deviceDoorId != null && deviceDoorId.equalsIgnoreCase(manager.bindDevice.doorId)) {
            manager.scanLeDevice(false);  // 找到设备后，停止扫描
            Logger.debug("BleManagerManual", "LeScanCallback found device " + deviceDoorId + ", about to connect it");
            manager.connectDevice(device);
        } else {
            Logger.debug("BleManagerManual", "LeScanCallback found unknown device " + deviceDoorId);
        }
    }
}
