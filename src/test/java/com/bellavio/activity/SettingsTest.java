package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.entity.MetaData;

import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings jobs of the Mine tab and the general settings screen, run against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    /** Registers a new user through the app's own screens; ends on the main screen. */
    static MainActivity signIn(AppRunner app, String mobile) {
        LoginActivity login = app.launch().runUntil(LoginActivity.class, 15000);
        login.findViewById(R.id.loginTewRegister).performClick();
        RegisterActivity register = app.runUntil(RegisterActivity.class, 5000);
        register.phoneEditText.setText(mobile);
        register.passwordEditText.setText("secret1");
        register.registerButton.performClick();
        VerificationSMSActivity sms = app.runUntil(VerificationSMSActivity.class, 15000);
        assertNotNull(app.screen(), sms);
        sms.codeEditText.setText(server.smsCode(mobile));
        sms.submitButton.performClick();
        MainActivity main = app.runUntil(MainActivity.class, 15000);
        assertNotNull(app.screen(), main);
        return main;
    }

    @Test
    public void nicknameIsSentAndShownOnTheMineTab() {
        AppRunner app = new AppRunner();
        MainActivity main = signIn(app, "13900000001");
        FragmentMine mine = main.getFragmentMine();
        mine.getView().findViewById(R.id.mine_avatar_layout).performClick();
        SettingDialogActivity dialog = app.runUntil(SettingDialogActivity.class, 5000);
        EditText edit = dialog.findViewById(R.id.userName);
        edit.setText("Grandma Wu");
        dialog.findViewById(R.id.userNameSaveBtn).performClick();
        app.runUntil(MainActivity.class, 5000);
        for (int i = 0; i < 100 && !"Grandma Wu".equals(mine.nicknameView.getText().toString()); i++) {
            app.run(100);
        }
        assertEquals(app.screen(), "Grandma Wu", mine.nicknameView.getText().toString());
        app.close();
    }

    @Test
    public void answerPeriodIsSentAndShownOnTheMineTab() {
        AppRunner app = new AppRunner();
        FragmentMine mine = signIn(app, "13900000002").getFragmentMine();
        mine.getView().findViewById(R.id.mine_bind_wechat_textview).performClick();
        SettingDialogActivity dialog = app.runUntil(SettingDialogActivity.class, 5000);
        NumberPicker from = dialog.findViewById(R.id.replyPeriodSelectStart);
        NumberPicker to = dialog.findViewById(R.id.replyPeriodSelectEnd);
        from.setValue(8);
        shadowOf(from).getOnValueChangeListener().onValueChange(from, 0, 8);
        to.setValue(22);
        shadowOf(to).getOnValueChangeListener().onValueChange(to, 24, 22);
        dialog.findViewById(R.id.replyPeriodSaveBtn).performClick();
        String shown = MetaData.HOURS[8] + " - " + MetaData.HOURS[22];
        for (int i = 0; i < 100 && !shown.equals(mine.answerPeriodView.getText().toString()); i++) {
            app.run(100);
        }
        assertEquals(app.screen(), shown, mine.answerPeriodView.getText().toString());
        app.close();
    }
}
