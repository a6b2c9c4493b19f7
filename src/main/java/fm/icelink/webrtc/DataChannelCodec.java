/*
 * Base for data-channel codecs: subclasses supply encode/decode and RTP packetization, and this
 * class wraps encode and decode with busy flags and error logging. A codec is identified by an
 * uppercase "ENCODING:RATE" key.
 */
package fm.icelink.webrtc;

import fm.IntegerExtensions;
import fm.Log;
import fm.StringExtensions;
import fm.icelink.RTPPacket;

public abstract class DataChannelCodec extends Codec 
{
	protected DataChannelCodec() {
		super();
	}
	
	/**
	 * For example, ("text", 90000) gives "TEXT:90000"; the name is uppercased, so keys compare
	 * case-insensitively by encoding name.
	 */
	public static String createKey(String encodingName, int clockRate)
	{
		return StringExtensions.format("{0}:{1}", StringExtensions.toUpper(encodingName), IntegerExtensions.toString(Integer.valueOf(clockRate)));
	}
		
	public abstract byte[] encode(DataChannelBuffer buffer);
	/**
	 * Returns null when the codec is being destroyed or when encode throws; the exception is
	 * logged with the codec key rather than propagated.
	 */
	byte[] encodeInternal(DataChannelBuffer buffer) {
		__encoding = true;
	
		try
		{
			if (__destroying) {
				return null;
			}

			return encode(buffer);
		}
		catch (Exception ex)
		{
			Log.error(StringExtensions.format("Could not encode data-channel frame ({0}).", getKey()), ex);
		}
		finally
		{
			// The finally clears the busy flag on every exit path, including the early return
			// during destruction.
			__encoding = false;
		}
		return null;
	}

	public abstract DataChannelBuffer decode(byte[] buffer, RTPPacket sourcePacket);
	/**
	 * Mirrors encodeInternal: null on destruction or failure, with the busy flag held only for the
	 * duration of decode.
	 */
	DataChannelBuffer decodeInternal(byte[] buffer, RTPPacket sourcePacket) {
		__decoding = true;

		try
		{
			if (__destroying)
			{
				return null;
			}

			return decode(buffer, sourcePacket);
		}
		catch (Exception ex)
		{
			Log.error(StringExtensions.format("Could not decode data-channel frame ({0}).", getKey()), ex);
		}
		finally
		{
			__decoding = false;
		}
		return null;
	}

	public abstract RTPPacket[] packetize(byte[] buffer, DataChannelBuffer sourceBuffer);
	
	public abstract int getExtraByteCount();

	public abstract byte[] depacketize(RTPPacket packet);

	/**
	 * Uses the same createKey format as DataChannelRegistration.getKey, so a codec and the
	 * registration that built it produce equal keys.
	 */
	public String getKey() {
		return createKey(super.getEncodingName(), super.getClockRate());
	}
	
	/**
	 * When no clock rate is given, it defaults to 90000.
	 */
	public boolean initialize(String name, Object provider, String encodingName) {
		return initialize(name, provider, encodingName, 90000);
	}
	
	public boolean initialize(String name, Object provider, String encodingName, int clockRate) {
		return super.initializeBase(name, provider, encodingName, clockRate);
	}
	
	@Override
	public String toString() {
		return StringExtensions.format("{0}, {1}Hz", super.getEncodingName(), IntegerExtensions.toString(Integer.valueOf(super.getClockRate())));
	}

}
