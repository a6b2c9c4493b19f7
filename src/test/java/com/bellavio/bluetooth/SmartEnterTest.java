package com.bellavio.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.activity.MainActivity;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 12, job 2: smart enter by beacon (the Application's altbeacon monitoring and ranging). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DoorStation.BlePhone.class)
public class SmartEnterTest {
    private static final String USER = "13800000002", PASSWORD = "secret2";

    @Test
    public void rangedBeaconOfASmartEnterDoorOpensItRemotely() throws Exception {
        BackendServer server = TestBackend.start();
        TestBackend.user(server, USER, PASSWORD, DoorStation.HALL, "101");
        AppRunner app = new AppRunner().launch();
        DoorStation.signIn(app, USER, PASSWORD);
        assertEquals("bellavio", DoorStation.beaconManager().getMonitoredRegions().iterator().next().getUniqueId());

        DoorStation.range(new DoorStation(DoorStation.HALL, "00:1A:2B:3C:4D:02"));
        assertFalse(DoorStation.beaconManager().getRangedRegions().isEmpty());
        for (long end = System.currentTimeMillis() + 5000; server.told(DoorStation.HALL).isEmpty()
                && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        assertEquals("[open for " + USER + " of room 101 (auto)]", server.told(DoorStation.HALL).toString());
        app.close();
        server.stop();
    }

    @Test
    public void offlineBeaconOfACommunityDoorOpensItByGattWithItsFirstSubDoorsKey() throws Exception {
        BackendServer server = TestBackend.start();
        TestBackend.user(server, USER, PASSWORD, DoorStation.HALL, "102");
        AppRunner app = new AppRunner().launch();
        DoorStation.signIn(app, USER, PASSWORD);
        DoorStation.network(app, false);

        DoorStation gate = new DoorStation(DoorStation.GATE, "00:1A:2B:3C:4D:01");
        DoorStation.range(gate);
        assertTrue(gate.accept());
        assertEquals(USER + "K102b8d0f3c5e" + "1,102", gate.command());
        app.close();
        server.stop();
    }

    @Test
    public void decliningToEnableBluetoothTurnsSmartEnterOffAndStopsMonitoring() throws Exception {
        BackendServer server = TestBackend.start();
        TestBackend.user(server, USER, PASSWORD, DoorStation.HALL, "101");
        AppRunner app = new AppRunner().launch();
        MainActivity main = DoorStation.signIn(app, USER, PASSWORD);
        assertFalse(DoorStation.beaconManager().getMonitoredRegions().isEmpty());

        main.findViewById(R.id.mine_bluetooth_button_textview).performClick(); // Bluetooth is off
        app.run(100);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_btn_negative).performClick();
        for (long end = System.currentTimeMillis() + 5000; !DoorStation.beaconManager().getMonitoredRegions().isEmpty()
                && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        assertTrue(DoorStation.beaconManager().getMonitoredRegions().isEmpty());
        assertFalse(GlobalStorage.getInstance().hasSmartEnterDevice());
        app.close();
        server.stop();
    }
}
