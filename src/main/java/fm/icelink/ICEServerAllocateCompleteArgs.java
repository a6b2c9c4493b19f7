/*
 * Carries the server address, its index, the host candidate and the credentials of an allocation
 * once it has finished, with no outcome field of its own. It has only a no-arg constructor and
 * package-private setters, so code in fm.icelink fills it and code elsewhere reads it.
 */
package fm.icelink;

class ICEServerAllocateCompleteArgs
	extends BaseMediaStreamOutputArgs
{
	public ICEServerAllocateCompleteArgs()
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

	private TransportAddress _serverAddress;

	public TransportAddress getServerAddress()
	{
		return _serverAddress;
	}

	void setServerAddress(TransportAddress value)
	{
		_serverAddress = value;
	}

	/**
	 * This field stays 0 unless set, so index 0 cannot be told apart from an unset value.
	 */
	private int _serverAddressIndex;

	public int getServerAddressIndex()
	{
		return _serverAddressIndex;
	}

	void setServerAddressIndex(int value)
	{
		_serverAddressIndex = value;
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
