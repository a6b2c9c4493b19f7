// Stand-in for the video library's microphone capture provider (outside code, a device): opens nothing and captures no frames.
package fm.icelink.webrtc;

public class SoundAudioCaptureProvider extends AudioCaptureProvider
{
    public String[] getDeviceNames()
    {
        return new String[] { getLabel() };
    }

    public String getLabel()
    {
        return "Microphone";
    }

    public void initialize(AudioCaptureInitializeArgs args)
    {
    }

    public boolean start()
    {
        return true;
    }

    public void stop()
    {
    }

    public void destroy()
    {
    }
}
