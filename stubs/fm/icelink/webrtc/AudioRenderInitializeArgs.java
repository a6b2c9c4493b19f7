// Stand-in for the video library's fm.icelink.webrtc.AudioRenderInitializeArgs (outside code): the settings an audio render provider initializes with.
package fm.icelink.webrtc;

public class AudioRenderInitializeArgs
{
    private int _clockRate;
    private int _channels;

    public int getClockRate()
    {
        return _clockRate;
    }

    public void setClockRate(int value)
    {
        _clockRate = value;
    }

    public int getChannels()
    {
        return _channels;
    }

    public void setChannels(int value)
    {
        _channels = value;
    }
}
