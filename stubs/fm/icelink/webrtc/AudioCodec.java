// Stand-in for the video library's fm.icelink.webrtc.AudioCodec (outside code): the base of the audio codecs.
package fm.icelink.webrtc;

import fm.IntegerExtensions;
import fm.Log;
import fm.StringExtensions;
import fm.icelink.RTPPacket;

public abstract class AudioCodec extends Codec
{
    /**
     * Audio is captured at 8000 Hz mono, the rate of the app's one audio codec and of its echo
     * canceller.
     */
    private static int __captureClockRate = 8000;
    private static int __captureChannels = 1;

    public static int getCaptureClockRate()
    {
        return __captureClockRate;
    }

    public static int getCaptureChannels()
    {
        return __captureChannels;
    }

    /**
     * For example "opus", 8000 Hz, 1 channel gives "OPUS:8000:1".
     */
    public static String createKey(String encodingName, int clockRate, int channels)
    {
        return StringExtensions.format("{0}:{1}:{2}", StringExtensions.toUpper(encodingName), IntegerExtensions.toString(clockRate), IntegerExtensions.toString(channels));
    }

    private int _packetTime;
    private int _channels;

    protected AudioCodec(int packetTime)
    {
        _packetTime = packetTime;
    }

    public int getPacketTime()
    {
        return _packetTime;
    }

    public String getKey()
    {
        return createKey(getEncodingName(), getClockRate(), _channels);
    }

    boolean initialize(String encodingParameters, Object codecState, String encodingName, int clockRate, int channels)
    {
        _channels = channels;
        return initializeBase(encodingParameters, codecState, encodingName, clockRate);
    }

    public abstract byte[] encode(AudioBuffer audioBuffer);

    public abstract AudioBuffer decode(byte[] encodedData);

    public abstract RTPPacket[] packetize(byte[] encodedData);

    public abstract byte[] depacketize(RTPPacket packet);

    /**
     * Null once destroying or when encoding fails; failures are logged.
     */
    byte[] encodeInternal(AudioBuffer audioBuffer)
    {
        __encoding = true;
        try
        {
            return __destroying ? null : encode(audioBuffer);
        }
        catch (Exception ex)
        {
            Log.error(StringExtensions.format("Could not encode audio frame ({0}).", getKey()), ex);
            return null;
        }
        finally
        {
            __encoding = false;
        }
    }
}
