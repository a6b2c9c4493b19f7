// Stand-in for the video library's fm.icelink.webrtc.VideoCaptureInitializeArgs (outside code): the settings a video capture provider initializes with.
package fm.icelink.webrtc;

import fm.NullableInteger;

/**
 * Holds the settings as plain fields with no checks; the two device numbers start as new
 * NullableInteger objects rather than null, and every int setting starts at 0.
 */
public class VideoCaptureInitializeArgs
{
    private LocalMediaStream _localStream;
    private NullableInteger _deviceNumber = new NullableInteger();
    private int _width;
    private int _height;
    private int _frameRate;
    private int _clockRate;
    private boolean _audio;
    private NullableInteger _audioDeviceNumber = new NullableInteger();
    private int _audioClockRate;
    private int _audioChannels;

    public void setLocalStream(LocalMediaStream value)
    {
        _localStream = value;
    }

    public NullableInteger getDeviceNumber()
    {
        return _deviceNumber;
    }

    public void setDeviceNumber(NullableInteger value)
    {
        _deviceNumber = value;
    }

    public int getWidth()
    {
        return _width;
    }

    public void setWidth(int value)
    {
        _width = value;
    }

    public int getHeight()
    {
        return _height;
    }

    public void setHeight(int value)
    {
        _height = value;
    }

    public int getFrameRate()
    {
        return _frameRate;
    }

    public void setFrameRate(int value)
    {
        _frameRate = value;
    }

    public int getClockRate()
    {
        return _clockRate;
    }

    public void setClockRate(int value)
    {
        _clockRate = value;
    }

    public boolean getAudio()
    {
        return _audio;
    }

    public void setAudio(boolean value)
    {
        _audio = value;
    }

    public NullableInteger getAudioDeviceNumber()
    {
        return _audioDeviceNumber;
    }

    public void setAudioDeviceNumber(NullableInteger value)
    {
        _audioDeviceNumber = value;
    }

    public int getAudioClockRate()
    {
        return _audioClockRate;
    }

    public void setAudioClockRate(int value)
    {
        _audioClockRate = value;
    }

    public int getAudioChannels()
    {
        return _audioChannels;
    }

    public void setAudioChannels(int value)
    {
        _audioChannels = value;
    }
}
