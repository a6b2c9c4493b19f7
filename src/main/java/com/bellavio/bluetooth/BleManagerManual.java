/*
 * Drives manual door opening over BLE from one shared instance. startScan picks the credentials
 * (for a community door, those of its first sub-door from DBManager), builds a BleMsgManager with
 * them and starts a scan in a background ScanTask. DoorScanCallback and ManualGattCallback are
 * constructed with this instance. updateDelayedOpenDoor queues an OpenDoorTask on the service
 * handler 3 s after a PUSH and cancels it on REMOVE. Each entry point first calls ensureService,
 * because the MainService, adapter, handler and task list exist only once MainService is
 * registered.
 */
package com.bellavio.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.service.MainService;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/*
 * 手动开门：根据用户ID和绑定设备的授权信息生成BLE消息，扫描并连接门禁BLE设备。
 */

@TargetApi(18)
public class BleManagerManual {
    public enum UPDATE_TYPE {PUSH, REMOVE}

    private static BleManagerManual instance;
    /**
     * Package-visible so the same-package callbacks built with this instance can reach it;
     * bluetoothAdapter and mainService are set by initService.
     */
    BluetoothAdapter bluetoothAdapter;
    MainService mainService;
    BleMsgManager msgManager;
    BindDeviceEntity bindDevice;
    /**
     * Guards connectDevice; it is set true before connectGatt and is not cleared anywhere in this
     * class.
     */
    boolean connecting;
    private final String tag = "BleManagerManual";

    private List pendingOpenDoorTasks;
    private Handler handler;

    BluetoothAdapter.LeScanCallback scanCallback = new DoorScanCallback(this);

    boolean scanning;

    final UUID serviceUuid = UUID.fromString("0000191a-0000-1000-8000-00805f9b34fb");
    private final UUID keyUuid = UUID.fromString("00002b25-0000-1000-8000-00805f9b34fb");
    final UUID writeUuid = UUID.fromString("00002b30-0000-1000-8000-00805f9b34fb");
    final UUID notifyUuid = UUID.fromString("00002b31-0000-1000-8000-00805f9b34fb");

    /**
     * Opens a GATT connection unless MainService is missing or a connection is already in
     * progress.
     */
    void connectDevice(BluetoothDevice device) {
        if (!ensureService()) {
            Logger.debug(tag, "MainService retrived from globalStorage is null during connect");
            return;
        }
        if (connecting) {
            Logger.debug(tag, "===============> isConnecting, return");
            return;
        }
        connecting = true;
        device.connectGatt(mainService, false, gattCallback);
    }

    /**
     * The lock covers only starting the thread; each call runs the scan in a new ScanTask thread,
     * with enable passed through.
     */
    synchronized void scanLeDevice(boolean enable) {
        if (!ensureService()) {
            Logger.debug(tag, "MainService retrived from globalStorage is null during scanLeDevice");
            return;
        }
        new Thread(new ScanTask(this, enable)).start();
    }

    private BluetoothGattCallback gattCallback = new ManualGattCallback(this);


    /**
     * mainService, bluetoothAdapter and handler are set only when MainService is registered, but
     * the task list is rebuilt on every call, including calls that fail.
     */
    private void initService() {
        mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
        if (mainService != null) {
            BluetoothManager bluetoothManager =
                    (BluetoothManager) mainService.
                            getSystemService(Context.BLUETOOTH_SERVICE);
            //create Bluetooth Adapter
            bluetoothAdapter = bluetoothManager.getAdapter();
            handler = mainService.getHandler();
        }
        pendingOpenDoorTasks = Collections.synchronizedList(new LinkedList());
    }

    /**
     * Lazily initialises from GlobalStorage; once mainService is set, initService is not called
     * again, so the adapter, handler and list are built once.
     */
    private boolean ensureService() {
        if (mainService == null) {
            initService();
            return mainService != null;
        }
        return true;
    }

    /**
     * A REMOVE finds its task only when isSameSignal matches the signal given at PUSH;
     * synchronized so that concurrent updates run one at a time over the list and handler.
     */
    public synchronized void updateDelayedOpenDoor(final AndroidSignalProto.Signal.OpenDoorSignal signal, UPDATE_TYPE type) {
        if (!ensureService()) {
            Logger.debug(tag, "MainService retrived from globalStorage is null during updateDelayScanOpenDoor");
            return;
        }
        switch (type) {
            case REMOVE:
                // Only the first matching task is disabled, removed from the list and cancelled on
                // the handler; with no match nothing changes.
                OpenDoorTask task = null;
                for (Object object : pendingOpenDoorTasks) {
                    OpenDoorTask candidate = (OpenDoorTask) object;
                    if (candidate.isSameSignal(signal)) {
                        candidate.setBindEnabled(false);
                        task = candidate;
                        break;
                    }
                }
                if (task != null) {
                    pendingOpenDoorTasks.remove(task);
                    handler.removeCallbacks(task);
                }
                break;
            case PUSH:
                task = new OpenDoorTask(this, signal);
                pendingOpenDoorTasks.add(task);
                // The door opening waits 3000 ms; a REMOVE for the same signal within that time
                // cancels it.
                handler.postDelayed(task, 3000);
                break;
        }
    }

    public static BleManagerManual getInstance() {
        if (instance == null) {
            instance = new BleManagerManual();
        }

        return instance;
    }

    private BleManagerManual() {
        super();
    }

    public void startScan(String userId, BindDeviceEntity bindDevice) {
        if (!ensureService()) {
            Logger.debug(tag, "MainService retrived from globalStorage is null during scanLeDevice");
            return;
        }
        if (!BluetoothUtil.isBleSupported(mainService)) {
            Logger.warn(tag, "This device has no BLE, return");
            return;
        }
        // Skips while the automatic manager is connecting, so the two managers do not start
        // overlapping connections.
        if (AutoBleManager.getInstance().isConnecting()) {
            Logger.debug(tag, "Beacon BLE is connecting, BleManual scanLeDevice return");
            return;
        }
        this.bindDevice = bindDevice;
        try {
            // Example: a COMMUNITY_DOOR bound with doorId D uses getSubDoors(D).get(0) and that
            // sub-door's unitNo, roomNo and authorisedKey; any other door type uses its own
            // fields.
            if (bindDevice.doorType == PubEnumProto.DoorType.COMMUNITY_DOOR) {
                List subDoors = DBManager.getInstance().getSubDoors(bindDevice.doorId);
                if (subDoors == null || subDoors.isEmpty()) {
                    Logger.warn(tag, "scanLeDevice, subDoors retrived from DBManager is null, which is abnormal. return");
                    return;
                }
                String keyDoorId = (String) (subDoors.get(0));
                BindDeviceEntity blueToothKeysDevice = GlobalStorage.getInstance().findDeviceByDoorId(keyDoorId);
                msgManager = BleMsgManager.create(userId, blueToothKeysDevice.unitNo, blueToothKeysDevice.roomNo, blueToothKeysDevice.authorisedKey);
            } else {
                msgManager = BleMsgManager.create(userId, bindDevice.unitNo, bindDevice.roomNo, bindDevice.authorisedKey);
            }
            scanLeDevice(true);
        } catch (Exception e) {
            Logger.error(tag, e);
        }
    }
}
