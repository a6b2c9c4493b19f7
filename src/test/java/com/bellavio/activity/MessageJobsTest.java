package com.bellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private static final String DOOR = "a1b2c3d4e5f60718293a4b5c6d7e8f90";
    private static BackendServer server;
    private AppRunner app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = TestBackend.start();
    }

    @After
    public void closeApp() {
        app.close();
    }

    /** Signs the user in through the login screen and opens the message tab. */
    private MainActivity signIn(String user, String roomNo) {
        TestBackend.user(server, user, "secret1", DOOR, roomNo);
        app = new AppRunner().launch();
        LoginActivity login = app.runUntil(LoginActivity.class, 10000);
        login.usernameEdit.setText(user);
        login.passwordEdit.setText("secret1");
        login.loginButton.performClick();
        MainActivity main = app.runUntil(MainActivity.class, 10000);
        main.findViewById(R.id.main_tab_msg).performClick();
        return main;
    }

    private void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.run(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String rooms(String user) {
        StringBuilder rooms = new StringBuilder();
        for (Object device : DBManager.getInstance().getDevicesByUser(user)) {
            rooms.append(((BindDeviceEntity) device).roomNo).append(' ');
        }
        return rooms.toString().trim();
    }

    @Test
    public void receive() throws Exception {
        String user = "13800000001";
        MainActivity main = signIn(user, "101");
        FragmentMsg list = main.getFragmentMsg();
        server.push(DOOR + "/101", PushMsgCategory.PROPERTY_NOTICE, "Water", "No water on Monday");
        until(() -> list.getMessageCount() == 1);
        assertEquals("Water", list.getPushMessage(0).title);
        assertEquals(1, DBManager.getInstance().countUnreadMessages(user));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tab_msg_red_dot).getVisibility());
        until(() -> TestBackend.messages(server, user).equals(Arrays.asList("Water read"))); // RECEIVED_MSG_SUCCESS

        // in the background: a notification with the unread count, and the launcher's badge
        Application context = RuntimeEnvironment.getApplication();
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.anddoes.launcher";
        home.activityInfo.name = "Launcher";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        main.findViewById(R.id.main_tab_lock).performClick();
        app.home();
        server.push(user, PushMsgCategory.SYSTEM_MESSAGE, "Lift", "Lift service on Tuesday");
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> shadowOf(notifications).size() == 1);
        assertEquals(2, shadowOf(notifications).getAllNotifications().get(0).number);
        Intent badge = shadowOf(context).getBroadcastIntents().get(shadowOf(context).getBroadcastIntents().size() - 1);
        assertEquals("com.anddoes.launcher.COUNTER_CHANGED", badge.getAction());
        assertEquals(2, badge.getIntExtra("count", 0));

        // tapping the notification brings the message tab back
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        until(() -> !list.isHidden() && !main.isOnPause());

        // a sync notice makes the app sync its rooms again
        TestBackend.user(server, user, "secret1", DOOR, "102");
        server.push(user, PushMsgCategory.SYSTEM_MESSAGE_SYNC_NOTICE, "Room 102", "joined");
        until(() -> rooms(user).contains("102"));
    }
}
