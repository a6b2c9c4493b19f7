/*
 * Runs the signed-in app through restarts and dropped connections against a fresh test backend.
 * Before each test, a separate Phone registers account 13800000041 and the app is launched and
 * signed in with it; after each test, both the app and the server are stopped. A drop is forced by
 * setting the live session's reader-idle time to 1 s. Tests read the session and login state
 * through MainService's network thread.
 */
package com.bellavio.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellavio.AppRunner;
import com.bellavio.activity.LoginActivity;
import com.bellavio.activity.MainActivity;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;
import com.bellavio.util.SignalFactory;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaySignedInTest {
    private BackendServer server;
    private AppRunner app;

    @Before
    public void signIn() throws Exception {
        server = TestBackend.start();
        // The phone is closed straight after registering, so only the app holds a session for the
        // account.
        new TestBackend.Phone().register(server, "13800000041", "secret1").close();
        app = new AppRunner().launch();
        app.signIn("13800000041", "secret1");
    }

    @After
    public void stop() {
        app.close();
        server.stop();
    }

    private NetworkServiceThread network() {
        // The network thread can be null before the service creates it, which is why the restart
        // test checks for null first.
        return app.service(MainService.class).networkThread;
    }

    /** The server goes silent for longer than the app waits: the app closes the session as idle. */
    private IoSession silence() {
        IoSession dropped = network().session;
        // With reader idle at 1 s, one silent second counts as idle. The wait allows 20 s for the
        // session to disconnect, and the old session is returned so callers can tell a new one
        // from it.
        dropped.getConfig().setIdleTime(IdleStatus.READER_IDLE, 1);
        assertTrue(app.runUntil(() -> !dropped.isConnected(), 20000));
        return dropped;
    }

    @Test
    public void afterRestartTheStoredProfileSignsInAgain() {
        app.close();
        // The relaunch does not sign in; any login comes from the profile stored by the sign-in in
        // setup.
        app = new AppRunner().launch();

        assertNotNull(app.screen(), app.runUntil(MainActivity.class, 20000));
        assertTrue(app.runUntil(() -> network() != null && network().isLoggedIn(), 20000));
    }

    @Test
    public void aSignInElsewhereWhileOffSignsThisPhoneOutOnRestart() throws Exception {
        app.close();
        TestBackend.Phone other = new TestBackend.Phone();
        // Logs the same account in from another device while the app is closed.
        other.ask(SignalFactory.getInstance().buildLoginSignal("13800000041", "secret1",
                DeviceType.MOBILE_DEVICE_ANDROID, "another phone", false));
        app = new AppRunner().launch();

        assertNotNull(app.screen(), app.runUntil(LoginActivity.class, 20000));
        // Besides showing the login screen, the app has removed its stored profile.
        assertNull(DBManager.getInstance().getProfile());
        other.close();
    }

    @Test
    public void afterADropItReconnectsOnceThePublicIpIsKnown() {
        IoSession dropped = silence();

        // A different session object that is logged in shows that a new connection was made, not
        // the old one revived.
        assertTrue(app.runUntil(() -> network().session != dropped && network().isLoggedIn(), 20000));
    }

    @Test
    public void withoutThePublicIpItStaysOffline() {
        String ipUrl = System.getProperty("bellavio.ip.url");
        // Nothing listens on port 1, so the public IP lookup fails. The real URL is restored in
        // finally so later tests are not affected.
        System.setProperty("bellavio.ip.url", "http://127.0.0.1:1/ip");
        try {
            IoSession dropped = silence();
            // Gives the app 3 more seconds in which any reconnect could happen.
            app.run(3000);
            assertFalse(network().session != dropped && network().isSessionConnected());
        } finally {
            System.setProperty("bellavio.ip.url", ipUrl);
        }
    }
}
