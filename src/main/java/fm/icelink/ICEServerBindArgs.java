/*
 * Bundles the input for one bind against a server: the server address, the UDP host candidate to
 * use, an index for that server and three callbacks. It holds the same fields as the allocation
 * input, minus the credentials. The constructor rejects a null server address or host candidate
 * and stores both. The index stays 0 and the callbacks stay null until they are set.
 */
package fm.icelink;

import fm.SingleAction;

class ICEServerBindArgs
	extends fm.Dynamic
{
	public ICEServerBindArgs(TransportAddress serverAddress, ICEUdpHostCandidate hostCandidate)
	{
		try
		{
			// The order of the checks only decides which message appears: with both arguments
			// null, the serverAddress message is thrown.
			if (serverAddress == null)
				throw new Exception("serverAddress cannot be null.");

			if (hostCandidate == null)
				throw new Exception("hostCandidate cannot be null.");

			setServerAddress(serverAddress);
			setHostCandidate(hostCandidate);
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

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the checked Exception from the null checks leave the constructor
		// as itself, unwrapped.
		throw (T) thrown;
	}
}
