/*
 * Robolectric tests of attendance records made as the phone moves between the anchor beacon and a
 * door beacon. DoorStation fakes the ranging events and the network state. Records go either to
 * the test backend's attendance log or, while offline, into AttendanceStore, which the stored
 * helper searches. Every test must assign both server and app, because close stops them after each
 * test. One test sets AttendanceManager's private lastMeetTime by reflection to age the last
 * anchor meeting.
 */
package com.bellavio.bluetooth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellavio.AppRunner;
import com.bellavio.activity.LoginActivity;
import com.bellavio.protobuf.PubEnumProto.CheckAttendanceType;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.AttendanceManager;
import com.bellavio.util.AttendanceRecord;
import com.bellavio.util.AttendanceStore;
import com.bellavio.util.GlobalStorage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Attendance from beacon changes between the anchor beacon and a door (AttendanceManager). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DoorStation.BlePhone.class)
public class AttendanceTest {
    /**
     * DoorStation.server creates this user and password on the backend.
     */
    private static final String USER = "13800000003", PASSWORD = "secret3";
    /**
     * The MAC addresses only need to differ between stations.
     */
    private final DoorStation anchor = new DoorStation(DoorStation.ANCHOR, "00:1A:2B:3C:4D:0A");
    private final DoorStation hall = new DoorStation(DoorStation.HALL, "00:1A:2B:3C:4D:02");
    private BackendServer server;
    private AppRunner app;

    /** The user of room 101 behind the hall door, signed in. */
    private void signIn() throws Exception {
        // Room 101 is the one placed behind the hall door.
        server = DoorStation.server(USER, PASSWORD, "101");
        app = new AppRunner().launch();
        app.signIn(USER, PASSWORD);
    }

    @After
    public void close() {
        // Fails on null if a test left app or server unassigned.
        app.close();
        server.stop();
    }

    @Test
    public void walkingFromTheAnchorToADoorAndBackSendsEnterThenExit() throws Exception {
        signIn();

        // One region entry in which the anchor, the hall and the anchor again are ranged in that
        // order.
        DoorStation.range(anchor, hall, anchor);
        // Matches the log's string form only once an ENTER for this user is followed, anywhere
        // later, by an EXIT.
        String enterExit = ".*" + USER + " ENTER .*" + USER + " EXIT .*";
        // Polls for up to 5 s, letting the app run 20 ms between checks.
        for (long end = System.currentTimeMillis() + 5000; !TestBackend.attendance(server).toString().matches(enterExit)
                && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        // an EXIT may come first when the JVM's earlier test left the phone at the door
        String door = " " + DoorStation.HALL + " \\d+";
        assertTrue(TestBackend.attendance(server).toString(), TestBackend.attendance(server).toString().matches(
                "\\[(" + USER + " EXIT" + door + ", )?" + USER + " ENTER" + door + ", " + USER + " EXIT" + door + "\\]"));
    }

    @Test
    public void offlineRecordIsStoredSentAfterTheNextSignInAndRemovedOnTheReply() throws Exception {
        signIn();
        // With the network down, the ENTER can only be stored locally.
        DoorStation.network(app, false);

        DoorStation.range(anchor, hall);
        AttendanceRecord stored = stored(DoorStation.HALL, CheckAttendanceType.ENTER);
        assertNotNull(stored);
        // Signing out first means the stored record can only be sent after the next sign-in.
        GlobalStorage.getInstance().logout(true);
        DoorStation.network(app, true);
        // Waits up to 5 s for the app to report the network back before signing in.
        for (long end = System.currentTimeMillis() + 5000; !GlobalStorage.getInstance().isNetworkConnected()
                && System.currentTimeMillis() < end; ) {
            app.run(20); // the app reconnects
        }
        app.signIn(USER, PASSWORD);
        // The store reports null, not an empty list, once the reply has removed every record.
        for (long end = System.currentTimeMillis() + 5000; AttendanceStore.getInstance().getAttendanceList() != null
                && System.currentTimeMillis() < end; ) {
            app.run(20);
        }
        assertNull(AttendanceStore.getInstance().getAttendanceList());
        // The server's entry carries the same time as the stored record, so the stored record
        // itself was sent.
        assertTrue(TestBackend.attendance(server).contains(
                USER + " ENTER " + DoorStation.HALL + " " + stored.getAttendanceTime()));
    }

    @Test
    public void theGatesBeaconCountsForTheGateWhenItIsOpenedOverItsSubDoorOffline() throws Exception {
        // With room 102 instead of 101, the ranged gate beacon must produce an ENTER stored under
        // the gate's own id.
        server = DoorStation.server(USER, PASSWORD, "102");
        app = new AppRunner().launch();
        app.signIn(USER, PASSWORD);
        DoorStation.network(app, false);

        DoorStation.range(anchor, new DoorStation(DoorStation.GATE, "00:1A:2B:3C:4D:01"));
        assertNotNull(stored(DoorStation.GATE, CheckAttendanceType.ENTER));
    }

    @Test
    public void onlyChangesWithin12HoursOfTheLastBeaconCount() throws Exception {
        server = TestBackend.start();
        app = new AppRunner().launch();
        // No one signs in here; the manager is driven directly once the login screen is up.
        app.runUntil(LoginActivity.class, 10000);
        DoorStation.network(app, false);
        AttendanceManager attendance = AttendanceManager.instance();
        // The private field is reached by reflection so the last anchor meeting can be moved into
        // the past.
        Field lastMeetTime = AttendanceManager.class.getDeclaredField("lastMeetTime");
        lastMeetTime.setAccessible(true);

        attendance.meetAnchorBeacon();
        // 12 × 3600 × 1000 = 43,200,000 ms, so the anchor meeting now looks 12 hours old.
        lastMeetTime.setLong(attendance, lastMeetTime.getLong(attendance) - 12 * 3600 * 1000L);
        attendance.meetBindedBeacon(DoorStation.HALL); // 12 h after the anchor: no ENTER
        assertNull(stored(DoorStation.HALL, CheckAttendanceType.ENTER));
        attendance.meetAnchorBeacon(); // back at the anchor at once: EXIT
        assertNotNull(stored(DoorStation.HALL, CheckAttendanceType.EXIT));
    }

    /** The stored record of the given door with the given type, or null. */
    private static AttendanceRecord stored(String doorId, CheckAttendanceType type) {
        // A null list from the store is searched as an empty one, so the helper returns null.
        List<?> list = AttendanceStore.getInstance().getAttendanceList();
        for (Object o : list == null ? new ArrayList<Object>() : list) {
            AttendanceRecord record = (AttendanceRecord) o;
            // The first record matching both the door and the type is returned.
            if (record.getDoorId().equals(doorId) && record.getCheckAttendanceType() == type) {
                return record;
            }
        }
        return null;
    }
}
