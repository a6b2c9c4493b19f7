/*
 * Base for video codecs in which encodeInternal and decodeInternal wrap the abstract encode and
 * decode. Each wrapper raises the inherited encoding or decoding flag for the duration of the call
 * and returns null without work once the destroying flag is set. Any exception is logged and
 * swallowed as a null result. Codecs are keyed by upper-cased encoding name plus clock rate, and
 * initialization defaults to a 90000 Hz clock.
 */
package fm.icelink.webrtc;

import fm.icelink.RTPPacket;

/**
 * Provides a base for implementing video codecs.
 */
public abstract class VideoCodec extends Codec
{
    protected VideoCodec()
    {
    }

    public static String createKey(String encodingName, int clockRate)
    {
        // Builds the lookup key; e.g. "vp8" at 90000 gives "VP8:90000", so differences in letter
        // case in the name do not change the key.
        return fm.StringExtensions.format("{0}:{1}", fm.StringExtensions.toUpper(encodingName), fm.IntegerExtensions.toString(clockRate));
    }

    private static int __captureClockRate = 90000;

    public static int getCaptureClockRate()
    {
        return fm.icelink.webrtc.VideoCodec.__captureClockRate;
    }

    public abstract fm.icelink.webrtc.VideoBuffer decode(byte[] encodedData);

    fm.icelink.webrtc.VideoBuffer decodeInternal(byte[] encodedData)
    {
        // The flag is raised before the destroying check and cleared in finally, so it is down
        // again on every exit, including the early null return and a thrown exception.
        __decoding = true;
        try
        {
            if (__destroying)
            {
                return null;
            }
            return decode(encodedData);
        }
        catch (Exception ex)
        {
            // Errors are logged with the codec key and turned into a null frame, so callers must
            // treat null as no output.
            fm.Log.error(fm.StringExtensions.format("Could not decode video frame ({0}).", getKey()), ex);
        }
        finally
        {
            __decoding = false;
        }
        return null;
    }

    /**
     * Gets whether the decoder requires a 
     * key frame before decoding can begin. 
     */
    public abstract boolean decoderNeedsKeyFrame();

    /**
     * Depacketizes an RTP packet payload 
     * into encoded media.
     */
    public abstract byte[] depacketize(RTPPacket packet);

    /**
     * Encodes video data from the specified raw video frame 
     * and returns an encoded media frame.
     */
    public abstract byte[] encode(fm.icelink.webrtc.VideoBuffer videoBuffer);

    byte[] encodeInternal(fm.icelink.webrtc.VideoBuffer videoBuffer)
    {
        __encoding = true;
        try
        {
            if (__destroying)
            {
                return null;
            }
            return encode(videoBuffer);
        }
        catch (Exception ex)
        {
            fm.Log.error(fm.StringExtensions.format("Could not encode video frame ({0}).", getKey()), ex);
        }
        finally
        {
            __encoding = false;
        }
        return null;
    }

    public String getKey()
    {
        // Uses the same format as createKey, so a codec and its registration yield the same key.
        return fm.icelink.webrtc.VideoCodec.createKey(super.getEncodingName(), super.getClockRate());
    }

    /**
     * Initializes the video codec.
     */
    public boolean initialize(String encodingParameters, Object codecState, String encodingName)
    {
        return initialize(encodingParameters, codecState, encodingName, 90000);
    }

    public boolean initialize(String encodingParameters, Object codecState, String encodingName, int clockRate)
    {
        return super.initializeBase(encodingParameters, codecState, encodingName, clockRate);
    }

    /**
     * Packetizes encoded media into RTP packet payloads.
     */
    public abstract RTPPacket[] packetize(byte[] encodedData);

    @Override
    public String toString()
    {
        // Reads, for example, "VP8, 90000Hz", with the encoding name kept in its stored case.
        return fm.StringExtensions.format("{0}, {1}Hz", super.getEncodingName(), fm.IntegerExtensions.toString(super.getClockRate()));
    }
}
