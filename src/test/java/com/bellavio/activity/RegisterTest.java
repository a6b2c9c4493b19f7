/*
 * Tests sign-up under Robolectric against a fresh test backend. Before each test the app is
 * launched and its login screen's register link is tapped, and apply then fills and submits the
 * register form for a number. One test completes the sign-up with the SMS code that the backend
 * recorded, and expects the main screen and a profile saved under that number. The other test
 * checks the toasts for a wrong code, a second code request made too soon, and a number that is
 * already registered.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private BackendServer server;
    private AppRunner app;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        app = new AppRunner().launch();
        // Setup ends by leaving the app on its way to the register screen, where apply picks it
        // up.
        app.runUntil(LoginActivity.class, 20000).findViewById(R.id.loginTewRegister).performClick();
    }

    @After
    public void stop() {
        app.close();
        server.stop();
    }

    private RegisterActivity apply(String mobile) {
        RegisterActivity register = app.runUntil(RegisterActivity.class, 10000);
        // Before typing, waits up to 2 s until the register button is enabled or the phone field
        // is empty. The test takes either one as a form that is ready for new input.
        app.runUntil(() -> register.registerButton.isEnabled() || register.phoneEditText.length() == 0, 2000);
        register.countryCodeEditText.setText("86");
        register.phoneEditText.setText(mobile);
        register.passwordEditText.setText("secret1");
        register.registerButton.performClick();
        return register;
    }

    @Test
    public void registerWithSmsCodeOpensMain() {
        apply("13800000011");
        VerificationSMSActivity sms = app.runUntil(VerificationSMSActivity.class, 20000);
        sms.codeEditText.setText(server.smsCode("13800000011"));
        sms.submitButton.performClick();

        assertNotNull(app.screen(), app.runUntil(MainActivity.class, 20000));
        assertEquals("13800000011", DBManager.getInstance().getProfile()._id);
    }

    @Test
    public void wrongCodeRequestTooSoonAndRegisteredPhoneGetTheirMessages() throws Exception {
        apply("13800000012");
        VerificationSMSActivity sms = app.runUntil(VerificationSMSActivity.class, 20000);
        // Picks a code that surely differs from the real one: 000001 if the backend sent 000000,
        // and 000000 otherwise.
        sms.codeEditText.setText(server.smsCode("13800000012").equals("000000") ? "000001" : "000000");
        sms.submitButton.performClick();
        assertTrue(app.runUntilToast(R.string.register_verify_sms_code_invalid, 20000));

        // Going back and applying again for the same number falls inside the backend's interval
        // between requests, so no second code is sent.
        sms.onBackPressed();
        apply("13800000012");
        assertTrue(app.runUntilToast(R.string.apply_sms_verification_code_too_often, 20000));

        // A number registered directly with the backend is refused, and the app stays on the
        // register screen.
        new TestBackend.Phone().register(server, "13800000013", "secret1").close();
        apply("13800000013");
        assertTrue(app.runUntilToast(R.string.mobile_no_already_registered, 20000));
        assertTrue(app.top() instanceof RegisterActivity);
    }
}
