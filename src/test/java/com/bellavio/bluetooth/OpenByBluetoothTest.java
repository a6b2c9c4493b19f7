/*
 * A Robolectric test of opening a door by Bluetooth when the server reports the door offline. The
 * user taps the hall door, and the app then starts an LE scan and enables the adapter. It ignores
 * a station advertising another door id, opens a GATT connection to the hall station, and writes
 * the encrypted command in two parts, which the station decrypts.
 */
package com.bellavio.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.bellavio.AppRunner;
import com.bellavio.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening an offline door by Bluetooth (BleManagerManual). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DoorStation.BlePhone.class)
public class OpenByBluetoothTest {
    private static final String USER = "13800000001", PASSWORD = "secret1";

    @Test
    public void offlineDoorIsOpenedByBluetoothWithTheEncryptedCommandInTwoParts() throws Exception {
        BackendServer server = DoorStation.server(USER, PASSWORD, "101");
        // The server marks the hall door offline, so the tapped open cannot go through it.
        server.online(DoorStation.HALL, false);
        AppRunner app = new AppRunner().launch();
        DoorStation.tapDoor(app, app.signIn(USER, PASSWORD), DoorStation.HALL);
        DoorStation hall = new DoorStation(DoorStation.HALL, "00:1A:2B:3C:4D:02");
        // A station advertising a door id the user has no binding for.
        DoorStation other = new DoorStation("00112233445566778899aabbccddeeff", "00:1A:2B:3C:4D:09");

        BluetoothAdapter.LeScanCallback scan = DoorStation.awaitScan(app); // after OPEN_DOOR_FAILED_NOT_ONLINE
        // The adapter starts off in BlePhone, so the app itself must have enabled it.
        assertTrue(DoorStation.adapter().isEnabled());
        scan.onLeScan(other.device, -70, other.advertisement());
        // The app must not connect to a station whose advertised door id is not the user's.
        assertTrue(shadowOf(other.device).getBluetoothGatts().isEmpty());
        scan.onLeScan(hall.device, -60, hall.advertisement());
        assertTrue(hall.accept());
        // The whole decrypted command, joined from both characteristic writes, must equal the text
        // expected for this user and room 101.
        assertEquals(USER + "K101a7c9e2b4d" + "1,101", hall.command());
        app.close();
        server.stop();
    }
}
