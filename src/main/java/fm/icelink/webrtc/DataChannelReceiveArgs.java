/*
 * Event arguments passed to a data channel's receive handler: the link context from BaseLinkArgs
 * plus the channel info and received text. The setters are package-private, so only this package
 * fills them; JSON conversion goes through Serializer.
 */
package fm.icelink.webrtc;

import fm.icelink.BaseLinkArgs;

public class DataChannelReceiveArgs extends BaseLinkArgs
{
	private DataChannelInfo _channelInfo;
	public DataChannelInfo getChannelInfo()
	{
		return _channelInfo;
	}
	void setChannelInfo(DataChannelInfo value)
	{
		_channelInfo = value;
	}

	private String _data;
	public String getData()
	{
		return _data;
	}
	void setData(String value)
	{
		_data = value;
	}

	public String toJson() {
		return DataChannelReceiveArgs.toJson(this);
	}

	public static String toJson(DataChannelReceiveArgs args) {
		return Serializer.serializeDataChannelReceiveArgs(args);
	}

	public static DataChannelReceiveArgs fromJson(String json) {
		return Serializer.deserializeDataChannelReceiveArgs(json);
	}
}
