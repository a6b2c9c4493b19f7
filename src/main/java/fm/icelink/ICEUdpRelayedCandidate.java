/*
 * Represents a local ICE candidate whose address is allocated on a TURN server, and keeps that
 * allocation going by sending authenticated TURN requests through the host candidate's message
 * broker. The public createPermission, refresh and deallocate methods each start at attempt 0.
 * Each builds a request signed with a long-term key made from the TURN username, realm and
 * password, and registers success and failure handlers that either finish or re-send with the
 * attempt number raised. All three requests share _nonce, which a stale-nonce failure replaces so
 * that the retried request carries the server's new nonce. The allocation expiry in _expires is
 * set at construction and moved forward only by a successful refresh.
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

class ICEUdpRelayedCandidate extends ICECandidate {

	/**
	 * Type preference passed with the host candidate's local preference to setPriority; it is
	 * lower than the 100 used by the server-reflexive candidate.
	 */
	private static byte _typePreference = 7;

	/**
	 * Key under which the deallocate caller's callback state travels in the send args, so the
	 * response handlers can read it back.
	 */
	private static String _callbackStateKey = "fm.icelink.callbackstate";

	//private fields.
	private TransportAddress _mappedAddress;
    private TransportAddress _serverAddress;
    private String _turnPassword;
    private String _turnRealm;
    private String _turnUsername;
    /**
     * UTC time at which the allocation lapses; refresh sends a request only once the current time
     * comes near it.
     */
    private Date _expires = new Date();
    /**
     * Key under which the caller's permission args travel in the send args, so the handlers can
     * raise that caller's callbacks.
     */
    private String _createPermissionArgsKey = "fm.icelink.iceudprelayedcandidate.createpermissionargs";
    /**
     * Nonce put into every request; it starts from the constructor value and is replaced from a
     * stale-nonce error before a retry.
     */
    private String _nonce = StringExtensions.empty;

    //public properties.
    public TransportAddress getMappedAddress() {
    	return _mappedAddress;
    }
    private void setMappedAddress(TransportAddress value) {
    	_mappedAddress = value;
    }
    @Override
    public TransportAddress getServerAddress() {
    	return _serverAddress;
    }
    private void setServerAddress(TransportAddress value) {
    	_serverAddress = value;
    }
	public String getTurnPassword() {
		return _turnPassword;
	}
	private void setTurnPassword(String value) {
		_turnPassword = value;
	}
	public String getTurnRealm() {
		return _turnRealm;
	}
	private void setTurnRealm(String value) {
		_turnRealm = value;
	}
	public String getTurnUsername() {
		return _turnUsername;
	}
	private void setTurnUsername(String value) {
		_turnUsername = value;
	}

    //constructors.
    public ICEUdpRelayedCandidate(String foundation, int streamComponentId, ICEComponent component, ICEUdpHostCandidate baseCandidate, TransportAddress mappedAddress, TransportAddress serverAddress, int lifetime, String turnUsername, String turnRealm, String turnPassword, String nonce) {
        super(foundation, streamComponentId, component);

        super.setBaseCandidate(this);
        super.setHostCandidate(baseCandidate);
        this.setMappedAddress(mappedAddress);
        this.setServerAddress(serverAddress);
        this.setTurnUsername(turnUsername);
        this.setTurnRealm(turnRealm);
        this.setTurnPassword(turnPassword);
        // A null nonce becomes the empty string, so the nonce attribute is never built from null.
        _nonce = nonce == null ? StringExtensions.empty : nonce;

        if (baseCandidate != null) {
            baseCandidate.setRelayedCandidate(this);
            super.setPriority(_typePreference, baseCandidate.getLocalPreference());
        }

        _expires = DateExtensions.addSeconds(DateExtensions.getUtcNow(), lifetime);
    }

    //private methods.
    private void createPermission(final ICECreatePermissionArgs args, final int attempt) {
        final STUNCreatePermissionRequest request = new STUNCreatePermissionRequest();
        // Only the IP address is taken from the remote address, with the port sent as 0, together
        // with this request's transaction id.
        request.setXorPeerAddress(new STUNXorPeerAddressAttribute(args.getRemoteAddress().getIPAddress(), (short)0, request.getTransactionId()));
        request.setUsername(new STUNUsernameAttribute(this.getTurnUsername()));
        request.setRealm(new STUNRealmAttribute(this.getTurnRealm()));
        request.setNonce(new STUNNonceAttribute(_nonce));
        request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createLongTermKey(this.getTurnUsername(), this.getTurnRealm(), this.getTurnPassword())));

        final ICESendRequestArgs sendRequestArgs = new ICESendRequestArgs(request, this.getServerAddress());
        sendRequestArgs.setAttempt(attempt);
        sendRequestArgs.setMaxAttempts(7);
        sendRequestArgs.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>() {
            public void invoke(ICESendRequestSuccessArgs requestArgs) {
                try {
                    createPermissionSuccess(requestArgs);
                }
                catch (Exception ex) {
                }
            }
        });
        sendRequestArgs.setOnFailure(new SingleAction<ICESendRequestFailureArgs>() {
            public void invoke(ICESendRequestFailureArgs requestArgs) {
                try {
                    createPermissionFailure(requestArgs);
                }
                catch (Exception ex) {
                }
            }
        });
        // The original args ride with the request so createPermissionSuccess and
        // createPermissionFailure can read them back from the response args.
        sendRequestArgs.setDynamicValue(_createPermissionArgsKey, args);

        ((ICEUdpHostCandidate)super.getHostCandidate()).getMessageBroker().sendRequest(sendRequestArgs);
    }

    /**
     * At attempt 3 or later it reports failure and then completion. Below that, a stale nonce
     * stores the server's nonce and a server error keeps the old one, and both re-send with
     * attempt plus one. Any other exception reports failure and completion at once. Starting from
     * 0, a run of stale-nonce errors sends attempts 0, 1, 2 and 3 and gives up after the fourth
     * failure.
     */
    final void createPermissionFailure(ICESendRequestFailureArgs args) {
        ICECreatePermissionArgs createPermissionArgs = (ICECreatePermissionArgs)args.getDynamicValue(_createPermissionArgsKey);

        if (args.getAttempt() >= 3) {
            this.raiseCreatePermissionFailure(createPermissionArgs, new Exception(StringExtensions.format("CreatePermission request failed for {0} after several attempts. {1}", this.toString(), args.getException().getMessage()), args.getException()));
            this.raiseCreatePermissionComplete(createPermissionArgs);
        }
        else {
            if (args.getException() instanceof STUNStaleNonceException) {
                _nonce = ((STUNStaleNonceException)args.getException()).getNonce().getValue();
            }
            else if (args.getException() instanceof STUNServerErrorException) {}
            else {
                this.raiseCreatePermissionFailure(createPermissionArgs, new Exception(StringExtensions.format("CreatePermission request failed for {0}. {1}", this.toString(), args.getException().getMessage()), args.getException()));
                this.raiseCreatePermissionComplete(createPermissionArgs);
                // Returning here keeps a non-retryable error from reaching the re-send.
                return;
            }
            // Unlike deallocate and refresh, this retry is sent straight away with no pause.
            this.createPermission(createPermissionArgs, args.getAttempt() + 1);
        }
    }

    /**
     * Success is raised before completion, so the caller's complete callback fires after either
     * outcome.
     */
    final void createPermissionSuccess(ICESendRequestSuccessArgs args) {
        if (args.getDiscardedPacketCount() > 0) {
            if (Log.getIsWarnEnabled()) {
                Log.warnFormat("{0} packets discarded while creating permission for {1}.", IntegerExtensions.toString(args.getDiscardedPacketCount()), this.toString());
            }
        }

        ICECreatePermissionArgs createPermissionArgs = (ICECreatePermissionArgs)args.getDynamicValue(_createPermissionArgsKey);

        this.raiseCreatePermissionSuccess(createPermissionArgs);
        this.raiseCreatePermissionComplete(createPermissionArgs);
    }

    /**
     * Releases the allocation with a refresh request whose lifetime is 0, following the same retry
     * path as createPermission but carrying a callback state instead of permission args.
     */
    private void deallocate(final CallbackState callbackState, final int attempt) {
        final STUNRefreshRequest request = new STUNRefreshRequest();
        request.setLifetime(new STUNLifetimeAttribute(0));
        request.setUsername(new STUNUsernameAttribute(this.getTurnUsername()));
        request.setRealm(new STUNRealmAttribute(this.getTurnRealm()));
        request.setNonce(new STUNNonceAttribute(_nonce));
        request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createLongTermKey(this.getTurnUsername(), this.getTurnRealm(), this.getTurnPassword())));

        final ICESendRequestArgs sendRequestArgs = new ICESendRequestArgs(request, this.getServerAddress());
        sendRequestArgs.setAttempt(attempt);
        sendRequestArgs.setMaxAttempts(7);
        sendRequestArgs.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>() {
            public void invoke(ICESendRequestSuccessArgs requestArgs) {
                try {
                    deallocateSuccess(requestArgs);
                }
                catch (Exception ex) {
                }
            }
        });
        sendRequestArgs.setOnFailure(new SingleAction<ICESendRequestFailureArgs>() {
            public void invoke(ICESendRequestFailureArgs requestArgs) {
                try {
                    deallocateFailure(requestArgs);
                }
                catch (Exception ex) {
                }
            }
        });
        sendRequestArgs.setDynamicValue(_callbackStateKey, callbackState);

        ((ICEUdpHostCandidate)super.getHostCandidate()).getMessageBroker().sendRequest(sendRequestArgs);
    }

    /**
     * Same retry rules as createPermissionFailure. On giving up, whether after attempt 3 or on an
     * error that is neither a stale nonce nor a server error, it logs and runs the callback state.
     * Together with deallocateSuccess, every ending of the retry chain runs the callback state
     * when it is non-null.
     */
    final void deallocateFailure(ICESendRequestFailureArgs args) {
        CallbackState callbackState = (CallbackState)args.getDynamicValue(_callbackStateKey);

        if (args.getAttempt() >= 3) {
            if (Log.getIsWarnEnabled()) {
                Log.warnFormat("Deallocate failed for {0} after several attempts. {1}", this.toString(), args.getException().getMessage());
            }

            if (callbackState != null) {
                callbackState.execute();
            }
        }
        else {
            if (args.getException() instanceof STUNStaleNonceException) {
                _nonce = ((STUNStaleNonceException)args.getException()).getNonce().getValue();
            }
            else if (args.getException() instanceof STUNServerErrorException) {}
            else {
                if (Log.getIsDebugEnabled()) {
                    Log.debugFormat("Deallocate failed for {0}. {1}", this.toString(), args.getException().getMessage());
                }

                if (callbackState != null) {
                    callbackState.execute();
                }

                return;
            }
            // Pauses with ManagedThread.sleep(20) on the thread running this handler before
            // re-sending.
            ManagedThread.sleep(20);
            this.deallocate(callbackState, args.getAttempt() + 1);
        }
    }

    /**
     * A null callback state is skipped, so deallocate can be called without wanting notice of the
     * result.
     */
    final void deallocateSuccess(ICESendRequestSuccessArgs args) {
        if (args.getDiscardedPacketCount() > 0) {
            if (Log.getIsWarnEnabled()) {
                Log.warnFormat("{0} packets discarded while deallocating {1}.", IntegerExtensions.toString(args.getDiscardedPacketCount()), this.toString());
            }
        }

        CallbackState callbackState = (CallbackState)args.getDynamicValue(_callbackStateKey);
        if (callbackState != null) {
            callbackState.execute();
        }
    }

    /**
     * Raised after both success and failure; it copies the remote address and dynamic properties
     * so the caller gets back its own context, and does nothing when no complete handler is set.
     */
    private void raiseCreatePermissionComplete(ICECreatePermissionArgs args) {
        if (args.getOnComplete() != null) {
            ICECreatePermissionCompleteArgs completeArgs = new ICECreatePermissionCompleteArgs();
            completeArgs.setRemoteAddress(args.getRemoteAddress());
            completeArgs.setDynamicProperties(args.getDynamicProperties());

            args.getOnComplete().invoke(completeArgs);
        }
    }

    /**
     * Passes the built exception together with the caller's remote address and dynamic properties
     * to the failure handler, if one is set.
     */
    private void raiseCreatePermissionFailure(ICECreatePermissionArgs args, Exception exception) {
        if (args.getOnFailure() != null) {
            ICECreatePermissionFailureArgs failureArgs = new ICECreatePermissionFailureArgs();
            failureArgs.setRemoteAddress(args.getRemoteAddress());
            failureArgs.setDynamicProperties(args.getDynamicProperties());
            failureArgs.setException(exception);

            args.getOnFailure().invoke(failureArgs);
        }
    }

    /**
     * Passes the caller's remote address and dynamic properties to the success handler, if one is
     * set.
     */
    private void raiseCreatePermissionSuccess(ICECreatePermissionArgs args) {
        if (args.getOnSuccess() != null) {
            ICECreatePermissionSuccessArgs successArgs = new ICECreatePermissionSuccessArgs();
            successArgs.setRemoteAddress(args.getRemoteAddress());
            successArgs.setDynamicProperties(args.getDynamicProperties());

            args.getOnSuccess().invoke(successArgs);
        }
    }

    /**
     * Sends a refresh only when the current time is past _expires minus 600000000 ticks, and
     * returns whether one was sent, so an early call does nothing and returns false. Unlike
     * deallocate, the request carries no lifetime attribute, and no callback state is attached, so
     * the outcome reaches only the log and _expires.
     */
    private boolean refresh(final int attempt) {
        boolean refresh = false;

        // With _expires at tick T, a call at T minus 100000000 sends a request, while a call at T
        // minus 700000000 returns false.
        if (DateExtensions.getTicks(DateExtensions.getUtcNow()) > DateExtensions.getTicks(_expires) - 600000000) {
            refresh = true;

            final STUNRefreshRequest request = new STUNRefreshRequest();
            request.setUsername(new STUNUsernameAttribute(this.getTurnUsername()));
            request.setRealm(new STUNRealmAttribute(this.getTurnRealm()));
            request.setNonce(new STUNNonceAttribute(_nonce));
            request.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createLongTermKey(this.getTurnUsername(), this.getTurnRealm(), this.getTurnPassword())));

            final ICESendRequestArgs sendRequestArgs = new ICESendRequestArgs(request, this.getServerAddress());
            sendRequestArgs.setAttempt(attempt);
            sendRequestArgs.setMaxAttempts(7);
            sendRequestArgs.setOnSuccess(new SingleAction<ICESendRequestSuccessArgs>() {
                public void invoke(ICESendRequestSuccessArgs requestArgs) {
                    try {
                        refreshSuccess(requestArgs);
                    } catch (Exception ex) {
                    }
                }
            });
            sendRequestArgs.setOnFailure(new SingleAction<ICESendRequestFailureArgs>() {
                public void invoke(ICESendRequestFailureArgs requestArgs) {
                    try {
                        refreshFailure(requestArgs);
                    } catch (Exception ex) {
                    }
                }
            });

            ((ICEUdpHostCandidate)super.getHostCandidate()).getMessageBroker().sendRequest(sendRequestArgs);
        }

        return refresh;
    }

    /**
     * Same retry rules as the other failure handlers, but giving up only logs, since no caller
     * callback is attached. _expires stays unchanged, so a later refresh() call still finds the
     * allocation due.
     */
    final void refreshFailure(ICESendRequestFailureArgs args) {
        if (args.getAttempt() >= 3) {
            if (Log.getIsWarnEnabled()) {
                Log.warnFormat("Refresh failed for {0} after several attempts. {1}", this.toString(), args.getException().getMessage());
            }
        }
        else {
            if (args.getException() instanceof STUNStaleNonceException) {
                _nonce = ((STUNStaleNonceException)args.getException()).getNonce().getValue();
            }
            else if (args.getException() instanceof STUNServerErrorException) {}
            else {
                if (Log.getIsWarnEnabled()) {
                    Log.warnFormat("Refresh failed for {0}. {1}", this.toString(), args.getException().getMessage());
                }

                return;
            }

            ManagedThread.sleep(20);
            // The retry runs the expiry check again, which still passes because time has moved on
            // and a failure leaves _expires unchanged.
            this.refresh(args.getAttempt() + 1);
        }
    }

    /**
     * Only a response carrying a lifetime moves _expires, to now plus that many seconds; without
     * one the old expiry stays, so the next refresh() call sends again.
     */
    final void refreshSuccess(ICESendRequestSuccessArgs args) {
        if (args.getDiscardedPacketCount() > 0) {
            if (Log.getIsWarnEnabled()) {
                Log.warnFormat("{0} packets discarded while refreshing {1}.", IntegerExtensions.toString(args.getDiscardedPacketCount()), this.toString());
            }
        }

        STUNLifetimeAttribute lifetime = args.getResponse().getLifetime();
        if (lifetime != null) {
            if (Log.getIsDebugEnabled()) {
                Log.debugFormat("Allocation extended by {0} seconds for {1}.", IntegerExtensions.toString(lifetime.getLifetime()), this.toString());
            }

            _expires = DateExtensions.addSeconds(DateExtensions.getUtcNow(), lifetime.getLifetime());
        }
    }

    //public methods.
    public void createPermission(final ICECreatePermissionArgs args) {
    	// Public entry point; the chain starts at attempt 0 and can run to attempt 3.
    	this.createPermission(args, 0);
    }

    public void deallocate(final CallbackState callbackState) {
        this.deallocate(callbackState, 0);
    }

    /**
     * True means a request was sent, not that the server accepted it.
     */
    public boolean refresh() {
        return this.refresh(0);
    }
}
