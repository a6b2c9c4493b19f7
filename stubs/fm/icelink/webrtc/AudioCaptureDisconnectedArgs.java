// Stand-in for the video library's fm.icelink.webrtc.AudioCaptureDisconnectedArgs (outside code): raised when an audio capture provider is destroyed.
package fm.icelink.webrtc;

public class AudioCaptureDisconnectedArgs
{
    private AudioCaptureProvider _captureProvider;

    public AudioCaptureProvider getCaptureProvider()
    {
        return _captureProvider;
    }

    public void setCaptureProvider(AudioCaptureProvider value)
    {
        _captureProvider = value;
    }
}
