// Stand-in for the video library's fm.icelink.webrtc.VideoDeviceNumberChangedArgs (outside code): raised when a video capture provider switches device.
package fm.icelink.webrtc;

public class VideoDeviceNumberChangedArgs
{
    private VideoCaptureProvider _captureProvider;
    private int _lastDeviceNumber;
    private int _deviceNumber;

    public void setCaptureProvider(VideoCaptureProvider value)
    {
        _captureProvider = value;
    }

    public void setLastDeviceNumber(int value)
    {
        _lastDeviceNumber = value;
    }

    public int getDeviceNumber()
    {
        return _deviceNumber;
    }

    public void setDeviceNumber(int value)
    {
        _deviceNumber = value;
    }
}
