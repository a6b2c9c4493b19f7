/*
 * Keeps one process-wide manager that starts a GATT connection to a door BLE device, using
 * credentials from a BindDeviceEntity. connect stores the door id and the entity's unitNo, roomNo
 * and authorisedKey, sets connecting and hands the connection to AutoGattCallback, which is built
 * with this instance. BleManagerManual checks isConnecting and does not scan while this manager is
 * busy.
 */
package com.bellavio.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.os.Build;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.service.MainService;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

import java.util.UUID;

/*
 * 自动连接门禁BLE设备；连接进行中时不再发起新的连接。
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AutoBleManager {
    /**
     * Set true just before connectGatt; nothing in this class sets it back, so later connect calls
     * are refused until other code clears it.
     */
    boolean connecting;
    String doorId;
    String unitNo;
    String roomNo;
    String authorisedKey;
    private final String tag = "BleManagerAuto";
    private MainService mainService;
    private static AutoBleManager instance;
    /**
     * Package-visible, like the credential fields, so same-package classes such as the GATT
     * callback can reach it.
     */
    BleMsgManager msgManager;

    final UUID serviceUuid = UUID.fromString("0000191a-0000-1000-8000-00805f9b34fb");
    private final UUID keyUuid = UUID.fromString("00002b25-0000-1000-8000-00805f9b34fb");
    final UUID writeUuid = UUID.fromString("00002b30-0000-1000-8000-00805f9b34fb");
    final UUID notifyUuid = UUID.fromString("00002b31-0000-1000-8000-00805f9b34fb");

    private BluetoothGattCallback gattCallback = new AutoGattCallback(this);

    private AutoBleManager() {
        super();
        mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
    }

    public static AutoBleManager getInstance() {
        if (null == instance) {
            instance = new AutoBleManager();
        }
        return instance;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void connect(BluetoothDevice device, String doorId, BindDeviceEntity entity) {
        // MainService may register after this singleton is built, so it is looked up again here;
        // if it is still missing, the call does nothing.
        if (mainService == null) {
            mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
            if (mainService == null) return;
        }
        if (!BluetoothUtil.isBleSupported(mainService)) {
            Logger.warn(tag, "This device has no BLE, return");
            return;
        }
        if (connecting) {
            Logger.debug(tag, "===============> isConnecting, return");
            return;
        }

        this.doorId = doorId;
        this.unitNo = entity.unitNo;
        this.roomNo = entity.roomNo;
        // entity must be non-null, or these lines throw NullPointerException before connecting is
        // set.
        this.authorisedKey = entity.authorisedKey;

        Logger.debug(tag, "===============> about to connect");
        connecting = true;
        // autoConnect false asks for a direct connection attempt instead of waiting for the device
        // to come into range.
        device.connectGatt(mainService, false, gattCallback);
    }

}
