/*
 * For a successful bind, carries a server reflexive candidate together with the server address,
 * its index and the host candidate. Unlike the allocation success type, it has no relayed
 * candidate and no credentials. Its setters are package-private, and its fields stay null or 0
 * until they are called.
 */
package fm.icelink;

class ICEServerBindSuccessArgs
	extends BaseMediaStreamOutputArgs
{
	public ICEServerBindSuccessArgs()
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

	private ICEUdpServerReflexiveCandidate _serverReflexiveCandidate;

	public ICEUdpServerReflexiveCandidate getServerReflexiveCandidate()
	{
		return _serverReflexiveCandidate;
	}

	void setServerReflexiveCandidate(ICEUdpServerReflexiveCandidate value)
	{
		_serverReflexiveCandidate = value;
	}
}
