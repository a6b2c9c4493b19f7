// Stand-in for the video library's fm.icelink.webrtc.AudioCaptureInitializeArgs (outside code): the settings an audio capture provider initializes with.
package fm.icelink.webrtc;

import fm.NullableInteger;

public class AudioCaptureInitializeArgs
{
    private LocalMediaStream _localStream;
    private NullableInteger _deviceNumber = new NullableInteger();
    private int _clockRate;
    private int _channels;
    private boolean _video;
    private NullableInteger _videoDeviceNumber = new NullableInteger();
    private int _videoWidth;
    private int _videoHeight;
    private int _videoFrameRate;
    private int _videoClockRate;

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

    public boolean getVideo()
    {
        return _video;
    }

    public void setVideo(boolean value)
    {
        _video = value;
    }

    public NullableInteger getVideoDeviceNumber()
    {
        return _videoDeviceNumber;
    }

    public void setVideoDeviceNumber(NullableInteger value)
    {
        _videoDeviceNumber = value;
    }

    public int getVideoWidth()
    {
        return _videoWidth;
    }

    public void setVideoWidth(int value)
    {
        _videoWidth = value;
    }

    public int getVideoHeight()
    {
        return _videoHeight;
    }

    public void setVideoHeight(int value)
    {
        _videoHeight = value;
    }

    public int getVideoFrameRate()
    {
        return _videoFrameRate;
    }

    public void setVideoFrameRate(int value)
    {
        _videoFrameRate = value;
    }

    public int getVideoClockRate()
    {
        return _videoClockRate;
    }

    public void setVideoClockRate(int value)
    {
        _videoClockRate = value;
    }
}
