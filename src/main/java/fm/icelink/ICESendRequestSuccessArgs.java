/*
 * Holds the outcome of a request that succeeded: the request and its response, the local and
 * remote addresses, the relay used, attempt numbers, a count of discarded packets and the message
 * broker. There is only a no-arg constructor and every setter is package-private, so code in
 * fm.icelink fills the object and code elsewhere can only read it.
 */
package fm.icelink;

class ICESendRequestSuccessArgs
	extends fm.Dynamic
{
	public ICESendRequestSuccessArgs()
	{
	}

	private TransportAddress _address;

	public TransportAddress getAddress()
	{
		return _address;
	}

	void setAddress(TransportAddress value)
	{
		_address = value;
	}

	private int _attempt;

	public int getAttempt()
	{
		return _attempt;
	}

	void setAttempt(int value)
	{
		_attempt = value;
	}

	/**
	 * Nothing in this class computes the count; it stays 0 until package code sets it.
	 */
	private int _discardedPacketCount;

	public int getDiscardedPacketCount()
	{
		return _discardedPacketCount;
	}

	void setDiscardedPacketCount(int value)
	{
		_discardedPacketCount = value;
	}

	private int _maxAttempts;

	public int getMaxAttempts()
	{
		return _maxAttempts;
	}

	void setMaxAttempts(int value)
	{
		_maxAttempts = value;
	}

	private ICEMessageBroker _messageBroker;

	public ICEMessageBroker getMessageBroker()
	{
		return _messageBroker;
	}

	void setMessageBroker(ICEMessageBroker value)
	{
		_messageBroker = value;
	}

	private TransportAddress _remoteAddress;

	public TransportAddress getRemoteAddress()
	{
		return _remoteAddress;
	}

	void setRemoteAddress(TransportAddress value)
	{
		_remoteAddress = value;
	}

	private STUNMessage _request;

	public STUNMessage getRequest()
	{
		return _request;
	}

	void setRequest(STUNMessage value)
	{
		_request = value;
	}

	private STUNMessage _response;

	public STUNMessage getResponse()
	{
		return _response;
	}

	void setResponse(STUNMessage value)
	{
		_response = value;
	}

	private TransportAddress _turnRelay;

	public TransportAddress getTurnRelay()
	{
		return _turnRelay;
	}

	void setTurnRelay(TransportAddress value)
	{
		_turnRelay = value;
	}
}
