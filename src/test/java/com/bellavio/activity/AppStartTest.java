/*
 * Launches the app with no stored profile while its server address points at a port with no
 * listener, and checks that the login screen still appears within 8 s with the main service
 * running. It then checks that the login button stays disabled until both the username and the
 * password pass the screen's checks.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bellavio.AppRunner;
import com.bellavio.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherWithNoProfileLeadsToLoginWhoseButtonWaitsForValidInput() {
        System.setProperty("bellavio.server.host", "127.0.0.1");
        System.setProperty("bellavio.server.port", "1"); // nothing listens: the app keeps trying
        AppRunner app = new AppRunner().launch();
        LoginActivity login = app.runUntil(LoginActivity.class, 8000);

        assertNotNull(app.screen(), login);
        assertNotNull(app.service(MainService.class));
        assertFalse(login.loginButton.isEnabled());
        // With "secret1" as the password, a 10-digit username keeps the button disabled and an
        // 11-digit one enables it.
        login.usernameEdit.setText("1380000000"); // 10 digits
        login.passwordEdit.setText("secret1");
        assertFalse(login.loginButton.isEnabled());
        login.usernameEdit.setText("13800000000");
        assertTrue(login.loginButton.isEnabled());
        // A 3-character password disables the button again, even with a valid username.
        login.passwordEdit.setText("abc");
        assertFalse(login.loginButton.isEnabled());
        app.close();
    }
}
