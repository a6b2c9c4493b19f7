/*
 * Carries the exception from a failed bind, along with the server address, its index and the host
 * candidate used. Every field starts as null or 0 and is filled only by package-private setters.
 */
package fm.icelink;

class ICEServerBindFailureArgs
	extends BaseMediaStreamOutputArgs
{
	public ICEServerBindFailureArgs()
	{
	}

	/**
	 * This stays null until package code sets it, so readers cannot assume a cause is present.
	 */
	private Exception _exception;

	public Exception getException()
	{
		return _exception;
	}

	void setException(Exception value)
	{
		_exception = value;
	}

	private ICEUdpHostCandidate _hostCandidate;

	public ICEUdpHostCandidate getHostCandidate()
	{
		return _hostCandidate;
	}

	void setHostCandidate(ICEUdpHostCandidate value)
	{
		_hostCandidate = value;
	}

	private TransportAddress _serverAddress;

	public TransportAddress getServerAddress()
	{
		return _serverAddress;
	}

	void setServerAddress(TransportAddress value)
	{
		_serverAddress = value;
	}

	private int _serverAddressIndex;

	public int getServerAddressIndex()
	{
		return _serverAddressIndex;
	}

	void setServerAddressIndex(int value)
	{
		_serverAddressIndex = value;
	}
}
