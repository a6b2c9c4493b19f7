/*
 * Robolectric tests of smart enter, in which beacons ranged by the app's beacon monitoring open
 * doors. Online, a ranged door is opened through the server. Offline, it is opened over GATT with
 * a written command. Each test signs in to a fresh server for the given room. Afterwards the app
 * and server are closed and AutoBleManager's static instance is cleared, so no Bluetooth state
 * carries from one test into the next.
 */
package com.bellavio.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattService;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.activity.MainActivity;
import com.bellavio.server.BackendServer;
import com.bellavio.util.GlobalStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;

/** Smart enter by beacon (the Application's altbeacon monitoring and ranging). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DoorStation.BlePhone.class)
public class SmartEnterTest {
    private static final String USER = "13800000002", PASSWORD = "secret2";
    private BackendServer server;
    private AppRunner app;

    /** The user of the given room behind the hall door, signed in. */
    private MainActivity signIn(String roomNo) throws Exception {
        // The server and app are kept in fields so close can stop them.
        server = DoorStation.server(USER, PASSWORD, roomNo);
        app = new AppRunner().launch();
        return app.signIn(USER, PASSWORD);
    }

    /** The app's process ends with each test: the next one starts smart enter's Bluetooth afresh. */
    @After
    public void close() {
        app.close();
        server.stop();
        ReflectionHelpers.setStaticField(AutoBleManager.class, "instance", null);
    }

    @Test
    public void rangedBeaconOfASmartEnterDoorOpensItRemotely() throws Exception {
        signIn("101");
        // After sign-in, the app monitors the region whose unique id is checked here.
        assertEquals("bellavio", DoorStation.beaconManager().getMonitoredRegions().iterator().next().getUniqueId());

        DoorStation.range(new DoorStation(DoorStation.HALL, "00:1A:2B:3C:4D:02"));
        // Entering the region must also have started ranging.
        assertFalse(DoorStation.beaconManager().getRangedRegions().isEmpty());
        // Polls up to 5 s until the server has been told to open the hall door.
        for (long end = System.currentTimeMillis() + 5000; server.told(DoorStation.HALL).isEmpty()
                && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        // The auto marker tells this open apart from a tapped one, which the server records
        // without it.
        assertEquals("[open for " + USER + " of room 101 (auto)]", server.told(DoorStation.HALL).toString());
    }

    @Test
    public void offlineBeaconOfACommunityDoorOpensItByGattWithItsFirstSubDoorsKey() throws Exception {
        signIn("102");
        // Offline, the app opens the gate over GATT instead of asking the server.
        DoorStation.network(app, false);

        DoorStation gate = new DoorStation(DoorStation.GATE, "00:1A:2B:3C:4D:01");
        DoorStation.range(gate);
        assertTrue(gate.accept());
        // The expected text uses room 102 and differs from the 101 command in OpenByBluetoothTest.
        assertEquals(USER + "K102b8d0f3c5e" + "1,102", gate.command());
    }

    @Test
    public void aStationWithoutTheDoorServiceIsLeftSoTheNextRangingOpensTheDoor() throws Exception {
        signIn("102");
        DoorStation.network(app, false);

        DoorStation gate = new DoorStation(DoorStation.GATE, "00:1A:2B:3C:4D:01");
        DoorStation.range(gate); // the station offers a device information service, not the door's
        // The first GATT connection the app opened to the gate station.
        ShadowBluetoothGatt gatt = shadowOf(shadowOf(gate.device).getBluetoothGatts().get(0));
        // Only service 0x180a is offered, and the connection then reports in, so the app discovers
        // no door service.
        gatt.addDiscoverableService(new BluetoothGattService(
                DoorStation.uuid("0000180a"), BluetoothGattService.SERVICE_TYPE_PRIMARY));
        gatt.notifyConnection(gate.device.getAddress());
        // The app has dropped this station rather than waiting on it.
        assertFalse(AutoBleManager.getInstance().isConnecting());
        // Ranging again makes the app connect anew, and this time the station offers the door
        // service.
        DoorStation.range(gate);
        assertTrue(gate.accept());
        assertEquals(USER + "K102b8d0f3c5e" + "1,102", gate.command());
    }

    @Test
    public void decliningToEnableBluetoothTurnsSmartEnterOffAndStopsMonitoring() throws Exception {
        MainActivity main = signIn("101");
        // Monitoring is running after sign-in.
        assertFalse(DoorStation.beaconManager().getMonitoredRegions().isEmpty());

        main.findViewById(R.id.mine_bluetooth_button_textview).performClick(); // Bluetooth is off
        app.run(100);
        // The negative button declines enabling Bluetooth.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_btn_negative).performClick();
        // Polls up to 5 s for monitoring to stop.
        for (long end = System.currentTimeMillis() + 5000; !DoorStation.beaconManager().getMonitoredRegions().isEmpty()
                && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        assertTrue(DoorStation.beaconManager().getMonitoredRegions().isEmpty());
        // Declining also clears the smart enter setting.
        assertFalse(GlobalStorage.getInstance().hasSmartEnterDevice());
    }
}
