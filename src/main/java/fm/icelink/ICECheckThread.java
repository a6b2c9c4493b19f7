/*
 * Runs ICE connectivity checks on a background thread. Every 20 ms the loop takes at most one
 * waiting pair from the agent and marks it InProgress. It then sends a STUN binding request
 * through the broker of the local candidate's host candidate. For a relayed local candidate, a
 * TURN permission is created first and the check is sent only when it succeeds. The pair rides
 * along in each args object under _candidatePairKey, and the callbacks read it back. Success
 * validates the response, records a valid pair and may nominate it. Some STUN errors resend the
 * request, and every other failure marks the pair Failed.
 */
package fm.icelink;

import fm.Holder;
import fm.IntegerExtensions;
import fm.Log;
import fm.ManagedThread;
import fm.SingleAction;

class ICECheckThread
{
	private ICEAgent _agent;
	/**
	 * Key under which the pair is stored in each request or permission args object; every callback
	 * recovers the pair through it.
	 */
	private String _candidatePairKey;
	
	private ManagedThread _thread;
	/**
	 * Volatile because start/stop write it on the caller's thread, while the loop and send
	 * callbacks read it on other threads.
	 */
	private volatile boolean _running;
	public boolean getIsRunning()
	{
		return _running;
	}
	
	public ICECheckThread(ICEAgent agent)
	{
		_candidatePairKey = "fm.icelink.checkthread.candidatepair";
		_running = false;
		
		_agent = agent;
	}
	
	/**
	 * attempt is passed through to the send args so the failure handler can resend with attempt +
	 * 1.
	 */
	private void checkCandidatePair(final ICECandidatePair pair, int attempt)
	{
		// Create binding request.
		final STUNBindingRequest request = pair.createBindingRequest();
		TransportAddress remoteAddress = null;
		
		// A relayed local candidate sends through its relay server, so the server address becomes
		// the TURN relay; otherwise the relay stays null.
		if (pair.getLocalCandidate() instanceof ICEUdpRelayedCandidate)
		{
			ICEUdpRelayedCandidate relayedCandidate = (ICEUdpRelayedCandidate)pair.getLocalCandidate();
			remoteAddress = relayedCandidate.getServerAddress();
		}
		
		// Send request.
		ICESendRequestArgs args = new ICESendRequestArgs(request, pair.getRemoteCandidate());
		args.setAttempt(attempt);
		args.setTurnRelay(remoteAddress);
		// Each handler catches and discards any exception its target method throws.
		args.setOnBeforeSend(new SingleAction<ICESendRequestBeforeSendArgs>()
		{
			public void invoke(ICESendRequestBeforeSendArgs args)
			{
				try { sendRequestBeforeSend(args); }
				catch (Exception ex) {}
			}
		});
		args.setOnFailure(new SingleAction<ICESendRequestFailureArgs>()
		{
			public void invoke(ICESendRequestFailureArgs args)
			{
				try { sendRequestFailure(args); }
				catch (Exception ex) {}
			}
		});
		args.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>()
		{
			public void invoke(ICESendRequestSuccessArgs args)
			{
				try { sendRequestSuccess(args); }
				catch (Exception ex) {}
			}
		});
		args.setDynamicValue(_candidatePairKey, pair);
		
		// The request always goes out through the host candidate's message broker, even for
		// relayed or reflexive local candidates; the cast throws if that host candidate is not a
		// UDP host candidate.
		ICEUdpHostCandidate hostCandidate = (ICEUdpHostCandidate)pair.getLocalCandidate().getHostCandidate();
		hostCandidate.getMessageBroker().sendRequest(args);
	}
	
	/**
	 * Without a permission no binding request is sent, and the pair goes straight to Failed.
	 */
	final void createPermissionFailure(ICECreatePermissionFailureArgs args)
	{
		ICECandidatePair pair = (ICECandidatePair)args.getDynamicValue(_candidatePairKey);
		
		if (Log.getIsWarnEnabled()) Log.warnFormat("Check failed from {0} to {1} for {2} stream - could not create permission. {3}", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType(), args.getException().getMessage() });
		pair.setState(ICECandidatePairState.Failed);
	}
	
	final void createPermissionSuccess(ICECreatePermissionSuccessArgs args)
	{
		final ICECandidatePair pair = (ICECandidatePair)args.getDynamicValue(_candidatePairKey);
		// The permission now exists, so the check starts fresh at attempt 0.
		checkCandidatePair(pair, 0);
	}
	
	/**
	 * _running is tested only at the top of each pass, so a stop takes effect after the current
	 * pass, including its 20 ms sleep.
	 */
	final void loop(ManagedThread thread)
	{
		while (_running)
		{
			thread.loopBegin();
			
			ICECandidatePair waitingCandidatePair = _agent.getWaitingCandidatePair();
			if (waitingCandidatePair != null)
			{
				if (Log.getIsDebugEnabled()) Log.debugFormat("Initiating check from {0} to {1} for {2} stream.", new String[] { waitingCandidatePair.getLocalCandidate().getBaseCandidate().toString(), waitingCandidatePair.getRemoteCandidate().toString(), waitingCandidatePair.getComponent().getMediaStream().getSdpMediaType() });
				// Set before any request is sent; only the callbacks later move the pair to
				// Succeeded or Failed.
				waitingCandidatePair.setState(ICECandidatePairState.InProgress);
				
				if (waitingCandidatePair.getLocalCandidate() instanceof ICEUdpRelayedCandidate)
				{
					// Create permissions.
					final ICECandidatePair waitingCandidatePairFinal = waitingCandidatePair;
					
					ICEUdpRelayedCandidate relayedCandidate = (ICEUdpRelayedCandidate)waitingCandidatePair.getLocalCandidate();
					ICECreatePermissionArgs args = new ICECreatePermissionArgs(waitingCandidatePair.getRemoteCandidate());
					args.setOnSuccess(new SingleAction<ICECreatePermissionSuccessArgs>()
					{
						public void invoke(ICECreatePermissionSuccessArgs args)
						{
							try { createPermissionSuccess(args); }
							catch (Exception ex) {}
						}
					});
					args.setOnFailure(new SingleAction<ICECreatePermissionFailureArgs>()
					{
						public void invoke(ICECreatePermissionFailureArgs args)
						{
							try { createPermissionFailure(args); }
							catch (Exception ex) {}
						}
					});
					args.setDynamicValue(_candidatePairKey, waitingCandidatePairFinal);
					relayedCandidate.createPermission(args);
				}
				else
				{
					checkCandidatePair(waitingCandidatePair, 0);
				}
			}
			
			// The sleep runs even when no pair was waiting, so at most one check starts per 20 ms
			// pass.
			ManagedThread.sleep(20);
			
			thread.loopEnd();
		}
	}
	
	final void sendRequestBeforeSend(ICESendRequestBeforeSendArgs args)
	{
		// Once stopped, every pending send is cancelled here, including retries and checks
		// triggered by late permission successes.
		if (! _running)
		{
			// Cancel requests once stopped.
			args.setCancel(true);
		}
		else
		{
			ICECandidatePair pair = (ICECandidatePair)args.getDynamicValue(_candidatePairKey);
			if (Log.getIsDebugEnabled()) Log.debugFormat("Sending check from {0} to {1} for {2} stream.", new String[] { pair.getLocalCandidate().getBaseCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
		}
	}
	
	final void sendRequestFailure(ICESendRequestFailureArgs args)
	{
		ICECandidatePair pair = (ICECandidatePair)args.getDynamicValue(_candidatePairKey);
		
		// Only STUN exceptions can lead to a retry; any other exception falls through and marks
		// the pair Failed.
		if (args.getException() instanceof STUNException)
		{
			int errorCode;
			// An unknown-code exception carries its own code; known STUN exception types map to a
			// code from their class.
			if (args.getException() instanceof STUNUnknownErrorCodeException)
			{
				errorCode = ((STUNUnknownErrorCodeException)args.getException()).getErrorCode();
			}
			else
			{
				errorCode = STUNException.getCode(args.getException().getClass());
			}
			
			// Only these error codes are retried.
			if ((errorCode == 401) ||
				(errorCode == 430) ||
				(errorCode == 431) ||
				(errorCode == 432) ||
				(errorCode == 500))
			{
				Log.debugFormat("Retrying check from {0} to {1} for {2} stream. {3}", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType(), args.getException().getMessage() });
				// Builds a new binding request with the attempt raised by one, for example 0 to 1
				// after a 401. Returning early leaves the pair InProgress.
				checkCandidatePair(pair, args.getAttempt() + 1);
				return;
			}
		}
		
		// If we got this far, we could not retry.
		if (Log.getIsDebugEnabled())
		{
			// Stopped versus failed changes only the log text; both paths end in Failed.
			if (args.getStopped())
			{
				Log.debugFormat("Check stopped from {0} to {1} for {2} stream.", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
			}
			else
			{
				Log.debugFormat("Check failed from {0} to {1} for {2} stream. {3}", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType(), args.getException().getMessage() });
			}
		}
		
		pair.setState(ICECandidatePairState.Failed);
	}
	
	final void sendRequestSuccess(ICESendRequestSuccessArgs args)
	{
		ICECandidatePair pair = (ICECandidatePair)args.getDynamicValue(_candidatePairKey);
		
		// Discarded packets only produce a warning and do not affect the outcome.
		if (args.getDiscardedPacketCount() > 0 && Log.getIsWarnEnabled())
		{
			Log.warnFormat("{0} packets discarded from {1} to {2} for {3} stream.", new String[] { IntegerExtensions.toString(args.getDiscardedPacketCount()), pair.getRemoteCandidate().toString(), pair.getLocalCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
		}
		
		String responseIPAddress = args.getRemoteAddress().getIPAddress();
		// The response must come from exactly the remote candidate's IP and port, with a null IP
		// matching only null; any other source fails the pair.
		if ((responseIPAddress == null ? pair.getRemoteCandidate().getIPAddress() == null : responseIPAddress.equals(pair.getRemoteCandidate().getIPAddress())) && (args.getRemoteAddress().getPort() == pair.getRemoteCandidate().getPort()))
		{
			// The response needs a MESSAGE-INTEGRITY that validates against a short-term key built
			// from the stream's peer password; if it is missing or invalid, the pair fails.
			STUNMessageIntegrityAttribute messageIntegrity = args.getResponse().getMessageIntegrity();
			if (messageIntegrity == null)
			{
				if (Log.getIsDebugEnabled()) Log.debugFormat("Check discarded from {0} to {1} for {2} stream. Message integrity not found.", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
				pair.setState(ICECandidatePairState.Failed);
			}
			else if (! messageIntegrity.isValid(STUN.createShortTermKey(pair.getComponent().getMediaStream().getPeerPassword())))
			{
				if (Log.getIsDebugEnabled()) Log.debugFormat("Check discarded from {0} to {1} for {2} stream. Message integrity check failed.", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
				pair.setState(ICECandidatePairState.Failed);
			}
			else
			{
				ICECandidate localCandidate = null;
				
				// The XOR-mapped address is the local address as the peer saw it; without it the
				// pair fails.
				STUNXorMappedAddressAttribute mappedAddress = args.getResponse().getXorMappedAddress();
				if (mappedAddress != null)
				{
					ICECandidatePair validPair = null;
					// If no local candidate in the check list has that address, it is new. A
					// peer-reflexive candidate is created with the priority the request carried
					// and added to the component.
					localCandidate = pair.getComponent().getMediaStream().getCheckList().findMatchingLocalCandidate(mappedAddress.getIPAddress(), mappedAddress.getPort());
					if (localCandidate == null)
					{
						ICEUdpPeerReflexiveCandidate peerReflexiveCandidate = new ICEUdpPeerReflexiveCandidate(mappedAddress.getIPAddress(), mappedAddress.getPort(), pair.getComponent(), (ICEUdpHostCandidate)pair.getLocalCandidate().getHostCandidate());
						peerReflexiveCandidate.setPriority(args.getRequest().getPriority().getPriority());
						
						Holder<ICECandidatePair[]> addedPairs = new Holder<ICECandidatePair[]>(null);
						pair.getComponent().addCandidate(peerReflexiveCandidate, _agent, addedPairs);
						
						if (Log.getIsDebugEnabled()) Log.debugFormat("Learned new local peer reflexive candidate {0} for {1} stream.", new String[] { peerReflexiveCandidate.toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
						
						localCandidate = peerReflexiveCandidate;
					}
					// The valid pair joins the mapped local candidate with the checked pair's
					// remote candidate. An equal pair already in the check list is reused;
					// otherwise the new pair gets a priority from the agent's role.
					ICECandidatePair foundPair = new ICECandidatePair(localCandidate, pair.getRemoteCandidate(), pair.getComponent());
					validPair = null;
					for (ICECandidatePair candidatePair : pair.getComponent().getMediaStream().getCheckList().getCandidatePairs())
					{
						if (foundPair.equals(candidatePair))
						{
							validPair = candidatePair;
							break;
						}
					}
					
					if (validPair == null)
					{
						foundPair.assignPriority(_agent.getRole());
						validPair = foundPair;
					}
					// The valid pair may differ from the checked pair; setValidPair links the two.
					validPair.setValid(true);
					pair.getComponent().getMediaStream().getValidList().addCandidatePair(validPair);
					pair.setValidPair(validPair);
					
					pair.setState(ICECandidatePairState.Succeeded);
					
					// Nomination happens when the agent is controlling and its own request carried
					// USE-CANDIDATE, or when it is controlled and this pair had received
					// USE-CANDIDATE. Either way, DTLS starts if the stream uses it and the agent
					// is told to conclude processing.
					if (((_agent.getRole() == ICEAgentRole.Controlling) && (args.getRequest().getUseCandidate() != null)) ||
						((_agent.getRole() == ICEAgentRole.Controlled) && pair.getUseCandidateReceived()))
					{
						validPair.setNominated(true);
						
						if ((_agent.getRole() == ICEAgentRole.Controlling) && (args.getRequest().getUseCandidate() != null))
						{
							if (Log.getIsDebugEnabled()) Log.debugFormat("Nominated {0} for {1} stream.", new String[] { validPair.toString(), validPair.getComponent().getMediaStream().getSdpMediaType() });
						}
						else
						{
							if (Log.getIsDebugEnabled()) Log.debugFormat("Peer nominated {0} for {1} stream.", new String[] { validPair.toString(), validPair.getComponent().getMediaStream().getSdpMediaType() });
						}
						
						if (validPair.getComponent().getMediaStream().getUseDtls())
						{
							validPair.getComponent().getMediaStream().startDtls();
						}
						
						_agent.concludeProcessing();
						return;
					}
				}
				else
				{
					if (Log.getIsDebugEnabled()) Log.debugFormat("Check discarded from {0} to {1} for {2} stream. XOR-mapped address not found.", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType() });
					pair.setState(ICECandidatePairState.Failed);
				}
			}
		}
		else
		{
			if (Log.getIsDebugEnabled()) Log.debugFormat("Check discarded from {0} to {1} for {2} stream. Remote address {3} was unexpected.", new String[] { pair.getLocalCandidate().toString(), pair.getRemoteCandidate().toString(), pair.getComponent().getMediaStream().getSdpMediaType(), args.getRemoteAddress().toString() });
			pair.setState(ICECandidatePairState.Failed);
		}
	}
	
	/**
	 * Calling start while already running does nothing. The background thread runs loop, and any
	 * exception from it is caught and discarded.
	 */
	public void start()
	{
		if (! _running)
		{
			_running = true;
			
			_thread = new ManagedThread(new SingleAction<ManagedThread>()
			{
				public void invoke(ManagedThread thread)
				{
					try { loop(thread); }
					catch (Exception ex) {}
				}
			});
			_thread.setIsBackground(true);
			_thread.start();
		}
	}
	
	/**
	 * Only clears the flag: the loop exits after its current pass, and sends still queued are
	 * cancelled by sendRequestBeforeSend.
	 */
	public void stop()
	{
		_running = false;
	}
}
