/*
 * Robolectric tests of signing in against a test backend that is started fresh for each test, with
 * one phone account registered on it before the app launches. Each test drives the app through
 * AppRunner and checks the stored profile in DBManager. A successful sign-in keeps the password.
 * An unknown number and a wrong password each produce their own toast. A second phone signing in
 * with the same account sends this one back to the login screen.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;
import com.bellavio.util.SignalFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendServer server;
    private AppRunner app;

    @Before
    public void start() throws Exception {
        // The server must be running before the account can be registered on it, and the account
        // exists before the app launches.
        server = TestBackend.start();
        new TestBackend.Phone().register(server, "13800000001", "secret1").close();
        app = new AppRunner().launch();
    }

    @After
    public void stop() {
        // The app is closed before the server stops.
        app.close();
        server.stop();
    }

    @Test
    public void signInSyncsAndOpensMain() {
        // The current screen is the failure message; signIn returns null unless it reaches the
        // main screen.
        assertNotNull(app.screen(), app.signIn("13800000001", "secret1"));
        // The signed-in profile keeps the password that was typed.
        assertEquals("secret1", DBManager.getInstance().getProfile().password);
    }

    @Test
    public void unknownPhoneAndWrongPasswordAreToldApart() {
        app.tapSignIn("13800000009", "secret1");
        // Each toast is awaited for up to 20 s; the second attempt uses the registered number, so
        // only the password is wrong.
        assertTrue(app.runUntilToast(R.string.login_mobile_no_not_registered, 20000));
        app.tapSignIn("13800000001", "wrong11");
        assertTrue(app.runUntilToast(R.string.login_password_incorrect, 20000));
        // Both failures leave the app on the login screen with no profile stored.
        assertTrue(app.top() instanceof LoginActivity);
        assertNull(DBManager.getInstance().getProfile());
    }

    @Test
    public void signInElsewhereKicksThisPhoneToLogin() throws Exception {
        app.signIn("13800000001", "secret1");
        TestBackend.Phone other = new TestBackend.Phone();
        // A second phone logs in with the same credentials, not reconnecting, and the server
        // accepts it.
        assertEquals(StatusCode.LOGIN_OK, other.ask(SignalFactory.getInstance().buildLoginSignal("13800000001",
                "secret1", DeviceType.MOBILE_DEVICE_ANDROID, "another phone", false)).getStatusCode());

        // Within 20 s this app must return to login, drop the profile and show the notice.
        assertNotNull(app.screen(), app.runUntil(LoginActivity.class, 20000));
        assertNull(DBManager.getInstance().getProfile());
        assertTrue(app.runUntilDialog("Logged in on another device", 10000));
        other.close();
    }
}
