/*
 * Registration entry that builds data-channel codecs. A supplied factory callback creates each
 * codec, which is then initialized with this registration's encoding name and clock rate. Its key
 * uses the same format as DataChannelCodec keys.
 */
package fm.icelink.webrtc;

import fm.EmptyFunction;

class DataChannelRegistration extends Registration
{
	public DataChannelRegistration()
	{
	}

	private EmptyFunction _createCodecCallback;
	public EmptyFunction getCreateCodecCallback()
	{
		return _createCodecCallback;
	}

	public void setCreateCodecCallback(EmptyFunction value)
	{
		_createCodecCallback = value;
	}

	/**
	 * The callback must return a DataChannelCodec, or the cast throws. Initializing it with this
	 * registration's encoding and rate makes codec.getKey() equal to getKey().
	 */
	public DataChannelCodec createCodec(String name, Object provider)
	{
		DataChannelCodec codec = (DataChannelCodec)getCreateCodecCallback().invoke();

		codec.initialize(name, provider, super.getEncodingName(), super.getClockRate());

		return codec;
	}

	/**
	 * Data-channel registrations carry no encoding parameters, so this returns null.
	 */
	public String getEncodingParameters()
	{
		return null;
	}

	public String getKey()
	{
		return DataChannelCodec.createKey(super.getEncodingName(), super.getClockRate());
	}

	@Override
	public String toString()
	{
		return getKey();
	}

}
