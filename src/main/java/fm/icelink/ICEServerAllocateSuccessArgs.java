/*
 * For a successful allocation, carries a relayed and a server reflexive candidate alongside the
 * server address, index, host candidate and credentials of the request. Like the other output
 * types, it has only a no-arg constructor and package-private setters. Its fields stay null or 0
 * until package code fills them.
 */
package fm.icelink;

class ICEServerAllocateSuccessArgs
	extends BaseMediaStreamOutputArgs
{
	public ICEServerAllocateSuccessArgs()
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

	private String _password;

	public String getPassword()
	{
		return _password;
	}

	void setPassword(String value)
	{
		_password = value;
	}

	private String _realm;

	public String getRealm()
	{
		return _realm;
	}

	void setRealm(String value)
	{
		_realm = value;
	}

	/**
	 * Both candidate fields are UDP types, matching the UDP host candidate field. Nothing in this
	 * class checks that they belong together or that either is set.
	 */
	private ICEUdpRelayedCandidate _relayedCandidate;

	public ICEUdpRelayedCandidate getRelayedCandidate()
	{
		return _relayedCandidate;
	}

	void setRelayedCandidate(ICEUdpRelayedCandidate value)
	{
		_relayedCandidate = value;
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

	private String _username;

	public String getUsername()
	{
		return _username;
	}

	void setUsername(String value)
	{
		_username = value;
	}
}
