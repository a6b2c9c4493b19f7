/*
 * GATT callbacks for the manually started unlock. After connecting it discovers services and
 * writes the encryption part of the message already held in the manager's msgManager to the write
 * characteristic. Once that write completes it writes the decryption part to the notify
 * characteristic. Completion of the second write disconnects, and the disconnected state closes
 * the gatt and clears the manager's connecting flag. The message must be set on the manager before
 * services are discovered.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.bellavio.util.Logger;

/**
 * GATT状态回调处理类。连接状态改变，以及发现设备服务时回调。
 */
class ManualGattCallback extends BluetoothGattCallback {

    final BleManagerManual manager;

    ManualGattCallback(BleManagerManual manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {  // 连接成功
            Logger.debug("BleManagerManual", "onConnectionStateChange: STATE_CONNECTED");
            gatt.discoverServices();  // 扫描设备服务
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Logger.debug("BleManagerManual", "onConnectionStateChange: STATE_DISCONNECTED");
            // Closing frees the gatt, and clearing connecting lets a new scan and connection
            // start.
            gatt.close();
            manager.connecting = false;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger.debug("BleManagerManual", "onServicesDiscovered");
        String errMsg = null;
        BluetoothGattService bleService = gatt.getService(manager.serviceUuid);
        if (bleService != null) {
            BluetoothGattCharacteristic firstFragment = bleService.getCharacteristic(manager.writeUuid);
            if (firstFragment != null) {
                try {
                    // A null message or a failing write is caught and printed here.
                    firstFragment.setValue(manager.msgManager.getEncryptionPart());
                    // The decryption part is chained from onCharacteristicWrite because GATT
                    // handles one operation at a time.
                    gatt.writeCharacteristic(firstFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.debug("BleManagerManual", "无法获取firstFragment");
                gatt.disconnect();
            }
        } else {
            errMsg = "此设备未包含191a服务";
            gatt.disconnect();
        }
        if (errMsg != null) {
            Logger.debug("BleManagerManual", errMsg);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The two writes are told apart by characteristic UUID alone; completing the notify write
        // ends the exchange.
        if (characteristic.getUuid().equals(manager.notifyUuid)) {
            Logger.debug("BleManagerManual", "onCharacteristicWrite, device name: " + gatt.getDevice().getName() + ", last fragment writed, about to disconnect");
            gatt.disconnect();
        } else {
            Logger.debug("BleManagerManual", "onCharacteristicWrite, device name: " + gatt.getDevice().getName() + ", first fragment writed, about to write last fragment");
            BluetoothGattService service = gatt.getService(manager.serviceUuid);
            if (service != null) {
                BluetoothGattCharacteristic second = service.getCharacteristic(manager.notifyUuid);
                if (second != null) {
                    if (manager.msgManager != null) {
                        second.setValue(manager.msgManager.getDecryptionPart());  // 最后一个包，解密用
                        gatt.writeCharacteristic(second);
                        // Dropping the message makes a repeated first-write callback fall into the
                        // null branch and disconnect.
                        manager.msgManager.clear();
                        manager.msgManager = null;
                    } else {
                        gatt.disconnect();
                        Logger.info("BleManagerManual", "第一个包写入成功，尝试写入第二个包时，bleMsgManagerInstance==null，无法写入最后一个包，断开连接");
                    }
                } else {
                    gatt.disconnect();
                    Logger.debug("BleManagerManual", "第一个包写入成功，但是获取2b31特征失败，无法写入最后一个包");
                }
            } else {
                gatt.disconnect();
                Logger.debug("BleManagerManual", "第一个包写入成功，但是获取191a服务失败，无法写入最后一个包");
            }
        }
    }

}
