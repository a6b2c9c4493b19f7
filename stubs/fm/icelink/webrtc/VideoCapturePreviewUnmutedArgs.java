// Stand-in for the video library's fm.icelink.webrtc.VideoCapturePreviewUnmutedArgs (outside code): raised when a video capture provider unmutes its preview.
package fm.icelink.webrtc;

public class VideoCapturePreviewUnmutedArgs
{
    private VideoCaptureProvider _captureProvider;

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }
}
