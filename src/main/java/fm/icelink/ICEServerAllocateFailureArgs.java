/*
 * Carries the same server, index, host candidate and credential fields as the completion type,
 * plus the exception from a failed allocation. Every field starts as null or 0. Fields are set
 * only through package-private setters after the no-arg constructor runs.
 */
package fm.icelink;

class ICEServerAllocateFailureArgs
	extends BaseMediaStreamOutputArgs
{
	public ICEServerAllocateFailureArgs()
	{
	}

	/**
	 * The field is typed as Exception, so a Throwable that is not an Exception cannot be stored
	 * here.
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
