package com.bellavio.bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.widget.GridView;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.activity.MainActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.service.UnhandledExceptionHandler;
import com.bellavio.util.Encoder;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.apache.commons.codec.binary.Hex;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A door station's Bluetooth side as Robolectric's Bluetooth shadows offer it: its iBeacon advertisement
 * (the door id as the beacon's uuid), its GATT service 0x191a with the two command characteristics, and
 * the command it receives, decrypted as the station would. Also the phone around it: BLE, network, the server.
 */
final class DoorStation {
    static final String HALL = "a1b2c3d4e5f60718293a4b5c6d7e8f90";
    static final String GATE = "f0e1d2c3b4a5968778695a4b3c2d1e0f";
    static final String ANCHOR = "f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0";

    /** The app on a phone with Bluetooth LE, whose Bluetooth is off. */
    public static class BlePhone extends UnhandledExceptionHandler {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            super.onCreate();
        }
    }

    final String doorId;
    final BluetoothDevice device;
    private final BluetoothGattCharacteristic first = characteristic("00002b30");
    private final BluetoothGattCharacteristic second = characteristic("00002b31");

    DoorStation(String doorId, String mac) {
        this.doorId = doorId;
        this.device = adapter().getRemoteDevice(mac);
    }

    /** The iBeacon advertisement: flags, Apple's iBeacon prefix, the door id, major, minor, power. */
    byte[] advertisement() throws Exception {
        return Hex.decodeHex(("0201061aff4c000215" + doorId + "00010001c5").toCharArray());
    }

    Beacon beacon() {
        String id = doorId.replaceAll("(.{8})(.{4})(.{4})(.{4})(.{12})", "$1-$2-$3-$4-$5");
        return new Beacon.Builder().setId1(id).setId2("1").setId3("1").setTxPower(-59).setRssi(-60)
                .setBluetoothAddress(device.getAddress()).build();
    }

    /** Accepts the phone's latest GATT connection and offers its service, as the station does. */
    boolean accept() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        if (gatts.isEmpty()) {
            return false;
        }
        BluetoothGattService service = new BluetoothGattService(uuid("0000191a"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(first);
        service.addCharacteristic(second);
        shadowOf(gatts.get(gatts.size() - 1)).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return true;
    }

    /** The command written in two parts (2b30 then 2b31), decrypted; null before both are written. */
    String command() throws Exception {
        byte[] a = first.getValue(), b = second.getValue();
        if (a == null || b == null) {
            return null;
        }
        byte[] all = new byte[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return new String(Encoder.decode(Base64.encodeToString(all, Base64.NO_WRAP)), "utf-8");
    }

    static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter();
    }

    static BeaconManager beaconManager() {
        return BeaconManager.getInstanceForApplication(RuntimeEnvironment.getApplication());
    }

    /** The phone walks into the beacon region and ranges the given stations, as the beacon library reports it. */
    static void range(DoorStation... stations) {
        Region region = beaconManager().getMonitoredRegions().iterator().next();
        beaconManager().getMonitoringNotifiers().iterator().next().didEnterRegion(region);
        for (DoorStation station : stations) {
            beaconManager().getRangingNotifiers().iterator().next()
                    .didRangeBeaconsInRegion(java.util.Collections.singletonList(station.beacon()), region);
        }
    }

    /** The phone loses or regains its network, as Android broadcasts it. */
    static void network(AppRunner app, boolean up) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !up));
        app.run(200);
    }

    /** The replacement server with the user in the given room behind the hall door. */
    static BackendServer server(String user, String password, String roomNo) throws IOException {
        BackendServer server = TestBackend.start();
        TestBackend.user(server, user, password, HALL, roomNo);
        return server;
    }

    /** Taps the door on the lock tab and confirms the unlock dialog. */
    static void tapDoor(AppRunner app, MainActivity main, String doorId) {
        GridView grid = main.findViewById(R.id.lock_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((BindDeviceEntity) grid.getAdapter().getItem(i)).doorId.equals(doorId)) {
                grid.performItemClick(null, i, i);
            }
        }
        app.run(100);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_btn_positive).performClick();
    }

    /** The app's LE scan callback once it scans, or null after 8 s. */
    static BluetoothAdapter.LeScanCallback awaitScan(AppRunner app) {
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; app.run(10)) {
            if (!shadowOf(adapter()).getLeScanCallbacks().isEmpty()) {
                return shadowOf(adapter()).getSingleLeScanCallback();
            }
        }
        return null;
    }

    private static BluetoothGattCharacteristic characteristic(String prefix) {
        return new BluetoothGattCharacteristic(uuid(prefix), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    static UUID uuid(String prefix) {
        return UUID.fromString(prefix + "-0000-1000-8000-00805f9b34fb");
    }
}
