/*
 * Carries one outgoing STUN request together with its destination address, an optional relay
 * address, attempt counters and four callbacks for before-send, success, failure and completion.
 * The constructor checks its two required arguments and stores them. Everything else is filled in
 * afterwards through the public setters. The whole object then travels as one parameter, as
 * raiseSendRequest in the TCP host candidate accepts it.
 */
package fm.icelink;

import fm.SingleAction;

class ICESendRequestArgs
	extends fm.Dynamic
{
	public ICESendRequestArgs(STUNMessage request, TransportAddress address)
	{
		try
		{
			// A null request or address raises a plain checked Exception whose message names the
			// argument. The catch below lets it leave the constructor without a throws clause.
			if (request == null)
				throw new Exception("request cannot be null.");

			if (address == null)
				throw new Exception("address cannot be null.");

			setRequest(request);
			setAddress(address);

			// Zero is also the int default, so this only makes the starting value explicit.
			setMaxAttempts(0);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	private TransportAddress _address;

	public TransportAddress getAddress()
	{
		return _address;
	}

	public void setAddress(TransportAddress value)
	{
		_address = value;
	}

	private int _attempt;

	public int getAttempt()
	{
		return _attempt;
	}

	public void setAttempt(int value)
	{
		_attempt = value;
	}

	private int _maxAttempts;

	public int getMaxAttempts()
	{
		return _maxAttempts;
	}

	public void setMaxAttempts(int value)
	{
		_maxAttempts = value;
	}

	private SingleAction _onBeforeSend;

	public SingleAction getOnBeforeSend()
	{
		return _onBeforeSend;
	}

	public void setOnBeforeSend(SingleAction value)
	{
		_onBeforeSend = value;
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

	private STUNMessage _request;

	public STUNMessage getRequest()
	{
		return _request;
	}

	public void setRequest(STUNMessage value)
	{
		_request = value;
	}

	private TransportAddress _turnRelay;

	public TransportAddress getTurnRelay()
	{
		return _turnRelay;
	}

	public void setTurnRelay(TransportAddress value)
	{
		_turnRelay = value;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original throwable propagates unchanged and
		// unwrapped. The RuntimeException return type only lets callers write throw rethrow(...),
		// so the compiler sees that path end.
		throw (T) thrown;
	}
}
