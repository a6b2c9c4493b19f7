// Stand-in for the video library's Android device providers (outside code): microphone, speaker, camera and video view are plain stand-ins.
package fm.icelink.webrtc;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class DefaultAndroidProviders
{
    private static Context _context;

    public static Context getAndroidContext()
    {
        return _context;
    }

    public static void setAndroidContext(Context value)
    {
        _context = value;
    }

    public static void setAndroidActivity(Activity value)
    {
        _context = value;
    }

    public static AudioCaptureProvider getAudioCaptureProvider()
    {
        return new SoundAudioCaptureProvider();
    }

    public static AudioRenderProvider getAudioRenderProvider()
    {
        return new SoundAudioRenderProvider();
    }

    public static VideoCaptureProvider getVideoCaptureProvider(LayoutScale layoutScale)
    {
        return new Camera(_context);
    }

    public static VideoRenderProvider getVideoRenderProvider(LayoutScale layoutScale)
    {
        return new Display(_context);
    }

    /**
     * Front (0) and rear (1) camera; captures no frames. Its preview is a plain view.
     */
    private static class Camera extends VideoCaptureProvider
    {
        private View _preview;

        Camera(Context context)
        {
            _preview = context == null ? null : new View(context);
        }

        public String[] getDeviceNames()
        {
            return new String[] { "Front camera", "Rear camera" };
        }

        public int getFrontDeviceNumber()
        {
            return 0;
        }

        public int getRearDeviceNumber()
        {
            return 1;
        }

        public String getLabel()
        {
            return "Camera";
        }

        public Object getPreviewControl()
        {
            return _preview;
        }

        public void initialize(VideoCaptureInitializeArgs args)
        {
        }

        /**
         * Takes the desired device, as switchToDeviceNumber sets it before restarting.
         */
        public boolean start()
        {
            // Opens no camera and raises no frames; it only records the chosen device, while the
            // library's Android camera provider captures from that device camera.
            setDeviceNumber(getDesiredDeviceNumber().getHasValue() ? getDesiredDeviceNumber().getValue() : getFrontDeviceNumber());
            return true;
        }

        public void stop()
        {
        }

        public void destroy()
        {
        }
    }

    /**
     * A plain view that shows no frames.
     */
    private static class Display extends VideoRenderProvider
    {
        private View _view;

        Display(Context context)
        {
            _view = context == null ? null : new View(context);
        }

        public Object getControl()
        {
            return _view;
        }

        public void initialize(VideoRenderInitializeArgs args)
        {
        }

        /**
         * Draws nothing into the view, while the library's Android render provider shows each
         * frame in its view.
         */
        public void render(VideoBuffer buffer)
        {
        }

        public void destroy()
        {
        }
    }
}
