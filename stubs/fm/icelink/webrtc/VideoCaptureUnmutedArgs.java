// Stand-in for the video library's fm.icelink.webrtc.VideoCaptureUnmutedArgs (outside code): raised when a video capture provider unmutes.
package fm.icelink.webrtc;

public class VideoCaptureUnmutedArgs
{
    private VideoCaptureProvider _captureProvider;

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }
}
