// Stand-in for the video library's fm.icelink.webrtc.GetMediaSuccessArgs (outside code): raised when user media was got.
package fm.icelink.webrtc;

public class GetMediaSuccessArgs
{
    private LocalMediaStream _localStream;

    public LocalMediaStream getLocalStream()
    {
        return _localStream;
    }

    public void setLocalStream(LocalMediaStream value)
    {
        _localStream = value;
    }
}
