/*
 * Bundles the input for one allocation against a server: the server address, the UDP host
 * candidate to use, credentials as username, realm and password, an index for the server address
 * and three callbacks. The constructor rejects a null among any of its five arguments before
 * storing them, so a freshly built object has all five set. The index and callbacks start at 0 and
 * null until their setters are called. The complete, failure and success argument types in this
 * package carry the same server, index, candidate and credential fields.
 */
package fm.icelink;

import fm.SingleAction;

class ICEServerAllocateArgs
	extends fm.Dynamic
{
	public ICEServerAllocateArgs(TransportAddress serverAddress, ICEUdpHostCandidate hostCandidate, String username, String realm, String password)
	{
		try
		{
			// Checks run in parameter order and the first null found is the one reported. A call
			// with both a null server address and a null password names only serverAddress.
			// Nothing is stored until all five checks pass.
			if (serverAddress == null)
				throw new Exception("serverAddress cannot be null.");

			if (hostCandidate == null)
				throw new Exception("hostCandidate cannot be null.");

			// Only null is rejected; empty strings pass these checks.
			if (username == null)
				throw new Exception("username cannot be null.");

			if (realm == null)
				throw new Exception("realm cannot be null.");

			if (password == null)
				throw new Exception("password cannot be null.");

			setServerAddress(serverAddress);
			setHostCandidate(hostCandidate);
			setUsername(username);
			setRealm(realm);
			setPassword(password);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	private ICEUdpHostCandidate _hostCandidate;

	public ICEUdpHostCandidate getHostCandidate()
	{
		return _hostCandidate;
	}

	public void setHostCandidate(ICEUdpHostCandidate value)
	{
		_hostCandidate = value;
	}

	private SingleAction _onComplete;

	public SingleAction getOnComplete()
	{
		return _onComplete;
	}

	public void setOnComplete(SingleAction value)
	{
		_onComplete = value;
	}

	private SingleAction _onFailure;

	public SingleAction getOnFailure()
	{
		return _onFailure;
	}

	public void setOnFailure(SingleAction value)
	{
		_onFailure = value;
	}

	private SingleAction _onSuccess;

	public SingleAction getOnSuccess()
	{
		return _onSuccess;
	}

	public void setOnSuccess(SingleAction value)
	{
		_onSuccess = value;
	}

	private String _password;

	public String getPassword()
	{
		return _password;
	}

	public void setPassword(String value)
	{
		_password = value;
	}

	private String _realm;

	public String getRealm()
	{
		return _realm;
	}

	public void setRealm(String value)
	{
		_realm = value;
	}

	private TransportAddress _serverAddress;

	public TransportAddress getServerAddress()
	{
		return _serverAddress;
	}

	public void setServerAddress(TransportAddress value)
	{
		_serverAddress = value;
	}

	private int _serverAddressIndex;

	public int getServerAddressIndex()
	{
		return _serverAddressIndex;
	}

	public void setServerAddressIndex(int value)
	{
		_serverAddressIndex = value;
	}

	private String _username;

	public String getUsername()
	{
		return _username;
	}

	public void setUsername(String value)
	{
		_username = value;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The Exception thrown by the null checks above escapes as itself, because the cast to T
		// is unchecked.
		throw (T) thrown;
	}
}
