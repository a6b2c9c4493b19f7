/*
 * Drives the main screen's door jobs end to end against the test backend: a user signs up, a QR
 * image is written to a temp file and named to the app's capture through a system property, and
 * the test waits on the app's alert dialogs and its door grid. The static helpers are shared with
 * the other door tests. The waiting helpers advance the app in small steps until a wall-clock
 * deadline, so their order matters: signUp before bind, and bind before anything reads the grid.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.server.BackendServer;
import com.bellavio.util.Encoder;
import com.bellavio.util.ProtoFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Door jobs from the main screen: bind by QR code and the door grid; helpers for the other door tests. */
@RunWith(RobolectricTestRunner.class)
public class DoorJobsTest extends DoorFixture {

    /**
     * The door id that qrImage puts into the room's key; other tests use it to find the stored
     * device and to read what the server told that door.
     */
    static final String BUILDING = "a1b2c3d4e5f60718293a4b5c6d7e8f90";

    /** Registers a new user through the app's screens and closes the main screen's one-time BLE warning. */
    static MainActivity signUp(AppRunner app, BackendServer server, String mobile) {
        // AppRunner.signUp registers the mobile number on the server through the app's own screens
        // and returns the main screen it ends on.
        MainActivity main = app.signUp(server, mobile);
        // The warning shows only on phones without BLE; the 5000 ms wait covers its 2 s delay.
        // Dismissing it keeps later clicks from landing on the dialog.
        if (!BluetoothUtil.isBleSupported(main)) { // the main screen warns once, 2 s on
            dialog(app, 5000, main.getString(R.string.unsupport_ble_message)).dismiss();
        }
        return main;
    }

    /** A QR image of a room's code as the app's door settings make it. */
    static String qrImage(String roomNo, String key) throws Exception {
        // The code names community "Garden", the two "1" fields, the room and a single key for
        // BUILDING. It is serialized and passed through Encoder.encode, so the app must decode it
        // the same way to accept the image.
        ScanCode code = ProtoFactory.buildCommunityDoorQrCode("Garden", "1", "1", roomNo,
                Collections.singletonList(ProtoFactory.buildScanCodeKey(BUILDING, key)));
        return qrImage(Encoder.encode(code.toByteArray()));
    }

    /**
     * Renders any text as a 300 by 300 QR code and saves it as a PNG in a temp file that is
     * removed when the JVM exits. The returned path is what the tests put into
     * bellavio.capture.image.
     */
    static String qrImage(String text) throws Exception {
        File file = File.createTempFile("door-qr", ".png");
        file.deleteOnExit();
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Set modules become black (0) and the rest white (0xFFFFFF), giving the
                // dark-on-light image a QR reader expects.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** The app's alert dialog showing now, waiting for it up to the given time. */
    static AlertDialog dialog(AppRunner app, long millis) {
        // No text to match is given, so the first showing alert dialog with the app's text views
        // is returned whatever it says.
        return dialog(app, millis, "");
    }

    /** Waits for the app's alert dialog that says the given text. */
    static AlertDialog dialog(AppRunner app, long millis, String says) {
        // Each pass runs the app for 20 ms. Only the latest dialog is checked, so a dialog still
        // open behind a newer one is never found.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; app.run(20)) {
            Dialog d = ShadowDialog.getLatestDialog();
            // Requiring dialog_text_view skips alert dialogs that do not use the app's layout,
            // which text() could not read.
            if (d instanceof AlertDialog && d.isShowing() && d.findViewById(R.id.dialog_text_view) != null
                    && text(d).contains(says)) {
                return (AlertDialog) d;
            }
        }
        // Thrown as an AssertionError so JUnit reports a test failure that names the text it
        // waited for.
        throw new AssertionError("no dialog saying " + says);
    }

    static String text(Dialog dialog) {
        // The title and the body are joined with a newline, so one contains check can match either
        // of them.
        return ((TextView) dialog.findViewById(R.id.dialog_text_title)).getText() + "\n"
                + ((TextView) dialog.findViewById(R.id.dialog_text_view)).getText();
    }

    /** Binds a room by its QR image and waits for the doors in the grid. */
    static MainActivity bind(AppRunner app, MainActivity main, String image) {
        // The capture started by the next click reads this image.
        System.setProperty("bellavio.capture.image", image);
        main.findViewById(R.id.main_capture).performClick();
        // The first dialog is the room's confirmation; its positive button starts the bind.
        dialog(app, 5000).findViewById(R.id.dialog_btn_positive).performClick();
        GridView grid = (GridView) main.findViewById(R.id.lock_gridview);
        // Waits up to 10 s, in 50 ms steps, until the grid has at least one door. It then waits
        // for the success dialog and closes it, so that callers find the main screen free.
        for (long end = System.currentTimeMillis() + 10000; grid.getAdapter().getCount() == 0
                && System.currentTimeMillis() < end;) {
            app.run(50);
        }
        dialog(app, 5000, main.getString(R.string.bind_device_successful_message))
                .findViewById(R.id.dialog_btn_positive).performClick();
        return main;
    }

    @Test
    public void bindByQrCodeStoresTheDoorsAndShowsThemInTheGrid() throws Exception {
        MainActivity main = signUp(app, server, "13900000001");
        System.setProperty("bellavio.capture.image", qrImage("101", "K101a7c9e2b4d6f8"));
        main.findViewById(R.id.main_capture).performClick();
        AlertDialog confirm = dialog(app, 5000);
        // The confirmation text must name the community and the room taken from the QR code.
        assertTrue(text(confirm), text(confirm).contains("Garden") && text(confirm).contains("101"));
        confirm.findViewById(R.id.dialog_btn_positive).performClick();
        dialog(app, 10000, main.getString(R.string.bind_device_successful_message));
        GridView grid = (GridView) main.findViewById(R.id.lock_gridview);
        // The grid lays the doors out in one column, as the next assertion checks.
        assertEquals(2, grid.getAdapter().getCount()); // the building door and the community gate
        assertEquals(1, grid.getNumColumns());
    }

    /** Taps the grid's door with the given id and confirms. */
    static void openDoor(AppRunner app, MainActivity main, String doorId) {
        // Scans every grid item and clicks each one whose doorId matches, keeping its name. The
        // confirmation dialog is then found by that name, because it shows the door name.
        GridView grid = (GridView) main.findViewById(R.id.lock_gridview);
        String name = null;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((BindDeviceEntity) grid.getAdapter().getItem(i)).doorId.equals(doorId)) {
                // Both the position and the id passed are the item's index i.
                grid.performItemClick(null, i, i);
                name = ((BindDeviceEntity) grid.getAdapter().getItem(i)).doorName;
            }
        }
        dialog(app, 5000, name).findViewById(R.id.dialog_btn_positive).performClick();
    }

    @Test
    public void aForeignQrCodeGetsTheInvalidCodeDialog() throws Exception {
        MainActivity main = signUp(app, server, "13900000002");
        // The text is a plain URL rather than an encoded ScanCode, so the app must reject it.
        System.setProperty("bellavio.capture.image", qrImage("http://example.com/not-a-door"));
        main.findViewById(R.id.main_capture).performClick();
        dialog(app, 5000, main.getString(R.string.qr_code_invalid_prompt));
    }
}
