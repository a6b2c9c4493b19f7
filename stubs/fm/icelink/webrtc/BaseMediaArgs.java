// Stand-in for the video library's fm.icelink.webrtc.BaseMediaArgs (outside code): the media settings shared by the start and get-media arguments.
package fm.icelink.webrtc;

import fm.NullableInteger;

public class BaseMediaArgs
{
    private boolean _audio;
    private boolean _video;
    private NullableInteger _audioDeviceNumber = new NullableInteger();
    private NullableInteger _videoDeviceNumber = new NullableInteger();
    private int _videoWidth;
    private int _videoHeight;
    private int _videoFrameRate;

    public boolean getAudio()
    {
        return _audio;
    }

    public void setAudio(boolean value)
    {
        _audio = value;
    }

    public boolean getVideo()
    {
        return _video;
    }

    public void setVideo(boolean value)
    {
        _video = value;
    }

    public NullableInteger getAudioDeviceNumber()
    {
        return _audioDeviceNumber;
    }

    public void setAudioDeviceNumber(NullableInteger value)
    {
        _audioDeviceNumber = value;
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
}
