/*
 * Links a local and a remote candidate within one component and tracks the pair's check state,
 * validity, nomination and priority. assignPriority combines both candidate priorities by agent
 * role, and createBindingRequest builds the STUN binding request used for checks and keep-alives.
 * startKeepAlive launches a background thread running keepAliveLoop, which sends a request each
 * interval and keeps a relayed allocation and its permission refreshed. After stopKeepAlive, the
 * loop either deallocates the relay or runs the caller's callback. The keep-alive fields are
 * shared with that thread and are guarded by _keepAliveLock or marked volatile.
 */
package fm.icelink;

import fm.CallbackState;
import fm.DateExtensions;
import fm.Global;
import fm.IntegerExtensions;
import fm.Log;
import fm.ManagedThread;
import fm.MathAssistant;
import fm.SingleAction;
import fm.StringExtensions;

class ICECandidatePair
{
	/**
	 * Type preference used in the PRIORITY attribute of outgoing binding requests; the static
	 * block sets it to 110.
	 */
	private static byte _peerReflexiveTypePreference;
	
	private ICEComponent _component;
	public ICEComponent getComponent()
	{
		return _component;
	}
	private void setComponent(ICEComponent value)
	{
		_component = value;
	}
	
	public String getFoundation()
	{
		// Concatenates the local and remote foundations, so pairs whose candidates have matching
		// foundations share a pair foundation.
		return StringExtensions.concat(getLocalCandidate().getFoundation(), getRemoteCandidate().getFoundation());
	}
	
	private ICECandidate _localCandidate;
	public ICECandidate getLocalCandidate()
	{
		return _localCandidate;
	}
	public void setLocalCandidate(ICECandidate value)
	{
		_localCandidate = value;
	}
	
	private boolean _nominated;
	public boolean getNominated()
	{
		return _nominated;
	}
	public void setNominated(boolean value)
	{
		_nominated = value;
	}
	
	private long _priority;
	public long getPriority()
	{
		return _priority;
	}
	public void setPriority(long value)
	{
		_priority = value;
	}
	
	private ICECandidate _remoteCandidate;
	public ICECandidate getRemoteCandidate()
	{
		return _remoteCandidate;
	}
	public void setRemoteCandidate(ICECandidate value)
	{
		_remoteCandidate = value;
	}
	
	private ICECandidatePairState _state;
	public ICECandidatePairState getState()
	{
		return _state;
	}
	public void setState(ICECandidatePairState value)
	{
		_state = value;
	}
	
	private boolean _useCandidateReceived;
	public boolean getUseCandidateReceived()
	{
		return _useCandidateReceived;
	}
	public void setUseCandidateReceived(boolean value)
	{
		_useCandidateReceived = value;
	}
	
	private boolean _valid;
	public boolean getValid()
	{
		return _valid;
	}
	public void setValid(boolean value)
	{
		_valid = value;
	}
	
	private ICECandidatePair _validPair;
	public ICECandidatePair getValidPair()
	{
		return _validPair;
	}
	public void setValidPair(ICECandidatePair value)
	{
		_validPair = value;
	}
	
	//
	// @constructor
	//
	public ICECandidatePair(ICECandidate localCandidate, ICECandidate remoteCandidate, ICEComponent component)
	{
		setLocalCandidate(localCandidate);
		setRemoteCandidate(remoteCandidate);
		setComponent(component);
	}
	
	//
	// KEEP-ALIVE
	//
	
	void createPermissionSuccess(ICECreatePermissionSuccessArgs args){
		// Sets the permission expiry 5 minutes ahead; the loop renews it once less than 1 minute
		// remains.
		_permissionExpiresTimestamp = getTimestamp() + (1000 * 60 * 5); //5 mins
	}
	
	private long getTimestamp(){
		// Divides ticks by 10000 to get the millisecond scale that the expiry arithmetic uses.
		return DateExtensions.getTicks(DateExtensions.getUtcNow()) / 10000;
	}
	
	void keepAliveLoop(ManagedThread thread) {
		boolean isRelayed = getLocalCandidate() instanceof ICEUdpRelayedCandidate;
		int loopsSinceRefresh = 0;
		// stopKeepAlive clears this flag, but the loop sees it only after the current sleep, so
		// stopping can lag by up to one interval. A start in that time makes a new thread, and
		// this one ends.
		while (_keepAliveActive && thread == _keepAliveThread) {
			thread.loopBegin();

			// Send keep-alive.
			STUNBindingRequest request = createBindingRequest();
			// Only the log wording depends on this flag; a request is sent on every pass whether
			// or not notifyDataSent has cleared it.
			if (_needsKeepAlive) {
				Log.debugFormat("Keeping {0} alive for {1} stream.", new String[] { toString(), getComponent().getMediaStream().getSdpMediaType() });
			}
			else {
				Log.debugFormat("Sending binding request using {0} for {1} stream.", new String[] { toString(), getComponent().getMediaStream().getSdpMediaType() });
			}

			TransportAddress turnServerAddress = null;

			if (isRelayed)
			{
				turnServerAddress = ((ICEUdpRelayedCandidate)getLocalCandidate()).getServerAddress();
			}

			// Each request goes to the remote candidate through the host candidate's message
			// broker with up to 3 attempts; relayed pairs also route it through the relay's server
			// address.
			ICESendRequestArgs sendArgs = new ICESendRequestArgs(request, getRemoteCandidate());

			sendArgs.setTurnRelay(turnServerAddress);
			sendArgs.setMaxAttempts(3);
			((ICEUdpHostCandidate)getLocalCandidate().getHostCandidate()).getMessageBroker().sendRequest(sendArgs);

			if (isRelayed){
				//this is a relayed candidate

				// refresh every multiple times of keepAliveInterval
				loopsSinceRefresh++;
				// With _refreshEvery at 15, the relayed allocation is refreshed once every 15
				// passes, i.e. every 15 intervals.
				if (loopsSinceRefresh == _refreshEvery) {
					//do refresh
					ICEUdpRelayedCandidate relayedCandidate = (ICEUdpRelayedCandidate)getLocalCandidate();
					if (relayedCandidate.refresh()){
						if (Log.getIsDebugEnabled()) {
							Log.debugFormat("Refreshing {0} for {1} stream.", new String[] { getLocalCandidate().toString(), getComponent().getMediaStream().getSdpMediaType() });
						}
					}

					// Renews the permission once the time is within 1 minute of expiry; because
					// startKeepAlive sets the expiry to 0, the first refresh pass always requests
					// one, and until a request succeeds each refresh pass asks again.
					if (getTimestamp() > (_permissionExpiresTimestamp - (1000 * 60))) {
						ICECreatePermissionArgs permissionArgs = new ICECreatePermissionArgs(getRemoteCandidate());
						permissionArgs.setOnSuccess(new SingleAction<ICECreatePermissionSuccessArgs>() {
							public void invoke(ICECreatePermissionSuccessArgs args){
								try
								{
									createPermissionSuccess(args);
								}
								catch (Exception ex)
								{
								}
							}
						});

						relayedCandidate.createPermission(permissionArgs);

						if (Log.getIsDebugEnabled()) {
							Log.debugFormat("Extending {0} | {1} permission for {2} stream.", new String[] { getLocalCandidate().toString(), getRemoteCandidate().toString(), getComponent().getMediaStream().getSdpMediaType() });
						}
					}
					// Reset whether or not the refresh or the permission request succeeded.
					loopsSinceRefresh = 0 ;
				}
			}

			// Set after each send, so the next pass logs a keep-alive unless data is sent during
			// the sleep.
			_needsKeepAlive = true;
			ManagedThread.sleep(_keepAliveInterval);

			thread.loopEnd();
		}

		// Read after the loop ends; stopKeepAlive stores it on this thread under the same lock
		// before clearing the active flag.
		CallbackState stopKeepAliveCallbackState = (CallbackState)thread.getState();

		// Relayed pairs hand the callback to deallocate; other pairs run it here and skip it when
		// it is null.
		if (isRelayed){
			((ICEUdpRelayedCandidate)getLocalCandidate()).deallocate(stopKeepAliveCallbackState);
		}
		else {
			if (stopKeepAliveCallbackState != null) stopKeepAliveCallbackState.execute();
		}
	}
	
	// PRIORITY
	public void assignPriority(ICEAgentRole role)
	{
		// Orders the two priorities by role: the controlling side's candidate gives G and the
		// other side's gives D.
		long controlling = (role == ICEAgentRole.Controlling) ? getLocalCandidate().getPriority() : getRemoteCandidate().getPriority(),
			 controlled = (role == ICEAgentRole.Controlling) ? getRemoteCandidate().getPriority() : getLocalCandidate().getPriority();
		
		// Computes 2^32*min(G,D) + 2*max(G,D) + (G>D ? 1 : 0); e.g. G=100 and D=50 give
		// 214748364800 + 200 + 1 = 214748365001.
		setPriority(((long)Math.pow(2, 32) * MathAssistant.min(controlling, controlled)) + (2 * MathAssistant.max(controlling, controlled)) + (controlling > controlled ? 1 : 0));
	}
	
	//
	// CONVERSION
	//
	
	public STUNBindingRequest createBindingRequest()
	{
		// Builds a new request on each call: the username puts the peer's username before the
		// local one, PRIORITY uses the peer reflexive type preference with the host candidate's
		// local preference, and the integrity key is derived from the peer's password.
		STUNBindingRequest request = new STUNBindingRequest();
		
		// Set USERNAME attribute.
		request.setUsername(new STUNUsernameAttribute(StringExtensions.format("{0}:{1}", getComponent().getMediaStream().getPeerUsername(), getComponent().getMediaStream().getUsername())));

		// Set ICE-CONTROLLING or ICE-CONTROLLED attribute.
		if (getComponent().getMediaStream().getAgent().getRole() == ICEAgentRole.Controlling)
		{
			// A controlling agent sends its tie-breaker plus USE-CANDIDATE on every request; a
			// controlled agent sends only its tie-breaker.
			request.setIceControlling(new STUNIceControllingAttribute(getComponent().getMediaStream().getAgent().getTieBreaker()));
			request.setUseCandidate(new STUNUseCandidateAttribute());
		}
		else
		{
			request.setIceControlled(new STUNIceControlledAttribute(getComponent().getMediaStream().getAgent().getTieBreaker()));
		}

		// Set PRIORITY attribute.
		request.setPriority(new STUNPriorityAttribute(ICECandidate.calculatePriority(_peerReflexiveTypePreference, ((ICEUdpHostCandidate)getLocalCandidate().getHostCandidate()).getLocalPreference(), getLocalCandidate().getComponent().getId())));

		// Set MESSAGE-INTEGRITY attribute.
		request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createShortTermKey(getComponent().getMediaStream().getPeerPassword())));

		// Set FINGERPRINT attribute.
		request.setFingerprint(new STUNFingerprintAttribute());
		
		return request;
	}
	
	public boolean equals(Object obj)
	{
		ICECandidatePair pair = (ICECandidatePair)Global.tryCast(obj, ICECandidatePair.class);
		// Equality depends only on the local and remote candidates, so state, priority and
		// nomination are ignored; hashCode uses the same two candidates.
		return pair != null ? (pair.getLocalCandidate().equals(getLocalCandidate()) && pair.getRemoteCandidate().equals(getRemoteCandidate())) : false;
	}
	
	public int hashCode()
	{
		return 31 * getLocalCandidate().hashCode() + getRemoteCandidate().hashCode();
	}
	
	public String toString()
	{
		try
		{
			return StringExtensions.format("{0} | {1}", getLocalCandidate().toString(), getRemoteCandidate().toString());
		}
		catch (Exception ex)
		{
			// If either candidate's toString throws, falls back to the raw IP:port of both.
			return StringExtensions.format("{0}:{1} | {2}:{3}", new Object[] { getLocalCandidate().getIPAddress(), IntegerExtensions.toString(getLocalCandidate().getPort()), getRemoteCandidate().getIPAddress(), IntegerExtensions.toString(getRemoteCandidate().getPort()) });
		}
	}
	
	/**
	 * Cleared by notifyDataSent and set again after each send; the loop reads it only for logging.
	 */
	private boolean _needsKeepAlive;
	/**
	 * Number of loop passes between relay refreshes.
	 */
	private int _refreshEvery;
	private Object _keepAliveLock;
	/**
	 * The loop compares itself against this, so an old loop exits once a newer thread replaces it.
	 */
	private volatile ManagedThread _keepAliveThread;
	private volatile boolean _keepAliveActive;
	private int _keepAliveInterval;
	/**
	 * Permission expiry on the getTimestamp scale; it stays 0 until a permission request first
	 * succeeds.
	 */
	private long _permissionExpiresTimestamp;
	
	public void notifyDataSent()
	{
		synchronized (_keepAliveLock)
		{
			_needsKeepAlive = false;
		}
	}
	
	public boolean startKeepAlive()
	{
		// Returns false and changes nothing when keep-alive is already active; otherwise it resets
		// the interval, refresh count and expiry before starting a new thread.
		boolean started = true;
		
		synchronized (_keepAliveLock)
		{
			if (!_keepAliveActive)
			{
				_keepAliveActive = true;
				_keepAliveInterval = 1000;
				_needsKeepAlive = true;
				_refreshEvery = 15;
				_permissionExpiresTimestamp = 0;

				_keepAliveThread = new ManagedThread(new SingleAction<ManagedThread>(){
					// Any exception from keepAliveLoop is swallowed, and the thread then ends
					// without running the stop callback.
					public void invoke(ManagedThread thread){
						try
						{
							keepAliveLoop(thread);
						}
						catch (Exception ex)
						{
						}
					}
				});
				
				_keepAliveThread.setIsBackground(true);

				_keepAliveThread.start();
			}
			else
			{
				started = false;
			}
		}
		
		return started;
	}
	
	public boolean stopKeepAlive(CallbackState callbackState)
	{
		// True only when this call ends an active keep-alive.
		boolean stopped = false;
		
		synchronized (_keepAliveLock)
		{
			if (_keepAliveActive)
			{
				_keepAliveThread.setState(callbackState);
				_keepAliveActive = false;
				stopped = true;
			}
		}
		
		// When the loop was running, it executes the callback itself once it ends.
		if (!stopped && callbackState != null)
		{
			callbackState.execute();
		}
		
		return stopped;
	}
	
	static 
	{
		_peerReflexiveTypePreference = 110;
	}
	
	{
		// Each pair gets its own lock, and keep-alive starts out flagged as needed.
		_keepAliveLock = new Object();
		_needsKeepAlive = true;
	}
}
