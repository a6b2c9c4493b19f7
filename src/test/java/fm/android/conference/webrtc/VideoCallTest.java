/*
 * Drives the app against the test backend while door station HALL calls USER. The server is
 * static, so the first signIn seeds the backend once and later tests reuse it, while each test
 * launches and closes its own app. Each step is checked through the lines the door station was
 * told. A line count taken before an action is passed to told, so only lines written after that
 * action can match. pass advances the main looper clock to fire the call's timers, such as the 15
 * s link-up check and the 30 s answer wait. The last test checks EchoCancellation's frame size
 * directly.
 */
package fm.android.conference.webrtc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bellavio.AppRunner;
import com.bellavio.R;
import com.bellavio.activity.LoginActivity;
import com.bellavio.activity.MainActivity;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.GlobalStorage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import fm.icelink.Conference;
import fm.icelink.webrtc.LinkExtensions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A door station calls a signed-in resident of room 101 behind the "Hall" door. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    static final String USER = "13900000001";
    static final String HALL = "a1b2c3d4e5f60718293a4b5c6d7e8f90";

    /**
     * Shared by every test in this class, so state changed on the server, such as HALL being
     * offline, has to be set back before a test ends.
     */
    static BackendServer server;
    AppRunner app;
    /**
     * Records players in creation order, so rings.get(0) is the first ringtone of the test.
     */
    final List<MediaPlayer> rings = new ArrayList<>();

    void signIn() throws Exception {
        // Only the first test seeds the user and the binding to HALL room 101; later tests reuse
        // them.
        if (server == null) {
            server = TestBackend.start();
            TestBackend.user(server, USER, "secret1", HALL, "101");
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> rings.add(player));
        app = new AppRunner().launch();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for either screen, because the stored profile of an earlier test may
        // sign the app in without the login screen.
        while (!(app.top() instanceof LoginActivity || app.top() instanceof MainActivity)
                && System.currentTimeMillis() < end) {
            app.run(50);
        }
        if (app.top() instanceof LoginActivity) {
            app.run(1500);
            app.signIn(USER, "secret1");
        }
        end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s until the app's device list contains HALL, which shows that the binding
        // reached the app.
        while (GlobalStorage.getInstance().findDeviceByDoorId(HALL) == null && System.currentTimeMillis() < end) {
            app.run(50);
        }
        assertNotNull(app.screen(), GlobalStorage.getInstance().findDeviceByDoorId(HALL));
    }

    VideoActivity ring() {
        // The count is taken before the call, so the check below only matches lines written after
        // it.
        int told = server.told(HALL).size();
        assertEquals("ringing", server.call(USER, HALL));
        VideoActivity video = app.runUntil(VideoActivity.class, 5000);
        assertNotNull(app.screen(), video);
        told(told, "VIDEO_ACTIVITY_OPENED from " + USER);
        return video;
    }

    /** Waits until the door station was told a line starting so, after the first skip lines. */
    String told(int skip, String start) {
        // Runs the app in 50 ms steps for up to 8 s of wall-clock time. Math.min keeps subList
        // valid when there are fewer lines than skip; for example, skip 5 with 3 lines scans
        // nothing and the loop keeps waiting.
        long end = System.currentTimeMillis() + 8000;
        do {
            List<String> told = server.told(HALL);
            for (String line : told.subList(Math.min(skip, told.size()), told.size())) {
                if (line.startsWith(start)) {
                    return line;
                }
            }
            app.run(50);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError(start + " not in " + server.told(HALL));
    }

    /** The push service's call notification, sent the given milliseconds ago, opens the call screen. */
    void callPush(long ago) {
        Map<String, String> extra = new HashMap<>();
        extra.put("action", "call");
        extra.put("callerId", HALL);
        // The send time in milliseconds; an ago of 31000 makes the push 31 s old.
        extra.put("time", String.valueOf(System.currentTimeMillis() - ago));
        Context context = RuntimeEnvironment.getApplication();
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        context.startActivity(new Intent(context, VideoActivity.class)
                .putExtra("key_message", new MiPushMessage(extra)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void click(VideoActivity video, int id) {
        video.findViewById(id).performClick();
        app.run(200);
    }

    void pass(long seconds) {
        // idleFor moves the looper clock forward and runs delayed tasks that fall due; the extra
        // 300 ms lets their effects settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        app.run(300);
    }

    String text(VideoActivity video, int id) {
        return ((TextView) video.findViewById(id)).getText().toString();
    }

    /** Waits until onLinkUp, reached through the door station's connectivity checks, cancels the 15 s check. */
    void linksUp(VideoActivity video) {
        // The checker's isEnable field turns false once onLinkUp cancels it, so polling it shows
        // whether the link came up within 5 s.
        Object check = ReflectionHelpers.getField(video, "linkUpSuccessChecker");
        long end = System.currentTimeMillis() + 5000;
        while ((boolean) ReflectionHelpers.getField(check, "isEnable") && System.currentTimeMillis() < end) {
            app.run(50);
        }
        assertFalse("the link did not come up", (boolean) ReflectionHelpers.getField(check, "isEnable"));
    }

    void endsOnMainScreen() {
        assertNotNull(app.screen(), app.runUntil(MainActivity.class, 5000));
        assertFalse(VideoActivity.conferenceStarted);
        assertEquals(null, ReflectionHelpers.getStaticField(App.class, "app")); // the conference is stopped
        // Every test that calls this method closes its app here.
        app.close();
    }

    @Test
    public void ringAnswerWithVideoTalkOpenTheDoorAndHangUp() throws Exception {
        signIn();
        VideoActivity video = ring();
        assertTrue(app.screen(), app.screen().contains("Hall"));
        // The call screen has to show above the lock screen.
        assertTrue((video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertEquals(1, rings.size());
        ViewGroup container = ReflectionHelpers.getStaticField(VideoActivity.class, "container");
        // The container's child count is taken before answering, so one added view can be detected
        // once the door's video is shown.
        int views = container.getChildCount();

        int told = server.told(HALL).size();
        click(video, R.id.btn_accept_video);
        told(told, "CALL CALL_OK_VIDEO_AUDIO from " + USER);
        // Answering ends the ringtone.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(rings.get(0)).getState());
        // the door station offers; the app answers over the Signal link and shows the door's video
        assertTrue(told(told, "OFFER from " + USER).contains("\"isOffer\":false"));
        app.run(300);
        assertEquals(views + 1, container.getChildCount());
        linksUp(video);

        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The call starts on speakerphone; the speaker button switches to the receiver and
        // relabels itself.
        assertTrue(audio.isSpeakerphoneOn());
        click(video, R.id.tv_speaker_mode);
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(video.getString(R.string.receiver_type), text(video, R.id.tv_speaker_mode));
        click(video, R.id.tv_audio_mode);
        assertEquals(video.getString(R.string.audio_stop), text(video, R.id.tv_audio_mode));

        click(video, R.id.btn_open_door);
        // The open request names the user and room 101 from the seeded binding.
        told(told, "open for " + USER + " of room 101");

        click(video, R.id.btn_end_call);
        told(told, "BYE from " + USER);
        endsOnMainScreen();
    }

    @Test
    public void blockedDeviceAnswersAudioOnlyAndTheCallEndsWhenTheLinkDoesNotComeUp() throws Exception {
        signIn();
        // With this manufacturer and model set before the ring, pressing the video button still
        // answers audio only, and the button's label changes to say so.
        ShadowBuild.setManufacturer("Meizu");
        ShadowBuild.setModel("M1 Note");
        VideoActivity video = ring();
        // HALL will answer no connectivity check, so the link cannot come up.
        server.online(HALL, false); // answers no connectivity check
        int told = server.told(HALL).size();
        click(video, R.id.btn_accept_video);
        told(told, "CALL CALL_OK_AUDIO_ONLY from " + USER);
        assertEquals(video.getString(R.string.call_audio_only), text(video, R.id.btn_accept_video));
        told(told, "OFFER from " + USER);
        // At 14 s the call screen is still on top; after 2 s more, past the 15 s check, the
        // failure toast is shown and BYE is sent.
        pass(14);
        assertEquals(video, app.top());
        pass(2);
        assertTrue(ShadowToast.showedToast(video.getString(R.string.link_up_failed)));
        told(told, "BYE from " + USER);
        // Set back before the test ends, because the server is shared with later tests.
        server.online(HALL, true);
        endsOnMainScreen();
    }

    @Test
    public void aLinkThatComesUpLastsUntilTheMaximumCallDuration() throws Exception {
        signIn();
        VideoActivity video = ring();
        int told = server.told(HALL).size();
        click(video, R.id.tv_accept_audio);
        told(told, "CALL CALL_OK_AUDIO_ONLY from " + USER);
        told(told, "OFFER from " + USER);
        linksUp(video);
        Conference conference = ReflectionHelpers.getField(App.getInstance(), "conference");
        // The remote stream's video is muted because the call was answered by voice.
        assertTrue(LinkExtensions.getRemoteStream(conference.getLinks()[0]).getVideoIsMuted()); // answered by voice
        pass(20);
        assertEquals(video, app.top());
        // The call timer text reads at least 20 after 20 s of looper time.
        assertTrue(Integer.parseInt(text(video, R.id.tv_visitor_calling)) >= 20);
        // 20 s plus 41 s gives 61 s of looper time, by which point the maximum call duration has
        // passed.
        pass(41);
        assertTrue(ShadowToast.showedToast(video.getString(R.string.max_call_duration_exceed_notice)));
        told(told, "BYE BYE_MAX_CALL_DURATION_EXCEEDED from " + USER);
        assertNotNull(app.screen(), app.runUntil(MainActivity.class, 5000));
        // A call after a maximum-duration end must still link up and close normally.
        video = ring(); // the next call links up again
        click(video, R.id.btn_accept_video);
        linksUp(video);
        click(video, R.id.btn_end_call);
        endsOnMainScreen();
    }

    @Test
    public void theDoorHangsUp() throws Exception {
        signIn();
        VideoActivity video = ring();
        int told = server.told(HALL).size();
        click(video, R.id.btn_accept_video);
        told(told, "OFFER from " + USER);
        // The hang-up comes from the door station, and the app must leave the call by itself.
        server.bye(HALL);
        endsOnMainScreen();
    }

    @Test
    public void aHungUpCallsLinkUpCheckDoesNotEndTheNextCall() throws Exception {
        signIn();
        VideoActivity video = ring();
        server.online(HALL, false); // the link does not come up, so its check stays pending
        int told = server.told(HALL).size();
        click(video, R.id.btn_accept_video);
        told(told, "OFFER from " + USER);
        // Hangs up 2 s in, while the first call's 15 s check is still pending.
        pass(2);
        click(video, R.id.btn_end_call);
        told(told, "BYE from " + USER);
        assertNotNull(app.screen(), app.runUntil(MainActivity.class, 5000));
        server.online(HALL, true);
        video = ring();
        // Together with the 2 s before, more than 15 s have passed since the first call's check
        // was set, yet the new call's screen stays. The 14 s are also under the new call's 30 s
        // answer wait.
        pass(14); // past the first call's 15 s link-up check
        assertEquals(video, app.top());
        told = server.told(HALL).size();
        click(video, R.id.btn_accept_video);
        told(told, "CALL CALL_OK_VIDEO_AUDIO from " + USER);
        click(video, R.id.btn_end_call);
        endsOnMainScreen();
    }

    @Test
    public void nobodyAnsweringEndsTheCall() throws Exception {
        signIn();
        ring();
        int told = server.told(HALL).size();
        // 31 s of looper time passes the 30 s answer wait.
        pass(31);
        told(told, "CALL CALL_FAILED_ANSWER_WAITING_TIME_OUT from " + USER);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(rings.get(0)).getState());
        endsOnMainScreen();
    }

    @Test
    public void aCallPushRingsOnlyWithin30SecondsAndHangUpOpensTheDoor() throws Exception {
        signIn();
        assertEquals("ringing", server.call(USER, HALL)); // rings on; the app is woken by push as well
        VideoActivity video = app.runUntil(VideoActivity.class, 5000);
        // The ringing screen is closed so the push below has to open a new one.
        video.finish();
        app.runUntil(MainActivity.class, 5000);

        // 31 s old is past the 30 s window, so the main screen stays on top; 5 s old opens the
        // call screen.
        callPush(31000);
        app.run(300);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass()); // too old: no call

        callPush(5000);
        video = app.runUntil(VideoActivity.class, 5000);
        assertTrue(app.screen(), app.screen().contains("Hall"));
        int told = server.told(HALL).size();
        // Hanging up with the open-door button reports a remote hang-up that opens the door
        // directly.
        click(video, R.id.btn_hang_up_with_open_door);
        told(told, "CALL CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT from " + USER);
        endsOnMainScreen();
    }

    @Test
    public void aSecondRingingScreenStopsTheFirstRing() throws Exception {
        signIn();
        VideoActivity first = ring();
        // A push with no delay opens a second call screen over the first.
        callPush(0);
        assertTrue(app.screen(), app.runUntil(() -> app.top() != first, 5000));
        VideoActivity second = (VideoActivity) app.top();
        app.run(300);
        // The second screen has created a second ringtone, and the first one has ended.
        assertEquals(2, rings.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(rings.get(0)).getState());
        int told = server.told(HALL).size();
        click(second, R.id.btn_hang_up_with_open_door);
        told(told, "CALL CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT from " + USER);
        // The first screen has to be closed by hand before the app can return to the main screen.
        first.finish();
        endsOnMainScreen();
    }

    @Test
    public void echoCancellationTakes20MillisecondFramesAt8000Hz() {
        // Bytes 0 to 399 cast to byte, so values past 127 wrap. 320 bytes is 160 16-bit samples,
        // which is 20 ms at 8000 Hz, as the test name says.
        byte[] frame = new byte[400];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) i;
        }
        byte[] near = new byte[320];
        System.arraycopy(frame, 40, near, 0, 320);
        EchoCancellation aec = EchoCancellation.instance();
        // The far end is all zeros, so there is no echo to remove, and the output must equal bytes
        // 40 to 359 of the frame.
        aec.farendBuffer(new byte[320]);
        assertArrayEquals(near, aec.cancelEcho(frame, 40, 320));
        try {
            // 160 bytes is half a frame and is rejected with the length message.
            aec.cancelEcho(frame, 0, 160);
            fail();
        } catch (Exception e) {
            assertEquals("length should be 320", e.getMessage());
        }
        aec.free();
    }
}
