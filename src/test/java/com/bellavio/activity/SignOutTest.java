/*
 * Robolectric tests of exiting the account from the general settings screen, once with the server
 * reachable and once after it has gone. Each test starts its own server and app and stops them
 * itself. The exitAccount helper clicks the exit entry, lets the app run 100 ms so the
 * confirmation dialog appears, then confirms it.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private static void exitAccount(AppRunner app, GeneralSettingActivity settings) {
        settings.findViewById(R.id.generalSettingVewExitCurAccount).performClick();
        // Without this short run the confirmation dialog would not yet exist.
        app.run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
    }

    @Test
    public void exitAccountSignsOffToLogin() throws Exception {
        BackendServer server = TestBackend.start();
        new TestBackend.Phone().register(server, "13800000031", "secret1").close();
        AppRunner app = new AppRunner().launch();
        // SettingsTest opens the general settings from the main activity that signIn returns.
        exitAccount(app, SettingsTest.openGeneralSettings(app, app.signIn("13800000031", "secret1")));

        assertNotNull(app.screen(), app.runUntil(LoginActivity.class, 20000));
        assertNull(DBManager.getInstance().getProfile());
        // Signing off also clears the profile registered in GlobalStorage, not just the database
        // copy.
        assertNull(GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE));
        app.close();
        server.stop();
    }

    @Test
    public void offlineExitSignsOutLocally() throws Exception {
        BackendServer server = TestBackend.start();
        new TestBackend.Phone().register(server, "13800000032", "secret1").close();
        AppRunner app = new AppRunner().launch();
        GeneralSettingActivity settings = SettingsTest.openGeneralSettings(app, app.signIn("13800000032", "secret1"));
        // The server is stopped before exiting, and the test waits up to 10 s until the app
        // reports no network, so the exit takes the offline path.
        server.stop();
        app.runUntil(() -> !GlobalStorage.getInstance().isNetworkConnected(), 10000);
        exitAccount(app, settings);

        assertNotNull(app.screen(), app.runUntil(LoginActivity.class, 10000));
        assertNull(DBManager.getInstance().getProfile());
        // The server was already stopped above, so only the app is closed.
        app.close();
    }
}
