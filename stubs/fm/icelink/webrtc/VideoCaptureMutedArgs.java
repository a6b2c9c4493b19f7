// Stand-in for the video library's fm.icelink.webrtc.VideoCaptureMutedArgs (outside code): raised when a video capture provider mutes.
package fm.icelink.webrtc;

public class VideoCaptureMutedArgs
{
    private VideoCaptureProvider _captureProvider;

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }
}
