package com.bellavio.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.bellavio.AppRunner;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.GetDoorMacSignal;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.server.BackendServer;
import com.bellavio.util.GlobalStorage;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BluetoothDeviceManager;
import unnamed.RemoteDoorManager;

/**
 * A remote open (RemoteDoorManager) queues a Bluetooth open 3 s later, which the server's
 * OPEN_DOOR reply cancels; GET_DOOR_MAC replies. A class of its own: BleManagerManual keeps the first
 * service and adapter it meets for the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DoorStation.BlePhone.class)
public class RemoteOpenFallbackTest {
    private static final String USER = "13800000001", PASSWORD = "secret1";

    @Test
    public void remoteOpenFallsBackToBluetoothAfter3sUnlessTheServerReplies() throws Exception {
        BackendServer server = DoorStation.server(USER, PASSWORD, "101");
        AppRunner app = new AppRunner().launch();
        DoorStation.tapDoor(app, app.signIn(USER, PASSWORD), DoorStation.HALL);
        app.run(4000);
        assertEquals("[open for " + USER + " of room 101]", server.told(DoorStation.HALL).toString());
        assertFalse(DoorStation.adapter().isEnabled()); // OPEN_DOOR_OK cancelled the fallback

        // a GET_DOOR_MAC reply updates the door's MAC
        GlobalStorage.getInstance().sendSignal(Signal.newBuilder().setSignalType(SignalType.GET_DOOR_MAC)
                .setGetDoorMacSignal(GetDoorMacSignal.newBuilder().setDoorId(DoorStation.HALL)).build());
        Field macs = BluetoothDeviceManager.class.getDeclaredField("doorMacs");
        macs.setAccessible(true);
        Map<?, ?> doorMacs = (Map<?, ?>) macs.get(GlobalStorage.getInstance()
                .getRegistered(GlobalStorage.RegisterKey.BLUETOOTH_DEVICE_MANAGER));
        for (long end = System.currentTimeMillis() + 5000; doorMacs.isEmpty() && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        assertEquals("00:1A:2B:3C:4D:02", doorMacs.get(DoorStation.HALL));

        server.stop(); // no reply comes: Bluetooth opens the door 3 s later
        BindDeviceEntity door = GlobalStorage.getInstance().findDeviceByDoorId(DoorStation.HALL);
        RemoteDoorManager.getInstance().openDoor(door, USER, false);
        assertNotNull(DoorStation.awaitScan(app));
        app.close();
    }
}
