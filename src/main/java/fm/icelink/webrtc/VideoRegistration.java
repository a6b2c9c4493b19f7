/*
 * Registry entry for a video codec: it holds a factory callback and produces initialized codecs
 * whose key matches this registration's encoding name and clock rate.
 */
package fm.icelink.webrtc;

import fm.EmptyFunction;

class VideoRegistration extends Registration
{
    public VideoRegistration()
    {
    }

    public VideoCodec createCodec(String parameters, Object codecState)
    {
        // setCreateCodecCallback must have been called first, since a null callback throws
        // NullPointerException here. The callback must also return a VideoCodec, or the cast
        // fails.
        EmptyFunction createCodec = getCreateCodecCallback();
        VideoCodec codec = (VideoCodec)createCodec.invoke();
        codec.initialize(parameters, codecState, super.getEncodingName(), super.getClockRate());
        return codec;
    }

    public EmptyFunction getCreateCodecCallback()
    {
        return _createCodecCallback;
    }
    private EmptyFunction _createCodecCallback;

    public String getEncodingParameters()
    {
        return null;
    }

    public String getKey()
    {
        return VideoCodec.createKey(super.getEncodingName(), super.getClockRate());
    }

    public void setCreateCodecCallback(EmptyFunction value)
    {
        _createCodecCallback = value;
    }

    @Override
    public String toString()
    {
        return getKey();
    }
}
