/*
 * Runs the Mine tab and general settings features end to end under Robolectric, using one test
 * backend started once for the whole class and never stopped here. Each test launches its own
 * AppRunner and signs up a different number, so no test depends on another's account. Checks are
 * made through Robolectric shadows of toasts, dialogs, notifications, alarms, DownloadManager, the
 * process and the power manager, by polling app.run until the expected state appears. Some tests
 * also relaunch the app with the same runner to see what a later start does. Static helpers for
 * gesture drawing, dialog taps, opening settings and reading alarm targets are package-visible,
 * and PasswordTest reuses openGeneralSettings.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.custom.gestureLock.LockActivity;
import com.bellavio.custom.gestureLock.LockSetupActivity;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.Profile;
import com.bellavio.server.BackendServer;
import com.bellavio.service.MainService;
import com.bellavio.service.PollingService;
import com.bellavio.util.AppConfigLoader;
import com.bellavio.util.Encoder;
import com.bellavio.util.ProtoFactory;
import com.bellavio.server.TestBackend;
import com.bellavio.entity.MetaData;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings jobs of the Mine tab and the general settings screen, run against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @Test
    public void nicknameIsSentAndShownOnTheMineTab() {
        AppRunner app = new AppRunner().launch();
        MainActivity main = app.signUp(server, "13900000001");
        FragmentMine mine = main.getFragmentMine();
        mine.getView().findViewById(R.id.mine_avatar_layout).performClick();
        SettingDialogActivity dialog = app.runUntil(SettingDialogActivity.class, 5000);
        EditText edit = dialog.findViewById(R.id.userName);
        edit.setText("");
        edit.append("Grandma Wu of 10"); // 16 characters: the most a nickname takes
        // One more character past the limit is dropped, which the assertion below checks.
        edit.append("1");
        assertEquals("Grandma Wu of 10", edit.getText().toString());
        edit.setText("Grandma Wu");
        dialog.findViewById(R.id.userNameSaveBtn).performClick();
        app.runUntil(MainActivity.class, 5000);
        // Polls for up to 100 steps of 100 ms (10 s) until the server's reply updates the nickname
        // on the Mine tab.
        for (int i = 0; i < 100 && !"Grandma Wu".equals(mine.nicknameView.getText().toString()); i++) {
            app.run(100);
        }
        assertEquals(app.screen(), "Grandma Wu", mine.nicknameView.getText().toString());
        app.close();
    }

    @Test
    public void answerPeriodIsSentAndShownOnTheMineTab() {
        AppRunner app = new AppRunner().launch();
        FragmentMine mine = app.signUp(server, "13900000002").getFragmentMine();
        mine.getView().findViewById(R.id.mine_bind_wechat_textview).performClick();
        SettingDialogActivity dialog = app.runUntil(SettingDialogActivity.class, 5000);
        NumberPicker from = dialog.findViewById(R.id.replyPeriodSelectStart);
        NumberPicker to = dialog.findViewById(R.id.replyPeriodSelectEnd);
        from.setValue(8);
        // NumberPicker.setValue does not notify the listener, so the test calls the dialog's
        // listener itself with an old value and the new one.
        shadowOf(from).getOnValueChangeListener().onValueChange(from, 0, 8);
        to.setValue(22);
        shadowOf(to).getOnValueChangeListener().onValueChange(to, 24, 22);
        dialog.findViewById(R.id.replyPeriodSaveBtn).performClick();
        // The tab shows the labels for the start and end hours joined by " - ", here
        // MetaData.HOURS[8] and MetaData.HOURS[22].
        String shown = MetaData.HOURS[8] + " - " + MetaData.HOURS[22];
        for (int i = 0; i < 100 && !shown.equals(mine.answerPeriodView.getText().toString()); i++) {
            app.run(100);
        }
        assertEquals(app.screen(), shown, mine.answerPeriodView.getText().toString());

        // the server refuses a period that ends before it starts; the app says so and keeps the old one
        app.run(1100); // the row takes a tap again
        mine.getView().findViewById(R.id.mine_bind_wechat_textview).performClick();
        dialog = app.runUntil(SettingDialogActivity.class, 5000);
        from = dialog.findViewById(R.id.replyPeriodSelectStart);
        // A start of 23 against the end of 22 set above gives a period that ends before it starts.
        from.setValue(23);
        shadowOf(from).getOnValueChangeListener().onValueChange(from, 8, 23);
        dialog.findViewById(R.id.replyPeriodSaveBtn).performClick();
        // The refusal toast must show the app's configured message for code 362.
        String refused = AppConfigLoader.lookupMessage("362");
        for (int i = 0; i < 100 && !refused.equals(ShadowToast.getTextOfLatestToast()); i++) {
            app.run(100);
        }
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(shown, mine.answerPeriodView.getText().toString());
        app.close();
    }

    /** Draws a pattern (dot indexes 0..8) on a gesture screen; returns the screen's prompt. */
    static String draw(Activity screen, String dots) {
        // The first child of the content view is the screen's layout. Its child 0 is the prompt
        // text and its child 1 is the pattern view.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View pattern = layout.getChildAt(1);
        // Splits the smaller side of the pattern view into a 3x3 grid; dot d sits at the centre of
        // column d%3, row d/3. For example, with cell 100, dot 5 lands at x = (2+0.5)*100 = 250
        // and y = (1+0.5)*100 = 150.
        float cell = Math.min(pattern.getWidth(), pattern.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length(); i++) {
            int dot = dots.charAt(i) - '0';
            // The first dot is sent as ACTION_DOWN and the rest as ACTION_MOVE, all with the same
            // timestamp, so the pattern is passed through in one stroke.
            pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (dot % 3 + 0.5f) * cell, (dot / 3 + 0.5f) * cell, 0));
        }
        // ACTION_UP ends the stroke, and its position is not used for a dot.
        pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // Reads the prompt after the stroke has been handled; tests compare it with string
        // resources.
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    static void tapDialog(int button) {
        // Clicks the button with this id on the newest dialog that Robolectric recorded.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    static GeneralSettingActivity openGeneralSettings(AppRunner app, MainActivity main) {
        // Taps the general settings row on the Mine tab and waits up to 10 s for the settings
        // screen.
        main.getFragmentMine().getView().findViewById(R.id.mine_general_setting_textview).performClick();
        return app.runUntil(GeneralSettingActivity.class, 10000);
    }

    @Test
    public void gestureLockIsSetAskedAtTheNextStartAndTurnedOff() {
        AppRunner app = new AppRunner().launch();
        GeneralSettingActivity settings = openGeneralSettings(app, app.signUp(server, "13900000003"));
        settings.gestureToggle.performClick();
        tapDialog(R.id.dialog_btn_positive); // no pattern yet: set one up
        Activity setup = app.runUntil(LockSetupActivity.class, 5000);
        // Three dots are refused as too short, five dots ask for confirmation, and a different
        // five-dot second pattern is reported as a mismatch.
        assertEquals(setup.getString(R.string.gesture_lock_too_short), draw(setup, "012"));
        assertEquals(setup.getString(R.string.gesture_lock_confirm), draw(setup, "01258"));
        assertEquals(setup.getString(R.string.gesture_lock_mismatch), draw(setup, "01254"));
        // After the mismatch the pattern is drawn twice more, as entry and confirmation, and setup
        // returns to the settings screen.
        draw(setup, "01258");
        draw(setup, "01258");
        app.runUntil(GeneralSettingActivity.class, 5000);
        // The registered profile keeps the pattern as its dot string and sets the enable flag.
        Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
        assertEquals("01258", profile.gesturePattern);
        assertTrue(profile.isGestureLockEnable);
        app.close();

        // the next start asks for the pattern: a wrong one is refused, the right one lets the user in
        Activity lock = app.launch().runUntil(LockActivity.class, 15000);
        assertEquals(lock.getString(R.string.gesture_lock_wrong_pattern), draw(lock, "0125"));
        draw(lock, "01258");
        MainActivity main = app.runUntil(MainActivity.class, 5000);
        assertFalse(main.isFinishing());
        app.close();

        // a cancelled check closes the app
        lock = app.launch().runUntil(LockActivity.class, 15000);
        lock.onBackPressed();
        app.run(500);
        assertNull(app.screen(), app.top());

        // turning the toggle off lets the next start in without the check
        draw(app.launch().runUntil(LockActivity.class, 15000), "01258");
        settings = openGeneralSettings(app, app.runUntil(MainActivity.class, 5000));
        assertTrue(settings.gestureToggle.isToggleOn());
        // Tapping the toggle while it is on clears the flag at once, with no dialog, unlike
        // turning it on.
        settings.gestureToggle.performClick();
        assertFalse(((Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE)).isGestureLockEnable);
        app.close();
        // With the flag off, the next start goes straight to the main screen, which is still on
        // top after a second of running.
        app.launch().runUntil(MainActivity.class, 15000);
        app.run(1000);
        assertTrue(app.screen(), app.top() instanceof MainActivity);
        app.close();
    }

    @Test
    public void feedbackIsMailedWithTheLogFiles() throws Exception {
        // TestBackend supplies the GreenMail server that receives what the app sends.
        GreenMail mail = TestBackend.mail();
        AppRunner app = new AppRunner().launch();
        GeneralSettingActivity settings = openGeneralSettings(app, app.signUp(server, "13900000004"));
        settings.findViewById(R.id.generalSettingVewFeedback).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_view);
        input.append("The gate door sticks");
        input.append("x".repeat(81)); // would pass 100 characters: refused
        assertEquals("The gate door sticks", input.getText().toString());
        // Confirming sends the mail. Its subject is the number followed by ADVISE LOG, part 0 is
        // the typed text, and part 1 is a log file named after the number that holds the REGISTER
        // entry from the sign-up.
        tapDialog(R.id.dialog_btn_positive);

        assertTrue(mail.waitForIncomingEmail(20000, 1));
        MimeMessage sent = mail.getReceivedMessages()[0];
        assertEquals("13900000004 ADVISE LOG", sent.getSubject());
        assertEquals("feedback@mail.example", sent.getAllRecipients()[0].toString());
        MimeMultipart parts = (MimeMultipart) sent.getContent();
        assertEquals("The gate door sticks", parts.getBodyPart(0).getContent());
        assertTrue(parts.getBodyPart(1).getFileName().startsWith("13900000004_"));
        assertTrue(new String(parts.getBodyPart(1).getInputStream().readAllBytes()).contains("REGISTER"));
        mail.stop();
        app.close();
    }

    @Test
    public void upgradeIsAskedDownloadedFromTheServerAndInstalled() throws Exception {
        AppRunner app = new AppRunner().launch();
        app.signUp(server, "13900000005");
        Path apk = Files.createTempFile("upgrade", ".apk");
        Files.write(apk, "new version".getBytes());
        // on a device the public directories lie in external storage; Robolectric keeps them apart
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        server.apk(2, apk.toString(), "Faster door opening"); // the app is version 1
        NotificationManager notifications = (NotificationManager) app.top().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 10 s for the app's upgrade notification. Sending its content intent then
        // opens the dialog that shows the server's release note.
        for (int i = 0; i < 100 && shadowOf(notifications).getNotification(22) == null; i++) {
            app.run(100);
        }
        shadowOf(notifications).getNotification(22).contentIntent.send();
        app.run(500);
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_view);
        assertTrue(asked.getText().toString().startsWith("Faster door opening"));
        // The app targets SDK 22, so it keeps legacy storage, where DownloadManager takes any public
        // directory; Robolectric's DownloadManager judges by the device's SDK alone.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            tapDialog(R.id.dialog_btn_positive);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Runs in a finally so that SDK_INT goes back to 35 even when the tap throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }

        // DownloadManager's part: fetch the file from the server into the requested place, then say so
        DownloadManager downloads = (DownloadManager) app.top().getSystemService(Context.DOWNLOAD_SERVICE);
        // The app keeps the DownloadManager id in its apkUpgrade preferences; -1 means none was
        // stored.
        long id = app.top().getSharedPreferences("apkUpgrade", Context.MODE_PRIVATE).getLong("apkDownloadId", -1);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        File target = new File(shadowOf(request).getDestination().getPath());
        // The served bytes are copied to the exact destination that the app asked for, so the
        // install step reads the file where the app expects it.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, target.toPath());
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.top().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the started activities until the first one with ACTION_VIEW, which is the install
        // request.
        Intent install = shadowOf(app.top().getApplication()).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(app.top().getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the downloaded file, whose content matches the bytes that
        // were served.
        assertEquals("new version", new String(Files.readAllBytes(Paths.get(install.getData().getPath()))));

        // the server is asked at most once a day: a still newer version is not asked for today
        notifications.cancelAll();
        server.apk(3, apk.toString(), "Even faster");
        app.run(2000);
        assertNull(shadowOf(notifications).getNotification(22));
        app.close();
    }

    /** The class that the alarm's intent starts, of those the app has set. */
    static List<String> alarmTargets(Context context) {
        // Lists every alarm scheduled on the shadow AlarmManager, keeping only the target class
        // name of each one.
        List<String> targets = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Each alarm's PendingIntent keeps the intent it was made from; its component names
            // the class to start.
            targets.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        return targets;
    }

    @Test
    public void restartCrashesAndTheHandlerRelaunchesTheAppAndEndsTheProcess() throws Exception {
        AppRunner app = new AppRunner().launch();
        MainActivity main = app.signUp(server, "13900000006");
        GeneralSettingActivity settings = openGeneralSettings(app, main);
        // Sign-up has already set the polling alarm before the crash.
        assertTrue(alarmTargets(main).contains(PollingService.class.getName()));
        try {
            // The restart row throws a NullPointerException. The test catches it and hands it to
            // the app's default handler, as Android does with an uncaught exception.
            settings.findViewById(R.id.generalSettingVewRestartApp).performClick();
            fail("restart throws on purpose");
        } catch (NullPointerException e) {
            // what Android does with an exception that nothing caught
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        // a screen was open: WelcomeActivity starts again in a second, in a new process
        assertEquals(Arrays.asList(WelcomeActivity.class.getName()), alarmTargets(main));
        // Besides setting the relaunch alarm, the handler finishes the screen, stops MainService
        // and kills its own process.
        assertTrue(main.isFinishing());
        assertEquals(MainService.class.getName(), shadowOf(main.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        app.close();

        // a crash with no screen open brings back MainService instead (the alarm above is still set)
        Thread background = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        // An uncaught exception on a fresh thread reaches the same default handler; join waits for
        // the handler to finish before the alarms are read.
        background.start();
        background.join();
        assertEquals(Arrays.asList(WelcomeActivity.class.getName(), MainService.class.getName()), alarmTargets(main));
    }

    @Test
    public void homePageOpensTheBrowserOrSaysThatNoneCan() {
        AppRunner app = new AppRunner().launch();
        GeneralSettingActivity settings = openGeneralSettings(app, app.signUp(server, "13900000007"));
        settings.findViewById(R.id.generalSettingVewBellavioHomePage).performClick();
        // The first tap starts an ACTION_VIEW for the home page address.
        Intent browser = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.homepage.example", browser.getDataString());

        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // app falls back to its failure toast.
        shadowOf(settings.getApplication()).checkActivities(true); // no app takes web links
        settings.findViewById(R.id.generalSettingVewBellavioHomePage).performClick();
        app.run(200);
        assertEquals(settings.getString(R.string.linkBellavioHomePageFail), ShadowToast.getTextOfLatestToast());
        app.close();
    }

    @Test
    public void keepAliveSendsAliveEvery120sAndAsksForBluetoothForASmartEnterDoor() throws Exception {
        AppRunner app = new AppRunner().launch();
        MainActivity main = app.signUp(server, "13900000008");
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Signing up schedules the repeating polling alarm, with a 120000 ms (120 s) interval.
        ShadowAlarmManager.ScheduledAlarm polling = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(PollingService.class.getName(), shadowOf(polling.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(120000, polling.interval);

        // a tick sends ALIVE under a wake lock (held 5 s at most), which the server's ALIVE reply lets go
        polling.operation.send();
        PowerManager.WakeLock wakeLock = null;
        // Polls in steps of 20 ms, up to 2 s, until PollingService exists and the latest wake lock
        // has been released.
        for (int i = 0; i < 100 && (wakeLock == null || wakeLock.isHeld()); i++) {
            app.run(20);
            wakeLock = app.service(PollingService.class) == null ? null : ShadowPowerManager.getLatestWakeLock();
        }
        // The lock was held once and then released, by the ALIVE reply rather than by the 5 s
        // limit.
        assertEquals(1, shadowOf(wakeLock).getTimesHeld());
        assertFalse(wakeLock.isHeld());

        // with a smart-enter door bound (a scanned room code) and Bluetooth off, a tick asks to turn it on
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Builds a scan code from fixed test values, encodes it, and delivers it as the capture
        // screen's result, as a scanner would.
        String code = Encoder.encode(ProtoFactory.buildScanCode("101", "a1b2c3d4e5f60718293a4b5c6d7e8f90", "K123c4e8a662cdc0").toByteArray());
        main.findViewById(R.id.main_capture).performClick();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result", code));
        // Confirms the binding, then waits up to 10 s until GlobalStorage reports a smart-enter
        // device.
        tapDialog(R.id.dialog_btn_positive);
        for (int i = 0; i < 100 && !GlobalStorage.getInstance().hasSmartEnterDevice(); i++) {
            app.run(100);
        }
        // Dismissing the binding dialog makes the latest dialog after the tick the one that the
        // tick raised.
        ShadowDialog.getLatestDialog().dismiss();
        polling.operation.send();
        app.run(200);
        // A tick with the smart-enter door bound and Bluetooth off shows the prompt to enable
        // Bluetooth.
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_view);
        assertEquals(main.getString(R.string.alert_message_bluetooth_not_enabled), asked.getText().toString());
        app.close();
    }
}
