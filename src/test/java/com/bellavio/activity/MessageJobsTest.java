/*
 * Tests the message tab against one test backend that every test shares. The backend starts once
 * for the class, and each test uses its own user so that messages do not mix. signIn registers the
 * user on the server, launches a new app and signs in; each test's app is closed after it.
 * Messages reach the app through server.push or through a pull-down sync. The tests poll the list,
 * the database, notifications and the server's message log with until, which runs the app in 20 ms
 * steps. offline stops the server for the length of an action and restarts it on the same ports.
 */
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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * The door that signIn binds each user's room to.
     */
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
        // The user, password "secret1" and the room at DOOR exist on the server before the app
        // launches.
        TestBackend.user(server, user, "secret1", DOOR, roomNo);
        app = new AppRunner().launch();
        return logIn(user);
    }

    private MainActivity logIn(String user) {
        MainActivity main = app.signIn(user, "secret1");
        // Running the queued main-thread tasks first lets the main screen finish setting up its
        // tabs before the message tab is clicked.
        shadowOf(Looper.getMainLooper()).idle(); // the main screen has hidden its other tabs
        main.findViewById(R.id.main_tab_msg).performClick();
        return main;
    }

    /** The property office sends the messages one by one; each shows in the list. */
    private void receive(FragmentMsg list, String user, PushMsgCategory category, String... titles) {
        for (String title : titles) {
            // Each push waits until the list grows by exactly one. From an empty list, "A", "B",
            // "C" therefore give counts 1, 2 and 3, in order.
            int count = list.getMessageCount();
            server.push(user, category, title, title + " text");
            until(() -> list.getMessageCount() == count + 1);
        }
    }

    /** A finger drags the message tab down by 400 px and lets go: the touch reaches the topmost view under it. */
    private static void pull(FragmentMsg list) {
        // All events share one down time and are spaced 10 ms apart. y goes 10, 60, 410 and lifts
        // at 410, a 400 px drag at x = 100, sent to the fragment's root view.
        long t = SystemClock.uptimeMillis();
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        float[] ys = { 10, 60, 410, 410 };
        for (int i = 0; i < actions.length; i++) {
            list.getView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    /** Reads the first count messages in the detail screen, one after the other, and goes back. */
    private void read(FragmentMsg list, int count) {
        // The 100 ms run lays out the rows before row 0 is tapped. Then next is clicked count - 1
        // times: 12 messages mean 11 clicks after the first one opens.
        app.run(100);
        tap(list, 0);
        MessageDetailActivity detail = app.runUntil(MessageDetailActivity.class, 5000);
        for (int i = 1; i < count; i++) {
            detail.findViewById(R.id.msg_detail_next).performClick();
        }
        detail.onBackPressed();
        app.runUntil(MainActivity.class, 5000);
    }

    /** Scrolls the list to its last row, which loads the next page. */
    private void scrollToTheEnd(FragmentMsg list) {
        // getRefreshableView is the inner ListView. The idle scroll state is sent to the refresh
        // list's own listener after selecting the last row, as a finished scroll would send it.
        ListView rows = list.listView.getRefreshableView();
        rows.setSelection(rows.getCount() - 1);
        app.run(100);
        list.listView.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** The server is stopped while the action runs, then starts again with its data. */
    private static void offline(Runnable action) throws IOException {
        // The ports are read from the properties the app connects with, so the restarted server is
        // found at the same address. finally restarts it even if the action fails, because later
        // tests share it.
        int port = Integer.getInteger("bellavio.server.port");
        int httpPort = URI.create(System.getProperty("bellavio.ip.url")).getPort();
        server.stop();
        try {
            action.run();
        } finally {
            server.start(port, httpPort);
        }
    }

    private static View row(FragmentMsg list, int index) {
        // Child 0 of the inner ListView is not a message row, so message i is child i + 1.
        // getChildAt counts only laid-out children, so this holds while the list is at its top.
        return list.listView.getRefreshableView().getChildAt(index + 1);
    }

    private void tap(FragmentMsg list, int index) {
        // Position and id use the same +1 offset as row().
        list.listView.getRefreshableView().performItemClick(row(list, index), index + 1, index + 1);
    }

    private static boolean toasted(int text) {
        // True if a toast with this text has been shown at any time in the test, not only the
        // latest one.
        return ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(text));
    }

    private void until(BooleanSupplier condition) {
        // Waits up to 10 s. The last assertTrue checks the condition once more, so a timeout fails
        // the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.run(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String rooms(String user) {
        // The room numbers of the user's stored devices, joined by spaces; an empty string when
        // there are none.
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
        // Pushed to the room, DOOR + "/101", rather than to the user, and it still reaches the
        // user living in room 101.
        server.push(DOOR + "/101", PushMsgCategory.PROPERTY_NOTICE, "Water", "No water on Monday");
        until(() -> list.getMessageCount() == 1);
        assertEquals("Water", list.getPushMessage(0).title);
        assertEquals(1, DBManager.getInstance().countUnreadMessages(user));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tab_msg_red_dot).getVisibility());
        // The server logs the message as delivered once the app confirms receipt.
        until(() -> TestBackend.messages(server, user).equals(Arrays.asList("Water delivered"))); // RECEIVED_MSG_SUCCESS

        // in the background: a notification with the unread count, and the launcher's badge
        Application context = RuntimeEnvironment.getApplication();
        // Registers a home activity with a launcher package, so the app finds a launcher to send
        // its badge count to.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.anddoes.launcher";
        home.activityInfo.name = "Launcher";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        // The tab is switched away from messages before going home, so the next push counts as
        // unread.
        main.findViewById(R.id.main_tab_lock).performClick();
        app.home();
        server.push(user, PushMsgCategory.SYSTEM_MESSAGE, "Lift", "Lift service on Tuesday");
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> shadowOf(notifications).size() == 1);
        // The count 2 is "Water" plus "Lift", both still unread.
        assertEquals(2, shadowOf(notifications).getAllNotifications().get(0).number);
        // The badge is the last broadcast the app sent; it carries the same unread count of 2.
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

    @Test
    public void messagesThatArriveInTheBackgroundShowOnReturn() {
        String user = "13800000007";
        FragmentMsg list = signIn(user, "102").getFragmentMsg();
        receive(list, user, PushMsgCategory.PROPERTY_NOTICE, "Before");
        app.home();
        server.push(user, PushMsgCategory.COMPANY_NEWS, "Away", "Away text");
        // The background push is stored in the database, so the unread count reaches 2 before the
        // app returns.
        until(() -> DBManager.getInstance().countUnreadMessages(user) == 2);
        app.launch(); // the launcher icon
        // On return the list reloads and shows the newer "Away" first.
        until(() -> list.getMessageCount() == 2);
        assertEquals("Away", list.getPushMessage(0).title);
    }

    @Test
    public void messagesPushedWhileTheListReadsTheDatabaseAreAllListed() {
        String user = "13800000009";
        signIn(user, "101");
        // 300 pushes arrive while the test thread keeps reading the database. No read may return
        // null or fewer rows than the one before it, and the reads must reach all 300 within 20 s.
        for (int i = 1; i <= 300; i++) {
            server.push(user, PushMsgCategory.PROPERTY_NOTICE, "Burst " + i, "text");
        }
        // the network thread saves and counts them while the list reads the database, as its loading task does
        long end = System.currentTimeMillis() + 20000;
        int listed = 0;
        while (listed < 300 && System.currentTimeMillis() < end) {
            List<?> unread = DBManager.getInstance().loadUnreadMessages(user);
            assertTrue(unread != null && unread.size() >= listed);
            listed = unread.size();
        }
        assertEquals(300, listed);
        assertEquals(300, DBManager.getInstance().countUnreadMessages(user));
    }

    @Test
    public void pushedMessagesThatWereReadShowOnceWhenTheListPages() {
        String user = "13800000008";
        FragmentMsg list = signIn(user, "101").getFragmentMsg();
        receive(list, user, PushMsgCategory.PROPERTY_NOTICE, "A", "B", "C");
        // After all three are read, scrolling loads a page from the database. The count staying at
        // 3 shows that those rows are not added a second time.
        read(list, 3);
        scrollToTheEnd(list);
        app.run(1000);
        assertEquals(3, list.getMessageCount());
    }

    @Test
    public void listLoadsFromTheDatabaseNewestFirstAndPagesAtTheLastItem() {
        String user = "13800000002";
        MainActivity main = signIn(user, "101");
        // Twelve messages arrive and are all read, so after the restart the list can only fill
        // from the database.
        for (int i = 1; i <= 12; i++) {
            receive(main.getFragmentMsg(), user, PushMsgCategory.PROPERTY_NOTICE, "Notice " + i);
        }
        read(main.getFragmentMsg(), 12);

        // the app starts again; the first page comes from the database: the newest read ones
        app.close();
        app = new AppRunner().launch();
        // The stored session takes the new app straight to the main screen; 20 s allows for the
        // cold start.
        main = app.runUntil(MainActivity.class, 20000);
        main.findViewById(R.id.main_tab_msg).performClick();
        FragmentMsg list = main.getFragmentMsg();
        // The first page holds 10 messages, sorted by timeLong from newest to oldest, with "Notice
        // 12" on top.
        until(() -> list.getMessageCount() == 10);
        for (int i = 1; i < 10; i++) {
            assertTrue(list.getPushMessage(i - 1).timeLong >= list.getPushMessage(i).timeLong);
        }
        assertEquals("Notice 12", list.getPushMessage(0).title);
        app.run(100);
        TextView category = row(list, 0).findViewById(R.id.message_item_category);
        assertEquals("Property notice", category.getText().toString());
        // The rows were read before the restart, so the new dot is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.message_item_new_dot).getVisibility());

        scrollToTheEnd(list);
        // Paging at the last row loads the other 2: 10 + 2 = 12, with the oldest, "Notice 1", at
        // index 11.
        until(() -> list.getMessageCount() == 12);
        assertEquals("Notice 1", list.getPushMessage(11).title);
    }

    @Test
    public void pullDownSyncsAtMostEveryTwoSecondsAndTimesOutWithAnError() throws IOException {
        String user = "13800000003";
        FragmentMsg list = signIn(user, "102").getFragmentMsg();
        // The message is stored on the server without being pushed, so only a sync fetches it. The
        // empty-list cover must show before the pull.
        TestBackend.unpushed(server, user, "Parking");
        until(() -> list.getView().findViewById(R.id.main_no_message_prompt).isShown());
        pull(list); // through the "No messages yet." cover
        until(() -> list.getMessageCount() == 1);
        assertEquals("Parking", list.getPushMessage(0).title);
        // Letting 300 ms pass ends the refresh. A second pull inside the 2 s window is refused
        // with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the refresh ends
        pull(list);
        assertTrue(toasted(R.string.message_refresh_too_frequent));

        offline(() -> {
            // Running 2100 ms clears the 2 s window, so this pull is allowed and fails with an
            // error because the server is down.
            app.run(2100);
            pull(list);
            until(() -> toasted(R.string.message_refresh_error));
        });
    }

    @Test
    public void readShowsTheMessageStepsMarksItReadAndSizesText() {
        String user = "13800000004";
        MainActivity main = signIn(user, "102");
        FragmentMsg list = main.getFragmentMsg();
        receive(list, user, PushMsgCategory.COMPANY_NEWS, "First");
        receive(list, user, PushMsgCategory.PROPERTY_NOTICE, "Second");
        app.run(100);
        // Row 0 is the newer "Second" and is still unread.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.message_item_new_dot).getVisibility());

        tap(list, 0);
        MessageDetailActivity detail = app.runUntil(MessageDetailActivity.class, 5000);
        // Opening the newest message marks it read, which leaves 1 unread. Next moves on to the
        // older "First" and marks it read too, which hides the tab's red dot.
        assertTrue(app.screen(), app.screen().matches("(?s).*Property notice.*Second.*Second text.*"));
        assertEquals(1, DBManager.getInstance().countUnreadMessages(user));
        detail.findViewById(R.id.msg_detail_next).performClick();
        assertTrue(app.screen(), app.screen().matches("(?s).*Company news.*First.*First text.*"));
        assertEquals(0, DBManager.getInstance().countUnreadMessages(user));
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_msg_red_dot).getVisibility());
        detail.findViewById(R.id.msg_detail_next).performClick();
        // Past the oldest message, next only shows a toast; previous goes back to "Second".
        assertTrue(toasted(R.string.alert_dialog_has_no_more_record));
        detail.findViewById(R.id.msg_detail_previous).performClick();
        assertTrue(app.screen().contains("Second"));

        TextView content = detail.findViewById(R.id.msg_detail_content);
        // Ten steps are enough to reach the size limit in each direction, shown by the max and min
        // toasts. The final size is smaller than the largest.
        for (int i = 0; i < 10; i++) {
            detail.findViewById(R.id.msg_detail_increase_text_size).performClick();
        }
        assertTrue(toasted(R.string.alert_dialog_increase_max));
        float max = content.getTextSize();
        for (int i = 0; i < 10; i++) {
            detail.findViewById(R.id.msg_detail_decrease_text_size).performClick();
        }
        assertTrue(toasted(R.string.alert_dialog_decrease_min));
        assertTrue(content.getTextSize() < max);
    }

    @Test
    public void deleteFromTheDetailScreenBySelectionAndOfflineUntilSignIn() throws IOException {
        String user = "13800000005";
        MainActivity main = signIn(user, "102");
        FragmentMsg list = main.getFragmentMsg();
        // Row 0 is "D", the newest. Deleting it in the detail screen is logged as deleted on the
        // server, leaves 3 messages and shows "C" next.
        receive(list, user, PushMsgCategory.PROPERTY_NOTICE, "A", "B", "C", "D");
        app.run(100);

        tap(list, 0);
        MessageDetailActivity detail = app.runUntil(MessageDetailActivity.class, 5000);
        detail.findViewById(R.id.msg_detail_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        until(() -> TestBackend.messages(server, user).contains("D delivered deleted"));
        assertEquals(3, list.getMessageCount());
        assertTrue(app.screen().contains("C"));
        detail.onBackPressed();
        app.runUntil(MainActivity.class, 5000);
        app.run(100);

        ListView rows = list.listView.getRefreshableView();
        // A long press on row 0 ("C") starts selection, and tapping row 1 ("B") adds it. Clicking
        // main_menu_panel_cancel_select then leads the server to log both as deleted and leaves 1
        // row.
        rows.getOnItemLongClickListener().onItemLongClick(rows, row(list, 0), 1, 1);
        tap(list, 1);
        main.findViewById(R.id.main_menu_panel_cancel_select).performClick();
        until(() -> TestBackend.messages(server, user).containsAll(Arrays.asList("C delivered deleted", "B delivered deleted")));
        until(() -> list.getMessageCount() == 1);

        // "A" is deleted and the user signs out while the server is down. After signing in again,
        // the server must still log the deletion.
        offline(() -> {
            app.run(1000);
            tap(list, 0);
            app.runUntil(MessageDetailActivity.class, 5000).findViewById(R.id.msg_detail_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
            app.runUntil(MainActivity.class, 5000);
            GlobalStorage.getInstance().logout(true);
        });
        logIn(user);
        until(() -> TestBackend.messages(server, user).contains("A delivered deleted"));
    }

    @Test
    public void pushNotificationOpensTheMessageTabAndFetchesTheMessages() {
        String user = "13800000006";
        MainActivity main = signIn(user, "102");
        FragmentMsg list = main.getFragmentMsg();
        main.findViewById(R.id.main_tab_lock).performClick();
        // A server-side message that was never pushed. The intent carries push extras with action
        // singleMsg and the message's id, and it starts MainActivity as a new task from the
        // application context.
        String id = TestBackend.unpushed(server, user, "Gate");
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("action", "singleMsg");
        extra.put("msgId", id);
        Context context = RuntimeEnvironment.getApplication();
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_message", new MiPushMessage(extra)));
        until(() -> list.getMessageCount() == 1 && !list.isHidden());
        assertEquals("Gate", list.getPushMessage(0).title);
        // The tab is switched away and another screen is opened and closed, so the main screen
        // resumes with the same intent still in place.
        main.findViewById(R.id.main_tab_lock).performClick();
        main.startActivity(new Intent(main, GeneralSettingActivity.class));
        app.runUntil(GeneralSettingActivity.class, 5000).finish();
        app.runUntil(MainActivity.class, 5000);
        assertTrue(list.isHidden()); // the push is handled once, not again on every return

        TestBackend.unpushed(server, user, "Hall");
        extra.clear();
        // With action multiMsg and lastMsgTime set to the newest listed message's time, only newer
        // messages are fetched. That gives "Hall" on top and 2 in all.
        extra.put("action", "multiMsg");
        extra.put("lastMsgTime", String.valueOf(list.getPushMessage(0).timeLong));
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_message", new MiPushMessage(extra)));
        until(() -> list.getMessageCount() == 2);
        assertEquals("Hall", list.getPushMessage(0).title);
    }
}
