/*
 * Implements a TURN relayed candidate reached over TCP. Every request goes through the message
 * broker of the paired TCP host candidate. CreatePermission, Refresh and a zero-lifetime Refresh
 * that releases the allocation are each signed with a long-term key from the stored username,
 * realm and password, and carry the current nonce. Their success and failure callbacks route back
 * into this class. The nonce is shared mutable state: a stale-nonce failure replaces it before the
 * resend, so later requests use the new value. refresh reads the stored expiry, and refreshSuccess
 * moves it forward by the lifetime the server returns.
 */
package fm.icelink;

import fm.CallbackState;
import fm.DateExtensions;
import fm.IntegerExtensions;
import fm.Log;
import fm.ManagedThread;
import fm.SingleAction;
import fm.StringExtensions;

import java.util.Date;

class ICETcpRelayedCandidate extends ICECandidate
{
	/**
	 * Passed as the type preference to setPriority in the constructor, together with the host
	 * candidate's local preference.
	 */
	private static byte _typePreference = 0;
	/**
	 * Key under which deallocate stores the caller's CallbackState on the request args, so the
	 * success and failure handlers can fetch it and run it.
	 */
	private static String _callbackStateKey = "fm.icelink.callbackstate";

	/**
	 * UTC time at which the allocation is expected to lapse. It is set from the lifetime at
	 * construction and on each refresh success that carries a lifetime, and refresh reads it to
	 * decide whether to send.
	 */
	private Date _expires;
	private TransportAddress _mappedAddress;
	private TransportAddress _serverAddress;
	private String _turnPassword;
	private String _turnRealm;
	private String _turnUsername;
	
	private String _createPermissionArgsKey = "fm.icelink.icetcprelayedcandidate.createpermissionargs";
	/**
	 * Nonce placed in every authenticated request; a stale-nonce failure on any of the three
	 * request kinds overwrites it.
	 */
	private String _nonce = StringExtensions.empty;

	/**
	 * Sends CreatePermission for the remote peer's IP address, with the port given as 0. The
	 * caller's args travel as a dynamic value so the result handlers can raise its callbacks.
	 * attempt is the retry counter that createPermissionFailure compares against 3.
	 */
	private void createPermission(final ICECreatePermissionArgs args, int attempt)
    {
		final STUNCreatePermissionRequest request = new STUNCreatePermissionRequest();
		request.setXorPeerAddress(new STUNXorPeerAddressAttribute(args.getRemoteAddress().getIPAddress(), 0, request.getTransactionId()));
		request.setUsername(new STUNUsernameAttribute(this.getTurnUsername()));
		request.setRealm(new STUNRealmAttribute(this.getTurnRealm()));
		request.setNonce(new STUNNonceAttribute(_nonce));
		// The integrity key is derived from the username, realm and password, so the constructor
		// must have set all three before any request is sent.
		request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createLongTermKey(this.getTurnUsername(), this.getTurnRealm(), this.getTurnPassword())));
		
		ICESendRequestArgs requestArgs = new ICESendRequestArgs(request, this.getServerAddress());
		requestArgs.setAttempt(attempt);
		requestArgs.setMaxAttempts(7);
		requestArgs.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>()
		{
			public void invoke(ICESendRequestSuccessArgs args)
			{
			    // Exceptions thrown by the handler are caught and dropped here, so they never
			    // reach the message broker that invoked the callback.
			    try
			    {
			    	createPermissionSuccess(args);
			    }
			    catch (Exception ex)
			    {
			    }   
			}
		});
		requestArgs.setOnFailure(new SingleAction<ICESendRequestFailureArgs>()
		{
			public void invoke(ICESendRequestFailureArgs args)
			{
			    try
			    {
			    	createPermissionFailure(args);
			    }
			    catch (Exception ex)
			    {
			    }   
			}
		});
		requestArgs.setDynamicValue(_createPermissionArgsKey, args);
		
		((ICETcpHostCandidate)super.getHostCandidate()).getMessageBroker().sendRequest(requestArgs);
	}

	/**
	 * Decides between a retry and a final failure from the failed attempt number. Example: the
	 * first send is attempt 0, and stale-nonce or server-error failures at attempts 0, 1 and 2
	 * each resend with the next number. A failure at attempt 3 raises failure then complete, so
	 * there are at most four sends. Any other error ends at once, also with failure then complete.
	 */
	final void createPermissionFailure(ICESendRequestFailureArgs args)
	{
		final ICECreatePermissionArgs dataArgs = (ICECreatePermissionArgs)args.getDynamicValue(_createPermissionArgsKey);
		
		if (args.getAttempt() >= 3)
		{
			this.raiseCreatePermissionFailure(dataArgs, new Exception(StringExtensions.format("CreatePermission request failed for {0} after several attempts. {1}", this.toString(), args.getException().getMessage()), args.getException()));
			this.raiseCreatePermissionComplete(dataArgs);
		}
		else
		{
			// The stale-nonce error carries the server's fresh nonce; storing it makes the resend
			// and every later request use it.
			if (args.getException() instanceof STUNStaleNonceException)
			{
				STUNStaleNonceException aStaleNonceException = (STUNStaleNonceException)args.getException();
				_nonce = aStaleNonceException.getNonce().getValue();
			}
			else if (args.getException() instanceof STUNServerErrorException)
			{
			    // Server errors keep the current nonce and fall through to the resend below.
			    ;
			}
			else
			{
			    this.raiseCreatePermissionFailure(dataArgs, new Exception(StringExtensions.format("CreatePermission request failed for {0}. {1}", this.toString(), args.getException().getMessage()), args.getException()));
				this.raiseCreatePermissionComplete(dataArgs);
				return;
			}
			
			// The resend happens at once, without the ManagedThread.sleep pause used by deallocate
			// and refresh.
			this.createPermission(dataArgs, args.getAttempt() + 1);
		}
	}

	/**
	 * On success the caller sees success followed by complete, after any discarded packets have
	 * been logged.
	 */
	final void createPermissionSuccess(ICESendRequestSuccessArgs args)
	{
		if (args.getDiscardedPacketCount() > 0)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("{0} packets discarded while creating permission for {1}.", new String[] { IntegerExtensions.toString(args.getDiscardedPacketCount()), this.toString() });
			}
		}
		
		final ICECreatePermissionArgs dataArgs = (ICECreatePermissionArgs)args.getDynamicValue(_createPermissionArgsKey);
		this.raiseCreatePermissionSuccess(dataArgs);
		this.raiseCreatePermissionComplete(dataArgs);
	}

	/**
	 * Releases the allocation by sending Refresh with lifetime 0. callbackState, when non-null, is
	 * executed when the exchange ends: on success, on a non-retryable error, or when retries run
	 * out.
	 */
	private void deallocate(final CallbackState callbackState, int attempt)
	{
		STUNRefreshRequest request = new STUNRefreshRequest();
		request.setLifetime(new STUNLifetimeAttribute(0));
		request.setUsername(new STUNUsernameAttribute(this.getTurnUsername()));
		request.setRealm(new STUNRealmAttribute(this.getTurnRealm()));
		request.setNonce(new STUNNonceAttribute(_nonce));
		request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createLongTermKey(this.getTurnUsername(), this.getTurnRealm(), this.getTurnPassword())));
		
		ICESendRequestArgs args = new ICESendRequestArgs(request, this.getServerAddress());
		args.setAttempt(attempt);
		args.setMaxAttempts(7);
		args.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>()
		{
			public void invoke(ICESendRequestSuccessArgs args)
			{
			    try
			    {
					deallocateSuccess(args);
			    }
			    catch (Exception ex)
			    {
			    }   
			}
		});
		args.setOnFailure(new SingleAction<ICESendRequestFailureArgs>()
		{
			public void invoke(ICESendRequestFailureArgs args)
			{
			    try
			    {
					deallocateFailure(args);
			    }
			    catch (Exception ex)
			    {
			    }   
			}
		});
		args.setDynamicValue(_callbackStateKey, callbackState);
		
		((ICETcpHostCandidate)super.getHostCandidate()).getMessageBroker().sendRequest(args);
	}

	/**
	 * Uses the same retry rule as createPermissionFailure: stale-nonce and server errors resend
	 * while the attempt is below 3. Every terminal path still runs the callback, so deallocation
	 * finishes even if the server never confirms it.
	 */
	final void deallocateFailure(ICESendRequestFailureArgs args)
	{
		final CallbackState callbackState = (CallbackState)args.getDynamicValue(_callbackStateKey);
		
		if (args.getAttempt() >= 3)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("Deallocate failed for {0} after several attempts. {1}", new String[] { this.toString(), args.getException().getMessage() });
			}
			if (callbackState != null)
			{
			    callbackState.execute();
			}
		}
		else
		{
			if (args.getException() instanceof STUNStaleNonceException)
			{
				final STUNStaleNonceException aStaleNonceException = (STUNStaleNonceException)args.getException();
				_nonce = aStaleNonceException.getNonce().getValue();
			}
			else if (args.getException() instanceof STUNServerErrorException)
			{
			    ;
			}
			else
			{
				// Non-retryable errors are logged only at debug level here, while the
				// retries-exhausted case above logs at warn.
				if (Log.getIsDebugEnabled())
				{
					Log.debugFormat("Deallocate failed for {0}. {1}", new String[] { this.toString(), args.getException().getMessage() });
				}
				if (callbackState != null)
				{
				    callbackState.execute();
				}
				return;
			}
			// Pauses through ManagedThread.sleep(20) before resending with the next attempt
			// number.
			ManagedThread.sleep(20);
			this.deallocate(callbackState, args.getAttempt() + 1);
		}
	}

	/**
	 * Logs any discarded packets, then runs the stored callback if one was supplied.
	 */
	final void deallocateSuccess(ICESendRequestSuccessArgs args)
	{
		if (args.getDiscardedPacketCount() > 0)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("{0} packets discarded while deallocating {1}.", new String[] { IntegerExtensions.toString(args.getDiscardedPacketCount()), this.toString() });
			}
		}
		
		final CallbackState callbackState = (CallbackState)args.getDynamicValue(_callbackStateKey);
		if (callbackState != null)
		{
		    callbackState.execute();
		}
	}

	/**
	 * Builds complete args carrying the remote address and the caller's dynamic properties; does
	 * nothing when no complete handler was supplied. The two raise methods below follow the same
	 * pattern for failure and success.
	 */
	private void raiseCreatePermissionComplete(ICECreatePermissionArgs args)
	{
		if (args.getOnComplete() != null)
		{
			final ICECreatePermissionCompleteArgs dataArgs = new ICECreatePermissionCompleteArgs();
			dataArgs.setRemoteAddress(args.getRemoteAddress());
			dataArgs.setDynamicProperties(args.getDynamicProperties());
			
			args.getOnComplete().invoke(dataArgs);
		}
	}

	private void raiseCreatePermissionFailure(ICECreatePermissionArgs args, Exception ex)
	{
		if (args.getOnFailure() != null)
		{
			final ICECreatePermissionFailureArgs dataArgs = new ICECreatePermissionFailureArgs();
			dataArgs.setRemoteAddress(args.getRemoteAddress());
			dataArgs.setDynamicProperties(args.getDynamicProperties());
			dataArgs.setException(ex);
			
			args.getOnFailure().invoke(dataArgs);
		}
	}

	private void raiseCreatePermissionSuccess(ICECreatePermissionArgs args)
	{
		if (args.getOnSuccess() != null)
		{
			final ICECreatePermissionSuccessArgs dataArgs = new ICECreatePermissionSuccessArgs();
			dataArgs.setRemoteAddress(args.getRemoteAddress());
			dataArgs.setDynamicProperties(args.getDynamicProperties());
			
			args.getOnSuccess().invoke(dataArgs);
		}
	}

	/**
	 * Sends Refresh only inside the window before _expires and returns whether a request was
	 * handed to the broker. Callers can therefore call it repeatedly and it stays silent until the
	 * window opens. Example: with a 600-second lifetime given at construction, sends begin about
	 * 540 seconds later.
	 */
	private boolean refresh(int attempt)
	{
		boolean wasSent;
		final Date current = DateExtensions.getUtcNow();
		// Refresh only when the allocation expires within the next minute (in ticks).
		if (DateExtensions.getTicks(current) > DateExtensions.getTicks(_expires) - 600000000L)
		{
			STUNRefreshRequest request = new STUNRefreshRequest();
			request.setUsername(new STUNUsernameAttribute(this.getTurnUsername()));
			request.setRealm(new STUNRealmAttribute(this.getTurnRealm()));
			request.setNonce(new STUNNonceAttribute(_nonce));
			request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createLongTermKey(this.getTurnUsername(), this.getTurnRealm(), this.getTurnPassword())));
									
			ICESendRequestArgs args = new ICESendRequestArgs(request, this.getServerAddress());
			args.setAttempt(attempt);
			args.setMaxAttempts(7);
			args.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>()
			{
				public void invoke(ICESendRequestSuccessArgs args)
				{
				    try
				    {
				    	refreshSuccess(args);
				    }
				    catch (Exception ex)
				    {
				    }   
				}
			});
			args.setOnFailure(new SingleAction<ICESendRequestFailureArgs>()
			{
				public void invoke(ICESendRequestFailureArgs args)
				{
				    try
				    {
				    	refreshFailure(args);
				    }
				    catch (Exception ex)
				    {
				    }   
				}
			});
			
			((ICETcpHostCandidate)super.getHostCandidate()).getMessageBroker().sendRequest(args);
			
			// true means only that the request was passed to the broker; the server's answer
			// arrives later in refreshSuccess or refreshFailure.
			wasSent = true;
		}
		else
		{
			wasSent = false;
		}
		return wasSent;
	}

	/**
	 * Same retry rule and nonce handling as the other failure handlers. On the final failure it
	 * only logs and leaves _expires unchanged, so the next refresh() call still finds the window
	 * open and sends again.
	 */
	final void refreshFailure(ICESendRequestFailureArgs args)
	{
		if (args.getAttempt() >= 3)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("Refresh failed for {0} after several attempts. {1}", new String[] { this.toString(), args.getException().getMessage() });
			}
		}
		else
		{
			if (args.getException() instanceof STUNStaleNonceException)
			{
				STUNStaleNonceException aStaleNonceException = (STUNStaleNonceException)args.getException();
				_nonce = aStaleNonceException.getNonce().getValue();
			}
			else if (args.getException() instanceof STUNServerErrorException)
			{
			    ;
			}
			else
			{
				if (Log.getIsWarnEnabled())
				{
					Log.warnFormat("Refresh failed for {0}. {1}", new String[] { this.toString(), args.getException().getMessage() });
				}
				return;
			}
			ManagedThread.sleep(20);
			// The resend goes back through refresh, so it is subject to the same expiry check.
			this.refresh(args.getAttempt() + 1);
		}
	}

	/**
	 * Sets _expires to the current UTC time plus the lifetime the server granted, in seconds. A
	 * response without a lifetime attribute leaves the expiry as it was.
	 */
	final void refreshSuccess(ICESendRequestSuccessArgs args)
	{
		if (args.getDiscardedPacketCount() > 0)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("{0} packets discarded while refreshing {1}.", new String[] { IntegerExtensions.toString(args.getDiscardedPacketCount()), this.toString() });
			}
		}
		
		final STUNLifetimeAttribute lifetime = args.getResponse().getLifetime();
		if (lifetime != null)
		{
			if (Log.getIsDebugEnabled())
			{
				Log.debugFormat("Allocation extended by {0} seconds for {1}.", new String[] { IntegerExtensions.toString(lifetime.getLifetime()), this.toString() });
			}
			_expires = DateExtensions.addSeconds(DateExtensions.getUtcNow(), lifetime.getLifetime());
		}
	}

	private void setMappedAddress(TransportAddress address)
	{
		_mappedAddress = address;
	}

	private void setServerAddress(TransportAddress address)
	{
		_serverAddress = address;
	}

	private void setTurnPassword(String value)
	{
		_turnPassword = value;
	}

	private void setTurnRealm(String value)
	{
		_turnRealm = value;
	}

	private void setTurnUsername(String value)
	{
		_turnUsername = value;
	}

	/**
	 * Public entry point; retries count up from attempt 0.
	 */
	public void createPermission(ICECreatePermissionArgs args)
	{
		this.createPermission(args, 0);
	}

	/**
	 * Public entry point; retries count up from attempt 0.
	 */
	public void deallocate(CallbackState state)
	{
		this.deallocate(state, 0);
	}
	
	public TransportAddress getMappedAddress()
	{
		return _mappedAddress;
	}

	@Override
	public TransportAddress getServerAddress()
	{
		return _serverAddress;
	}

	public String getTurnPassword()
	{
		return _turnPassword;
	}

	public String getTurnRealm()
	{
		return _turnRealm;
	}

	public String getTurnUsername()
	{
		return _turnUsername;
	}

	/**
	 * Public entry point; returns false when the allocation is not yet near expiry.
	 */
	public boolean refresh()
	{
		return this.refresh(0);
	}
	
	/**
	 * Makes the candidate its own base and registers it as the host candidate's relayed candidate.
	 * A null nonce becomes the empty string. A null host candidate skips registration and
	 * priority.
	 */
	public ICETcpRelayedCandidate(String ipAddress, int port, ICEComponent component, ICETcpHostCandidate hostCandidate, TransportAddress mappedAddress, TransportAddress serverAddress, int lifetime, String turnUsername, String turnRealm, String turnPassword, String nonce)
	{
		super(ipAddress, port, component);
		_expires = new Date();
		_createPermissionArgsKey = "fm.icelink.icetcprelayedcandidate.createpermissionargs";
		_nonce = StringExtensions.empty;
        
        super.setBaseCandidate(this);
        super.setHostCandidate(hostCandidate);
		this.setMappedAddress(mappedAddress);
		this.setServerAddress(serverAddress);
		this.setTurnUsername(turnUsername);
		this.setTurnRealm(turnRealm);
		this.setTurnPassword(turnPassword);
		_nonce = nonce == null ? StringExtensions.empty : nonce;

		if (hostCandidate != null)
		{
            hostCandidate.setRelayedCandidate(this);
            super.setPriority(_typePreference, hostCandidate.getLocalPreference());
		}
		
		// Expiry is computed last, from the current UTC time plus lifetime seconds.
		_expires = DateExtensions.addSeconds(DateExtensions.getUtcNow(), lifetime);
	}
}
