/*
 * Drives the app under Robolectric through both password flows against a test backend: the
 * forgotten-password reset by SMS code, and the change of password in general settings. Before
 * each test a fresh backend starts, the account 13800000021 with password secret1 is registered
 * from a separate test phone, and the app is launched. After each test the app is closed before
 * the server is stopped. Results are checked in three ways: the toast the app shows, the password
 * kept in the local profile, and a login from a second phone, which shows what the server now
 * accepts.
 */
package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;
import com.bellavio.util.SignalFactory;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private BackendServer server;
    private AppRunner app;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // The account is registered over its own phone connection, which is closed at once, so the
        // app under test finds an account that already exists on the server.
        new TestBackend.Phone().register(server, "13800000021", "secret1").close();
        app = new AppRunner().launch();
    }

    @After
    public void stop() {
        app.close();
        server.stop();
    }

    /**
     * Logs in as a second device with the given password and returns only the server's status
     * code. The finally closes the phone connection even when ask throws.
     */
    private static StatusCode loginElsewhere(String password) throws Exception {
        TestBackend.Phone phone = new TestBackend.Phone();
        try {
            return phone.ask(SignalFactory.getInstance().buildLoginSignal("13800000021", password,
                    DeviceType.MOBILE_DEVICE_ANDROID, "another phone", false)).getStatusCode();
        } finally {
            phone.close();
        }
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeThenSignsIn() {
        app.runUntil(LoginActivity.class, 20000).findViewById(R.id.loginTewForgetPwd).performClick();
        ForgetPasswordActivity forget = app.runUntil(ForgetPasswordActivity.class, 10000);
        forget.countryCodeEditText.setText("86");
        forget.phoneEditText.setText("13800000021");
        forget.nextButton.performClick();
        VerificationSMSActivity sms = app.runUntil(VerificationSMSActivity.class, 20000);
        // Fails if the SMS screen opened from this path is in any mode other than 16.
        assertEquals(16, sms.getMode());
        // The test backend records the code it sent to each number, so the test can type the real
        // one.
        sms.codeEditText.setText(server.smsCode("13800000021"));
        sms.submitButton.performClick();
        ResetPasswordActivity reset = app.runUntil(ResetPasswordActivity.class, 20000);
        reset.newPasswordEditText.setText("newpass2");
        reset.confirmPasswordEditText.setText("newpass2");
        reset.submitButton.performClick();

        // A successful reset returns to the login screen with a toast. Signing in with the new
        // password then shows that the server took it, and app.screen() supplies the message if it
        // fails.
        app.runUntil(LoginActivity.class, 20000);
        assertTrue(app.runUntilToast(R.string.reset_password_successful, 10000));
        assertNotNull(app.screen(), app.signIn("13800000021", "newpass2"));
    }

    /**
     * Fills the old password, then the new one twice (entry and confirmation), and taps save. The
     * dialog is returned so that callers can check whether it stayed open.
     */
    private SettingDialogActivity changePassword(GeneralSettingActivity settings, String old, String next) {
        settings.findViewById(R.id.generalSettingVewDevicePeriod).performClick();
        SettingDialogActivity dialog = app.runUntil(SettingDialogActivity.class, 10000);
        ((TextView) dialog.findViewById(R.id.modifyPsdOldPsd)).setText(old);
        ((TextView) dialog.findViewById(R.id.modifyPsdNewPsd)).setText(next);
        ((TextView) dialog.findViewById(R.id.modifyPsdConfirmPsd)).setText(next);
        dialog.findViewById(R.id.modifyPsdSaveBtn).performClick();
        return dialog;
    }

    @Test
    public void changePasswordInGeneralSettings() throws Exception {
        GeneralSettingActivity settings = SettingsTest.openGeneralSettings(app, app.signIn("13800000021", "secret1"));
        changePassword(settings, "secret1", "changed3");

        assertTrue(app.runUntilToast(R.string.update_user_password_message, 20000));
        // A change is kept both locally and on the server, since a second device can log in with
        // the new password.
        assertEquals("changed3", DBManager.getInstance().getProfile().password);
        assertEquals(StatusCode.LOGIN_OK, loginElsewhere("changed3"));
    }

    @Test
    public void wrongOldPasswordIsRefusedByTheApp() throws Exception {
        GeneralSettingActivity settings = SettingsTest.openGeneralSettings(app, app.signIn("13800000021", "secret1"));
        Activity dialog = changePassword(settings, "secret9", "changed3");

        assertTrue(app.runUntilToast(R.string.old_psd_wrong, 10000));
        // A wrong old password leaves the dialog open on top for a retry. The local password is
        // unchanged, and the server refuses the new one.
        assertTrue(app.top() == dialog && !dialog.isFinishing());
        assertEquals("secret1", DBManager.getInstance().getProfile().password);
        assertEquals(StatusCode.LOGIN_FAILED_PASSWORD_INCORRECT, loginElsewhere("changed3"));
    }
}
