// Stand-in for the video library's fm.icelink.webrtc.AudioRegistration (outside code): an audio codec registered with its rate and channels.
package fm.icelink.webrtc;

import fm.EmptyFunction;
import fm.IntegerExtensions;

class AudioRegistration extends Registration
{
    private int _channels;
    private EmptyFunction<AudioCodec> _createCodecCallback;

    AudioRegistration(String encodingName, int clockRate, int channels, EmptyFunction<AudioCodec> createCodecCallback)
    {
        setEncodingName(encodingName);
        setClockRate(clockRate);
        _channels = channels;
        _createCodecCallback = createCodecCallback;
    }

    public AudioCodec createCodec(String parameters, Object codecState)
    {
        AudioCodec codec = _createCodecCallback.invoke();
        codec.initialize(parameters, codecState, getEncodingName(), getClockRate(), _channels);
        return codec;
    }

    public String getEncodingParameters()
    {
        return IntegerExtensions.toString(_channels);
    }

    public String getKey()
    {
        return AudioCodec.createKey(getEncodingName(), getClockRate(), _channels);
    }
}
