/*
 * Exercises LocalMediaStream's start, capture, mute and failure paths with a
 * DirectAudioCaptureProvider that the test drives by hand through sendFrame. The shared events
 * list collects, in call order, whatever the start callbacks and the mute handler deliver. Each
 * assertion on its size or on an index therefore checks both that a callback fired and where it
 * fell in that order.
 */
package fm.icelink.webrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import fm.DoubleAction;
import fm.SingleAction;

public class LocalMediaStreamTest {

    /**
     * JUnit 4 creates a fresh instance for each test method, so every test starts with this list
     * empty.
     */
    private final ArrayList<Object> events = new ArrayList<Object>();

    /**
     * Both callbacks append to the same list, so a test can tell which one fired by the type of
     * the element it finds there.
     */
    private LocalStartArgs startArgs(boolean audio, boolean video) {
        LocalStartArgs args = new LocalStartArgs();
        args.setAudio(audio);
        args.setVideo(video);
        args.setOnSuccess(new SingleAction<LocalStartSuccessArgs>() {
            public void invoke(LocalStartSuccessArgs e) {
                events.add(e);
            }
        });
        args.setOnFailure(new SingleAction<LocalStartFailureArgs>() {
            public void invoke(LocalStartFailureArgs e) {
                events.add(e);
            }
        });
        return args;
    }

    // The call's path: the stream starts its microphone, captured frames reach the handler that
    // App adds, muting raises its event and silences the frames, and stop ends the capture.
    @Test
    public void startedStreamRaisesCapturedAudioUntilStopped() {
        DirectAudioCaptureProvider microphone = new DirectAudioCaptureProvider();
        final LocalMediaStream stream = new LocalMediaStream();
        stream.setAudioCaptureProvider(microphone);
        stream.initialize();
        stream.start(startArgs(true, false));

        // With audio alone, start reports through the success callback only, and that callback
        // carries the stream itself.
        assertEquals(1, events.size());
        assertSame(stream, ((LocalStartSuccessArgs) events.get(0)).getLocalStream());
        assertTrue(microphone.getIsRunning());

        final ArrayList<AudioBuffer> captured = new ArrayList<AudioBuffer>();
        stream.addOnAudioCaptured(new DoubleAction<MediaStream, AudioFrameCapturedArgs>() {
            public void invoke(MediaStream sender, AudioFrameCapturedArgs e) {
                assertSame(stream, sender);
                captured.add(e.getBuffer());
            }
        });
        // The handler has to receive this very buffer object rather than a copy, which the
        // assertSame below checks.
        AudioBuffer frame = new AudioBuffer(new byte[320]);
        microphone.sendFrame(frame);
        assertEquals(1, captured.size());
        assertSame(frame, captured.get(0));

        stream.addOnAudioMuted(new SingleAction<MediaStream>() {
            public void invoke(MediaStream sender) {
                events.add(sender);
            }
        });
        assertTrue(stream.muteAudio());
        // The muted event is at index 1 because index 0 already holds the success args from start.
        assertSame(stream, events.get(1));
        assertTrue(stream.getAudioIsMuted());
        // While muted, the frame is dropped, so the count stays at 1; after unmuting, the same
        // frame brings it to 2.
        microphone.sendFrame(frame);
        assertEquals(1, captured.size());
        assertTrue(stream.unmuteAudio());
        microphone.sendFrame(frame);
        assertEquals(2, captured.size());

        stream.stop();
        assertFalse(microphone.getIsRunning());
        // After stop, frames the provider still sends no longer reach the handler, so the count
        // stays at 2.
        microphone.sendFrame(frame);
        assertEquals(2, captured.size());
    }

    // Without a camera provider (the desktop default) a video start fails, names the device and
    // stops the microphone that had already started.
    @Test
    public void failedVideoStartStopsTheStartedAudio() {
        DirectAudioCaptureProvider microphone = new DirectAudioCaptureProvider();
        LocalMediaStream stream = new LocalMediaStream();
        stream.setAudioCaptureProvider(microphone);
        stream.setVideoCaptureProvider(null);
        stream.initialize();
        stream.start(startArgs(true, true));

        // Only the failure callback fires; its exception must begin with the device message and
        // wrap an underlying cause.
        assertEquals(1, events.size());
        LocalStartFailureArgs failure = (LocalStartFailureArgs) events.get(0);
        assertTrue(failure.getException().getMessage().startsWith("Could not access video device."));
        assertNotNull(failure.getException().getCause());
        assertFalse(microphone.getIsRunning());
        // After the failed start stops the microphone, the stream also reports no audio provider.
        assertNull(stream.getAudioCaptureProvider());
    }

    /**
     * Any Exception type passes; the test only requires that start on an uninitialized stream
     * throws rather than reporting through a callback.
     */
    @Test(expected = Exception.class)
    public void startBeforeInitializeThrows() {
        new LocalMediaStream().start(startArgs(true, false));
    }
}
