// Stand-in for the video library's fm.icelink.webrtc.AudioDeviceNumberChangedArgs (outside code): raised when an audio capture provider switches device.
package fm.icelink.webrtc;

public class AudioDeviceNumberChangedArgs
{
    private int _deviceNumber;

    public int getDeviceNumber()
    {
        return _deviceNumber;
    }

    public void setDeviceNumber(int value)
    {
        _deviceNumber = value;
    }
}
