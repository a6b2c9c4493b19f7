/*
 * Carries the server address, its index and the host candidate of a finished bind, with no outcome
 * or exception field. Package code fills it through package-private setters after the no-arg
 * constructor runs.
 */
package fm.icelink;

class ICEServerBindCompleteArgs
	extends BaseMediaStreamOutputArgs
{
	public ICEServerBindCompleteArgs()
	{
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
