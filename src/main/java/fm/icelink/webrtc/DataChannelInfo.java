/*
 * Describes one data channel: its label, a random synchronization source and a random 16-character
 * cname. It also holds the receive callback and unhandled-exception handlers. Incoming data is
 * delivered through raiseOnReceive, which wraps it in DataChannelReceiveArgs drawn from the link.
 * If the receive handler throws, the exception first goes to the unhandled-exception handlers. If
 * none of them marks it handled, it is rethrown asynchronously. JSON conversion is delegated to
 * Serializer.
 */
package fm.icelink.webrtc;

import fm.AsyncException;
import fm.Delegate;
import fm.IntegerExtensions;
import fm.LockedRandomizer;
import fm.ParseAssistant;
import fm.SingleAction;
import fm.icelink.Link;
import fm.icelink.UnhandledExceptionArgs;

public class DataChannelInfo
{
	/**
	 * Four random bytes are packed big-endian, e.g. 1,2,3,4 gives 0x01020304 = 16909060, then
	 * round-tripped through a string into a long; the maximum is 0x7FFFFFFF.
	 */
	DataChannelInfo()
	{
		// top byte limited to 0-127 so the value stays non-negative as an int
		setSynchronizationSource(ParseAssistant.parseLongValue(IntegerExtensions.toString(Integer.valueOf((LockedRandomizer.next(128) * 0x1000000) + (LockedRandomizer.next(256) * 0x10000) + (LockedRandomizer.next(256) * 0x100) + LockedRandomizer.next(256)))));
		setCname(LockedRandomizer.randomString(16));
	}
	
	/**
	 * Chains to the package constructor so the random SSRC and cname are assigned before the
	 * label.
	 */
	public DataChannelInfo(String label)
	{
		this();
		setLabel(label);
	}
	
	private String _cname;
	public String getCname()
	{
		return _cname;
	}
	public void setCname(String value)
	{
		_cname = value;
	}
	
	private String _label;
	public String getLabel()
	{
		return _label;
	}
	public void setLabel(String value)
	{
		_label = value;
	}
		
	private SingleAction _onReceive;
	public SingleAction getOnReceive()
	{
		return _onReceive;
	}
	public void setOnReceive(SingleAction value)
	{
		_onReceive = value;
	}
	
	private long _synchronizationSource;
	public long getSynchronizationSource()
	{
		return _synchronizationSource;
	}
	public void setSynchronizationSource(long value)
	{
		_synchronizationSource = value;
	}
	
	/**
	 * Does nothing when no receive handler is set; conference and dynamic properties are copied
	 * from the link at call time.
	 */
	void raiseOnReceive(Link link, String data) {
		SingleAction handler = getOnReceive();

		if (handler != null) {
			try {
				DataChannelReceiveArgs args = new DataChannelReceiveArgs();
				args.setLink(link);
				args.setConference(link.getConference());
				args.setChannelInfo(this);
				args.setData(data);
				args.setDynamicProperties(link.getDynamicProperties());

				handler.invoke(args);
			}
			catch (Exception ex) {
				// An exception is rethrown asynchronously when no handler exists or none sets
				// Handled, so receive errors are never silently dropped.
				if (!raiseUnhandledException(ex)) {
					AsyncException.asyncThrow(ex, "DataChannelInfo -> OnReceive");
				}
			}
		}
	}
	
	private SingleAction _onUnhandledException;
	public void addOnUnhandledException(SingleAction value)
	{
		_onUnhandledException = (SingleAction) Delegate.combine(_onUnhandledException, value);
	}
	
	/**
	 * Handled is read from the args even when a handler throws, so a handler that set it before
	 * failing still counts.
	 */
	private boolean raiseUnhandledException(Exception ex) {
		boolean handled = false;

		SingleAction handler = _onUnhandledException;
		if (handler != null) {
			UnhandledExceptionArgs args = new UnhandledExceptionArgs();
			args.setException(ex);
			try {
				handler.invoke(args);
			}
			catch (Exception handlerEx) {
				AsyncException.asyncThrow(handlerEx, "DataChannelInfo -> OnUnhandledException");
			}
			handled = args.getHandled();
		}

		return handled;
	}
	
	public void removeOnUnhandledException(SingleAction value)
	{
		_onUnhandledException = (SingleAction) Delegate.remove(_onUnhandledException, value);
	}

	public String toJson() {
		return toJson(this);
	}

	public static String toJson(DataChannelInfo info) {
		return Serializer.serializeDataChannelInfo(info);
	}

	public static DataChannelInfo fromJson(String json) {
		return Serializer.deserializeDataChannelInfo(json);
	}

	public static String toJsonMultiple(DataChannelInfo[] infos) {
		return Serializer.serializeDataChannelInfoArray(infos);
	}

	public static DataChannelInfo[] fromJsonMultiple(String json) {
		return Serializer.deserializeDataChannelInfoArray(json);
	}

}
