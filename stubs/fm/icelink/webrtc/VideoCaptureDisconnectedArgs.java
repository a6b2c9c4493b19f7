// Stand-in for the video library's fm.icelink.webrtc.VideoCaptureDisconnectedArgs (outside code): raised when a video capture provider is destroyed.
package fm.icelink.webrtc;

public class VideoCaptureDisconnectedArgs
{
    private VideoCaptureProvider _captureProvider;

    public VideoCaptureProvider getCaptureProvider()
    {
        return _captureProvider;
    }

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }
}
