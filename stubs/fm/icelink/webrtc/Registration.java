// Stand-in for the video library's fm.icelink.webrtc.Registration (outside code): a codec registered under an encoding name and clock rate.
package fm.icelink.webrtc;

public abstract class Registration
{
    private String _encodingName;
    private int _clockRate;

    public String getEncodingName()
    {
        return _encodingName;
    }

    void setEncodingName(String value)
    {
        _encodingName = value;
    }

    public int getClockRate()
    {
        return _clockRate;
    }

    void setClockRate(int value)
    {
        _clockRate = value;
    }
}
