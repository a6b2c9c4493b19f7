// Stand-in for the video library's fm.icelink.webrtc.VideoCapturePreviewMutedArgs (outside code): raised when a video capture provider mutes its preview.
package fm.icelink.webrtc;

public class VideoCapturePreviewMutedArgs
{
    private VideoCaptureProvider _captureProvider;

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }
}
