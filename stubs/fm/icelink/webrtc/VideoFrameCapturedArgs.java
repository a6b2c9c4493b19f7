// Stand-in for the video library's fm.icelink.webrtc.VideoFrameCapturedArgs (outside code): a frame raised by a video capture provider.
package fm.icelink.webrtc;

public class VideoFrameCapturedArgs
{
    private VideoCaptureProvider _captureProvider;
    private VideoBuffer _buffer;
    private String[] _peerIds;

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }

    public VideoBuffer getBuffer()
    {
        return _buffer;
    }

    public void setBuffer(VideoBuffer value)
    {
        _buffer = value;
    }

    public String[] getPeerIds()
    {
        return _peerIds;
    }

    public void setPeerIds(String[] value)
    {
        _peerIds = value;
    }
}
