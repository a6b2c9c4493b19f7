/*
 * Tests DoorSettingActivity for the building door of a bound room: rename, room status, smart
 * enter, who may see the room's QR code, and unbinding, plus the room status screen of a community
 * gate's virtual rooms. Each test signs up a new user, binds room 101 through the DoorJobsTest
 * helpers and long-presses the door to reach the settings screen. Each setting row opens a
 * SettingDialogActivity. The test clicks a choice there and then polls until the settings text
 * changes, the server records the command, or storage holds the new value. The fixture calls
 * phone() before the app launches, so every test here runs with Bluetooth LE on.
 */
package com.bellavio.activity;

import static com.bellavio.activity.DoorJobsTest.BUILDING;
import static com.bellavio.activity.DoorJobsTest.bind;
import static com.bellavio.activity.DoorJobsTest.dialog;
import static com.bellavio.activity.DoorJobsTest.qrImage;
import static com.bellavio.activity.DoorJobsTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.server.TestBackend;
import com.bellavio.service.UnhandledExceptionHandler;
import com.bellavio.util.Encoder;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.ProtoFactory;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** DoorSettingActivity: rename, room status, smart enter, the QR code and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class DoorSettingsTest extends DoorFixture {

    /** A phone with Bluetooth LE switched on, as smart enter needs. */
    @Override
    void phone() {
        // The fixture calls this after it releases storage and before it launches the app. The app
        // therefore starts with the BLE feature reported, its beacon set up and the adapter
        // enabled.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ((UnhandledExceptionHandler) application).initBeacon();
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    /** Signs up, binds room 101 and long-presses its building door. */
    DoorSettingActivity doorSettings(String mobile) throws Exception {
        // Binds room 101 with the same key that the QR test in this file decodes later.
        MainActivity main = bind(app, signUp(app, server, mobile), qrImage("101", "K101a7c9e2b4d6f8"));
        GridView grid = (GridView) main.findViewById(R.id.lock_gridview);
        // Long-presses the item whose doorId is BUILDING by calling the fragment's listener
        // directly, with the index as both position and id. The gate door in the same grid is
        // passed over.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((BindDeviceEntity) grid.getAdapter().getItem(i)).doorId.equals(BUILDING)) {
                main.getFragmentLock().onItemLongClick(grid, null, i, i);
            }
        }
        // The long press opens the settings screen; waits up to 5 s for it.
        return app.runUntil(DoorSettingActivity.class, 5000);
    }

    /**
     * Clicks a settings row and returns the SettingDialogActivity that the row opens, waiting up
     * to 5 s.
     */
    SettingDialogActivity settingDialog(DoorSettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        return app.runUntil(SettingDialogActivity.class, 5000);
    }

    /**
     * Polls for up to 10 s in 50 ms steps. The final assertEquals makes a timeout fail with both
     * the expected and the shown text.
     */
    void runUntilShown(TextView view, String text) {
        for (long end = System.currentTimeMillis() + 10000; !view.getText().toString().equals(text)
                && System.currentTimeMillis() < end;) {
            app.run(50);
        }
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void renameSetRoomStatusAndSmartEnter() throws Exception {
        DoorSettingActivity settings = doorSettings("13900000011");
        // In this screen the row llActivityDoorSetting_UnBind opens the rename dialog with
        // newDoorName.
        SettingDialogActivity dialog = settingDialog(settings, R.id.llActivityDoorSetting_UnBind);
        EditText name = (EditText) dialog.findViewById(R.id.newDoorName);
        // The old name is cleared first, so the limit counts only the typed text.
        dialog.findViewById(R.id.doorNameDeleteBtn).performClick();
        name.getText().append("Front door");
        // "Front door" has 10 characters and " ones" adds 5, making 15, one more than the limit,
        // so the second append is rejected whole.
        name.getText().append(" ones"); // 14 characters at most: this typing is undone
        assertEquals("Front door", name.getText().toString());
        dialog.findViewById(R.id.doorNameSaveBtn).performClick();
        runUntilShown(settings.infoText, "Front door");

        // The networkSettingItemView row opens the room status dialog, and autoResponseRefuse
        // picks no disturb.
        settingDialog(settings, R.id.networkSettingItemView).findViewById(R.id.autoResponseRefuse).performClick();
        runUntilShown(settings.roomStatusText, settings.getString(R.string.txt_noDistrub));
        // server.told(BUILDING) holds what the app sent to that door. The status change must reach
        // it, not only change the label.
        assertTrue(server.told(BUILDING).contains("room 101 status NO_DISTURB"));

        // The networkStatusSettingItemView row opens the smart enter dialog. Turning it off must
        // update both the label and the device stored for BUILDING and room 101.
        dialog = settingDialog(settings, R.id.networkStatusSettingItemView);
        dialog.findViewById(R.id.smartWithIdentifyOffBtn).performClick();
        runUntilShown(settings.statusText, settings.getString(R.string.txt_smartentry_off));
        assertTrue(!GlobalStorage.getInstance().findDeviceByDoorIdAndRoomNo(BUILDING, "101").smartEnterStatus);
    }

    @Test
    public void onlyAnAdministratorIsShownTheRoomsQrCode() throws Exception {
        DoorSettingActivity settings = doorSettings("13900000012"); // the first of the room: administrator
        settings.findViewById(R.id.llActivityDoorSetting_QR).performClick();
        // The QR dialog's content view holds an ImageView as its first child. Its bitmap is read
        // back from that view.
        Bitmap qr = ((BitmapDrawable) ((ImageView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0))
                .getDrawable()).getBitmap();
        // Copies the bitmap's pixels and decodes them with ZXing, so the check rests on the drawn
        // image and not on the string that produced it.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // Reverses qrImage's steps, Encoder.decode then parse, and checks that the room and the
        // key match the code that was bound.
        ScanCode code = ProtoFactory.parseScanCode(Encoder.decode(text));
        assertEquals("101", code.getRoomNo());
        assertEquals("K101a7c9e2b4d6f8", code.getScanCodeDeviceEntity(0).getAuthorisedKey());
    }

    @Test
    public void aPlainMemberIsNotShownTheQrCode() throws Exception {
        // Another phone joins room 101 first as "Admin", so the app's user joins later as a plain
        // member. try-with-resources closes that phone after the check.
        try (TestBackend.Phone admin = TestBackend.member(server, "13900000013", "Admin", BUILDING, "101", "K101a7c9e2b4d6f8")) {
            DoorSettingActivity settings = doorSettings("13900000014");
            settings.findViewById(R.id.llActivityDoorSetting_QR).performClick();
            // Instead of a QR code, a dialog with txt_ods_noqrcode must appear within 2 s.
            dialog(app, 2000, settings.getString(R.string.txt_ods_noqrcode));
        }
    }

    @Test
    public void unbindingSyncsAndClosesTheScreen() throws Exception {
        DoorSettingActivity settings = doorSettings("13900000015");
        // The unbind row asks for confirmation with string_com_user_tip; the positive button goes
        // ahead.
        settings.findViewById(R.id.llActivityDoorSetting_UnbindCommunityAndMember).performClick();
        dialog(app, 2000, settings.getString(R.string.string_com_user_tip)).findViewById(R.id.dialog_btn_positive)
                .performClick();
        // Unbinding closes the settings screen and returns to the main screen. The grid there must
        // be empty and storage must no longer hold the device.
        MainActivity main = app.runUntil(MainActivity.class, 10000);
        assertEquals(0, ((GridView) main.findViewById(R.id.lock_gridview)).getAdapter().getCount());
        assertNull(GlobalStorage.getInstance().findDeviceByDoorIdAndRoomNo(BUILDING, "101"));
    }

    @Test
    public void roomStatusOfTheCommunityDoorsVirtualRooms() throws Exception {
        // gate is only read from storage after the bind; villas is created on the server below.
        String gate = "f0e1d2c3b4a5968778695a4b3c2d1e0f", villas = "b1c2d3e4f5a60718293a4b5c6d7e8f91";
        // Adds the villas door and its room 201 with its key to the test backend through text
        // commands, before the app binds it.
        server.command("door " + villas + " BUILDING_DOOR Garden 2 1 Villas 00:1A:2B:3C:4D:03 virtual");
        server.command("room " + villas + " 201 K201c9e1a3b5d7f0");
        // The "2" and "1" fields with room "201" are the parts that show up in the door name
        // asserted below.
        ScanCode code = ProtoFactory.buildCommunityDoorQrCode("Garden", "2", "1", "201",
                Collections.singletonList(ProtoFactory.buildScanCodeKey(villas, "K201c9e1a3b5d7f0")));
        MainActivity main = bind(app, signUp(app, server, "13900000016"), qrImage(Encoder.encode(code.toByteArray())));
        // Opens the room status screen directly, passing the stored gate device that is looked up
        // with an empty room number.
        main.startActivity(new Intent(main, RoomStatusSettingActivity.class).putExtra("bindDeviceEntity",
                GlobalStorage.getInstance().findDeviceByDoorIdAndRoomNo(gate, "")));
        RoomStatusSettingActivity rooms = app.runUntil(RoomStatusSettingActivity.class, 5000);
        // The virtual room is listed by a name built from the QR code's "2", "1" and "201" fields,
        // and it starts as available.
        assertEquals("2栋1单元201", ((TextView) rooms.findViewById(R.id.room_status_door_name)).getText().toString());
        TextView status = (TextView) rooms.findViewById(R.id.room_status_text);
        assertEquals(rooms.getString(R.string.room_status_available), status.getText().toString());

        ((View) status.getParent()).performClick();
        app.runUntil(SettingDialogActivity.class, 5000).findViewById(R.id.autoResponseRefuse).performClick();
        String noDisturb = rooms.getString(R.string.room_status_no_disturb);
        // The view is looked up again on each poll. runUntil returns false if no disturb is not
        // shown within 10 s, and assertTrue turns that into a failure.
        assertTrue(app.runUntil(() -> noDisturb.equals(((TextView) rooms.findViewById(R.id.room_status_text))
                .getText().toString()), 10000));
        // The status must also reach the villas door on the server, not only the gate's screen.
        assertTrue(server.told(villas).contains("room 201 status NO_DISTURB"));
    }
}
