/*
 * Implements the client side of a DTLS 1.0 handshake on top of TLSPeer. It supplies what a client
 * hello offers and checks what the server answers. The constructor builds a client context with a
 * fresh client random, then subscribes its own handlers to the alert and server-hello events. As a
 * result, each notify call both informs outside listeners and records the server's choices in
 * private fields. Those fields later steer getCipher, getKeyExchange and getCompression, so the
 * notify calls must come first. A server version that fails the minimum check is kept when raised
 * and rethrown by the next call that checks it.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.Delegate;
import fm.EmptyAction;
import fm.IntegerExtensions;
import fm.Log;
import fm.SingleAction;

import java.util.ArrayList;

/**
 * The server's choices live in instance fields. The event handlers and the process methods write
 * them and the getters read them, and no method shown here resets them.
 */
class DTLSClient extends TLSPeer
{
    private TLSAuthentication _authentication;

    private TLSCipherFactory _cipherFactory;

    /**
     * Each listener field starts null and is replaced through Delegate.combine or Delegate.remove.
     * The notify methods skip invoking while a field is null.
     */
    private SingleAction _cipherSuiteReceived;

    private boolean _closed;

    private SingleAction _compressionMethodReceived;

    private TLSClientContext _context;

    private EmptyAction _handshakeCompleted;

    private SingleAction _newSessionTicketReceived;

    /**
     * Stays 0 until onCipherSuiteReceived runs. 0 matches no case in getCipher or getKeyExchange,
     * so calling those before a suite arrives raises an alert.
     */
    private int __selectedCipherSuite;

    private int __selectedCompressionMethod;

    /**
     * Stays 0 until processServerExtensions accepts a use_srtp answer from the server.
     */
    private int __selectedSrtpProtectionProfile;

    /**
     * Filled by getClientExtensions and handed to the RSA key exchange. It remains null if that
     * method never ran or the client version did not allow the extension.
     */
    private TLSSignatureAndHashAlgorithm[] __supportedSignatureAlgorithms;

    private int[] _supportedSrtpProtectionProfiles;

    /**
     * Holds the alert from the server version check, because the event handler has no way to throw
     * it. checkServerVersion rethrows it, and nothing clears it.
     */
    private TLSFatalAlert _serverVersionAlert;

    public DTLSClient(final Certificate certificate)
    {
        TLSSecurityParameters securityParameters;
        securityParameters = new TLSSecurityParameters();
        securityParameters.setClientRandom(TLSPeer.createRandomBlock());
        securityParameters.setEntity(1);
        setContext(new TLSClientContext(securityParameters, certificate));
        setCipherFactory(new TLSCipherFactory());
        setAuthentication(new TLSAuthentication(getContext()));
        // Starts with an empty profile list, so getClientExtensions adds no use_srtp extension
        // until setSupportedSrtpProtectionProfiles supplies profiles.
        setSupportedSrtpProtectionProfiles(new int[0]);

        // Each handler below calls the matching on- method and swallows any exception, so a
        // failing handler never breaks the notify call that fired it.
        super.addAlertRaised(new SingleAction<TLSAlertRaisedArgs>() {
            public void invoke(TLSAlertRaisedArgs e)
            {
                try
                {
                    onAlertRaised(e);
                }
                catch (Exception ex) { }
            }
        });
        super.addAlertReceived(new SingleAction<TLSAlertReceivedArgs>() {
            public void invoke(TLSAlertReceivedArgs e)
            {
                try
                {
                    onAlertReceived(e);
                }
                catch (Exception ex) { }
            }
        });
        // The server version alert is the one exception that is kept rather than dropped. An
        // unsupported version therefore still ends the handshake at the next cipher, key exchange
        // or server extension step.
        addServerVersionReceived(new SingleAction<TLSServerVersionReceivedArgs>() {
            public void invoke(TLSServerVersionReceivedArgs e)
            {
                try
                {
                    onServerVersionReceived(e);
                }
                catch (TLSFatalAlert ex)
                {
                    _serverVersionAlert = ex;
                }
                catch (Exception ex) { }
            }
        });
        addSessionIdReceived(new SingleAction<TLSSessionIdReceivedArgs>() {
            public void invoke(TLSSessionIdReceivedArgs e)
            {
                try
                {
                    onSessionIdReceived(e);
                }
                catch (Exception ex) { }
            }
        });
        addCipherSuiteReceived(new SingleAction<TLSCipherSuiteReceivedArgs>() {
            public void invoke(TLSCipherSuiteReceivedArgs e)
            {
                try
                {
                    onCipherSuiteReceived(e);
                }
                catch (Exception ex) { }
            }
        });
        addCompressionMethodReceived(new SingleAction<TLSCompressionMethodReceivedArgs>() {
            public void invoke(TLSCompressionMethodReceivedArgs e)
            {
                try
                {
                    onCompressionMethodReceived(e);
                }
                catch (Exception ex) { }
            }
        });
        addSecureRenegotiationReceived(new SingleAction<TLSSecureRenegotiationReceivedArgs>() {
            public void invoke(TLSSecureRenegotiationReceivedArgs e)
            {
                try
                {
                    onSecureRenegotiationReceived(e);
                }
                catch (Exception ex) { }
            }
        });
    }

    private SingleAction _secureRenegotiationReceived;

    private SingleAction _serverVersionReceived;

    private SingleAction _sessionIdReceived;

    /**
     * Logs a locally raised alert unless the client is closed. Level 1 logs at debug when the
     * description is 0 and at warn otherwise, level 2 logs at error, and any other level logs at
     * debug. The suffix is a space plus the message, or empty when there is none. For example,
     * level 2, description 80 and message "bad" log at error with " bad" appended.
     */
    final void onAlertRaised(TLSAlertRaisedArgs e)
    {
        if (!getClosed())
        {
            String message = e.getMessage() == null ? fm.StringExtensions.empty : fm.StringExtensions.format(" {0}", e.getMessage());
            String detail = fm.StringExtensions.format("DTLS client raised alert. (AlertLevel.{0}, AlertDescription.{1}){2}", IntegerExtensions.toString(e.getAlertLevel()), IntegerExtensions.toString(e.getAlertDescription()), message);
            if (e.getAlertLevel() == 1)
            {
                if (e.getAlertDescription() == 0)
                {
                    Log.debug(detail);
                }
                else{
                    Log.warn(detail);
                }
            }
            else if (e.getAlertLevel() == 2)
            {
                Log.error(detail);
            }
            else{
                Log.debug(detail);
            }
        }
    }

    /**
     * Uses the same level mapping as onAlertRaised for alerts from the peer, but adds no message
     * suffix.
     */
    final void onAlertReceived(TLSAlertReceivedArgs e)
    {
        if (!getClosed())
        {
            String message = fm.StringExtensions.format("DTLS client received alert. (AlertLevel.{0}, AlertDescription.{1})", IntegerExtensions.toString(e.getAlertLevel()), IntegerExtensions.toString(e.getAlertDescription()));
            if (e.getAlertLevel() == 1)
            {
                if (e.getAlertDescription() == 0)
                {
                    Log.debug(message);
                }
                else{
                    Log.warn(message);
                }
            }
            else if (e.getAlertLevel() == 2)
            {
                Log.error(message);
            }
            else{
                Log.debug(message);
            }
        }
    }

    /**
     * Reached through the constructor's handler when notifyCipherSuiteReceived fires. The stored
     * value later chooses both the cipher and the key exchange.
     */
    final void onCipherSuiteReceived(TLSCipherSuiteReceivedArgs e)
    {
        __selectedCipherSuite = e.getCipherSuite();
    }

    /**
     * getCompression later accepts only the value 0 here.
     */
    final void onCompressionMethodReceived(TLSCompressionMethodReceivedArgs e)
    {
        __selectedCompressionMethod = e.getCompressionMethod();
    }

    final void onSecureRenegotiationReceived(TLSSecureRenegotiationReceivedArgs e)
    {
        if (!e.getSecureRenegotiation())
        {
        }
    }

    /**
     * Reached through the constructor's handler. It throws when the minimum version is not equal
     * to or earlier than the server's, and that handler stores the alert instead of letting it
     * escape.
     */
    final void onServerVersionReceived(TLSServerVersionReceivedArgs e) throws TLSFatalAlert
    {
        if (!getMinimumVersion().isEqualOrEarlierVersionOf(e.getServerVersion()))
        {
            throw new TLSFatalAlert(70);
        }
    }

    final void onSessionIdReceived(TLSSessionIdReceivedArgs e)
    {

    }

    /**
     * Once an alert is stored, every call rethrows that same alert object. Each later step that
     * calls this method therefore fails the same way.
     */
    private void checkServerVersion() throws TLSFatalAlert
    {
        if (_serverVersionAlert != null)
        {
            throw _serverVersionAlert;
        }
    }

    private void setAuthentication(TLSAuthentication value)
    {
        _authentication = value;
    }

    private void setCipherFactory(TLSCipherFactory value)
    {
        _cipherFactory = value;
    }

    private void setContext(TLSClientContext value)
    {
        _context = value;
    }

    /**
     * The add and remove methods swap the field for the result of Delegate.combine or
     * Delegate.remove, with no locking around the read and write.
     */
    public void addCipherSuiteReceived(SingleAction<TLSCipherSuiteReceivedArgs> listener)
    {
        _cipherSuiteReceived = (SingleAction<TLSCipherSuiteReceivedArgs>)Delegate.combine(_cipherSuiteReceived, listener);
    }

    public void addCompressionMethodReceived(SingleAction<TLSCompressionMethodReceivedArgs> listener)
    {
        _compressionMethodReceived = (SingleAction<TLSCompressionMethodReceivedArgs>)Delegate.combine(_compressionMethodReceived, listener);
    }

    public void addHandshakeCompleted(EmptyAction listener)
    {
        _handshakeCompleted = (EmptyAction)Delegate.combine(_handshakeCompleted, listener);
    }

    public void addNewSessionTicketReceived(SingleAction<TLSNewSessionTicketReceivedArgs> listener)
    {
        _newSessionTicketReceived = (SingleAction<TLSNewSessionTicketReceivedArgs>)Delegate.combine(_newSessionTicketReceived, listener);
    }

    public void addSecureRenegotiationReceived(SingleAction<TLSSecureRenegotiationReceivedArgs> listener)
    {
        _secureRenegotiationReceived = (SingleAction<TLSSecureRenegotiationReceivedArgs>)Delegate.combine(_secureRenegotiationReceived, listener);
    }

    public void addServerVersionReceived(SingleAction<TLSServerVersionReceivedArgs> listener)
    {
        _serverVersionReceived = (SingleAction<TLSServerVersionReceivedArgs>)Delegate.combine(_serverVersionReceived, listener);
    }

    public void addSessionIdReceived(SingleAction<TLSSessionIdReceivedArgs> listener)
    {
        _sessionIdReceived = (SingleAction<TLSSessionIdReceivedArgs>)Delegate.combine(_sessionIdReceived, listener);
    }

    /**
     * Passes the signature algorithms stored by getClientExtensions, so that method must run first
     * for the list to be non-null.
     */
    protected TLSKeyExchange createRSAKeyExchange()
    {
        return new TLSRsaKeyExchange(getContext(), __supportedSignatureAlgorithms);
    }

    public TLSAuthentication getAuthentication()
    {
        return _authentication;
    }

    /**
     * Checks the stored version alert first, then maps the selected suite to factory arguments:
     * suite 47 gives (8, 2) and suite 53 gives (9, 2). Any other value, including 0 when no suite
     * was received, raises an alert.
     */
    public TLSCipher getCipher() throws TLSFatalAlert
    {
        checkServerVersion();
        switch (__selectedCipherSuite)
        {
            case 47:
                return getCipherFactory().createCipher(getContext(), 8, 2);

            case 53:
                return getCipherFactory().createCipher(getContext(), 9, 2);

            default:
                throw new TLSFatalAlert(80);
        }
    }

    public TLSCipherFactory getCipherFactory()
    {
        return _cipherFactory;
    }

    /**
     * Only suite 47 is offered, and a new array is built on each call.
     */
    public int[] getCipherSuites()
    {
        return new int[] { 47 };
    }

    /**
     * Builds the client hello extensions and returns null when neither the signature algorithms
     * nor the use_srtp extension applies. As a side effect it stores the signature algorithm list
     * used by createRSAKeyExchange.
     */
    public TLSDictionary getClientExtensions()
    {
        // The client extensions, created only when needed.
        TLSDictionary _rtn = null;

        // Check if the signature algorithms extension is allowed.
        if (TLSProtocol.isSignatureAlgorithmsExtensionAllowed(getContext().getClientVersion()))
        {
            // Initialize supported hash algorithms.
            int[] supportedHashAlgorithms = new int[] { 6, 5, 4, 3, 2 };
            int[] supportedSignatureAlgorithms = new int[] { 1 };

            // One slot per hash and signature pair, plus one extra: 5 hashes times 1 signature
            // plus 1 gives 6 slots. The loops fill indices 0 to 4, and the line after them fills
            // index 5.
            __supportedSignatureAlgorithms = new TLSSignatureAndHashAlgorithm[ArrayExtensions.getLength(supportedHashAlgorithms) * ArrayExtensions.getLength(supportedSignatureAlgorithms) + 1];
            int supportedSignatureAlgorithmsIndex = 0;

            for (int index = 0; index < ArrayExtensions.getLength(supportedHashAlgorithms); index++)
            {
                int index2 = 0;
                while (index2 < ArrayExtensions.getLength(supportedSignatureAlgorithms))
                {
                    // Pairs are stored in hash order, so index 0 holds hash 6 with signature 1 and
                    // index 4 holds hash 2 with signature 1.
                    __supportedSignatureAlgorithms[supportedSignatureAlgorithmsIndex] = new TLSSignatureAndHashAlgorithm(supportedHashAlgorithms[index], supportedSignatureAlgorithms[index2]);
                    index2++;
                    supportedSignatureAlgorithmsIndex++;
                }
            }

            // Fill the extra last slot with hash 2 / signature 2.
            __supportedSignatureAlgorithms[ArrayExtensions.getLength(__supportedSignatureAlgorithms) - 1] = new TLSSignatureAndHashAlgorithm(2, 2);

            // Add the signature algorithms extension to the
            // client extensions.
            if (_rtn == null)
            {
                _rtn = new TLSDictionary();
            }
            TLSProtocol.addSignatureAlgorithmsExtension(_rtn, __supportedSignatureAlgorithms);
        }

        // Add the use SRTP extension.
        if (getSupportedSrtpProtectionProfiles() != null && ArrayExtensions.getLength(getSupportedSrtpProtectionProfiles()) > 0)
        {
            // Initialize the client extensions if required.
            if (_rtn == null)
            {
                _rtn = new TLSDictionary();
            }

            // Add the use SRTP extension to the client
            // extensions.
            TLSSrtpUtils.addUseSrtpExtension(_rtn, new TLSUseSrtpData(getSupportedSrtpProtectionProfiles(), null));
        }

        // Null when neither branch added an extension.
        return _rtn;
    }

    /**
     * The client hello record layer carries the same version the client offers.
     */
    public TLSProtocolVersion getClientHelloRecordLayerVersion()
    {
        return getClientVersion();
    }

    public ArrayList getClientSupplementalData()
    {
        // Null means the client provides no supplemental data.
        return null;
    }

    public TLSProtocolVersion getClientVersion()
    {
        return TLSProtocolVersion.getDtls10();
    }

    public boolean getClosed()
    {
        return _closed;
    }

    /**
     * Accepts only method 0, the single value getCompressionMethods offers. Any other server pick
     * raises an alert.
     */
    public TLSCompression getCompression() throws TLSFatalAlert
    {
        if (__selectedCompressionMethod != 0)
        {
            throw new TLSFatalAlert(80);
        }

        return new TLSNullCompression();
    }

    public int[] getCompressionMethods()
    {
        // A one-element array whose element is Java's default 0.
        return new int[1];
    }

    public TLSClientContext getContext()
    {
        return _context;
    }

    /**
     * Both suites accepted by getCipher use RSA key exchange. A stored version alert takes
     * priority, and any other suite, including 0, raises an alert.
     */
    public TLSKeyExchange getKeyExchange() throws TLSFatalAlert
    {
        checkServerVersion();
        switch (__selectedCipherSuite)
        {
            case 47:
            case 53:
                return createRSAKeyExchange();

            default:
                throw new TLSFatalAlert(80);
        }
    }

    /**
     * Matches the client version, so onServerVersionReceived rejects any server version that
     * isEqualOrEarlierVersionOf does not place at or after it.
     */
    public TLSProtocolVersion getMinimumVersion()
    {
        return TLSProtocolVersion.getDtls10();
    }

    /**
     * Stays 0 until processServerExtensions accepts the server's profile.
     */
    public int getSelectedSrtpProtectionProfile()
    {
        return __selectedSrtpProtectionProfile;
    }

    public int[] getSupportedSrtpProtectionProfiles()
    {
        return _supportedSrtpProtectionProfiles;
    }

    public void notifyCipherSuiteReceived(int selectedCipherSuite)
    {
        // Reads the field once, so the null check and the invoke use the same reference even if a
        // listener is added or removed in between. Every notify method below does the same.
        SingleAction<TLSCipherSuiteReceivedArgs> handler = _cipherSuiteReceived;
        if (handler != null)
        {
            TLSCipherSuiteReceivedArgs e = new TLSCipherSuiteReceivedArgs();
            e.setCipherSuite(selectedCipherSuite);
            handler.invoke(e);
        }
    }

    public void notifyCompressionMethodReceived(int selectedCompressionMethod)
    {
        SingleAction<TLSCompressionMethodReceivedArgs> handler = _compressionMethodReceived;
        if (handler != null)
        {
            TLSCompressionMethodReceivedArgs e = new TLSCompressionMethodReceivedArgs();
            e.setCompressionMethod(selectedCompressionMethod);
            handler.invoke(e);
        }
    }

    public void notifyHandshakeCompleted()
    {
        EmptyAction handler = _handshakeCompleted;
        if (handler != null)
        {
            handler.invoke();
        }
    }

    public void notifyNewSessionTicketReceived(TLSNewSessionTicket newSessionTicket)
    {
        SingleAction<TLSNewSessionTicketReceivedArgs> handler = _newSessionTicketReceived;
        if (handler != null)
        {
            TLSNewSessionTicketReceivedArgs e = new TLSNewSessionTicketReceivedArgs();
            e.setNewSessionTicket(newSessionTicket);
            handler.invoke(e);
        }
    }

    public void notifySecureRenegotiationReceived(boolean secureRenegotiation)
    {
        SingleAction<TLSSecureRenegotiationReceivedArgs> handler = _secureRenegotiationReceived;
        if (handler != null)
        {
            TLSSecureRenegotiationReceivedArgs e = new TLSSecureRenegotiationReceivedArgs();
            e.setSecureRenegotiation(secureRenegotiation);
            handler.invoke(e);
        }
    }

    public void notifyServerVersionReceived(TLSProtocolVersion serverVersion)
    {
        SingleAction<TLSServerVersionReceivedArgs> handler = _serverVersionReceived;
        if (handler != null)
        {
            TLSServerVersionReceivedArgs e = new TLSServerVersionReceivedArgs();
            e.setServerVersion(serverVersion);
            handler.invoke(e);
        }
    }

    public void notifySessionIdReceived(byte[] sessionId)
    {
        SingleAction<TLSSessionIdReceivedArgs> handler = _sessionIdReceived;
        if (handler != null)
        {
            TLSSessionIdReceivedArgs e = new TLSSessionIdReceivedArgs();
            e.setSessionId(sessionId);
            handler.invoke(e);
        }
    }

    /**
     * Checks the stored version alert before anything else. A null map passes and selects nothing.
     */
    public void processServerExtensions(TLSDictionary serverExtensions) throws TLSFatalAlert
    {
        checkServerVersion();
        if (serverExtensions != null)
        {
            // The server must not send the signature algorithms extension (13).
            if (serverExtensions.containsKey(IntegerExtensions.toString(13)))
            {
                throw new TLSFatalAlert(47);
            }

            // When use_srtp is absent, the selected profile keeps its previous value.
            TLSUseSrtpData useSrtpData = TLSSrtpUtils.getUseSrtpExtension(serverExtensions);
            if (useSrtpData != null)
            {
                // The server must select a protection profile.
                if (useSrtpData.getProtectionProfiles() == null || ArrayExtensions.getLength(useSrtpData.getProtectionProfiles()) == 0)
                {
                    throw new TLSFatalAlert(50);
                }
                else
                {
                    // Set the selected SRTP protection profile from the server.
                    __selectedSrtpProtectionProfile = useSrtpData.getProtectionProfiles()[0];

                    // Fail when we end up with a selected profile that we didn't offer.
                    if (!TLSProtocol.arrayContains(getSupportedSrtpProtectionProfiles(), __selectedSrtpProtectionProfile))
                    {
                        throw new TLSFatalAlert(47);
                    }
                }
            }
        }
    }

    /**
     * Any non-null list, even an empty one, raises an alert, matching getClientSupplementalData
     * returning null.
     */
    public void processServerSupplementalData(ArrayList serverSupplementalData) throws TLSFatalAlert
    {
        if (serverSupplementalData != null)
        {
            throw new TLSFatalAlert(10);
        }
    }

    public void removeCipherSuiteReceived(SingleAction<TLSCipherSuiteReceivedArgs> listener)
    {
        _cipherSuiteReceived = (SingleAction<TLSCipherSuiteReceivedArgs>)Delegate.remove(_cipherSuiteReceived, listener);
    }

    public void removeCompressionMethodReceived(SingleAction<TLSCompressionMethodReceivedArgs> listener)
    {
        _compressionMethodReceived = (SingleAction<TLSCompressionMethodReceivedArgs>)Delegate.remove(_compressionMethodReceived, listener);
    }

    public void removeHandshakeCompleted(EmptyAction listener)
    {
        _handshakeCompleted = (EmptyAction)Delegate.remove(_handshakeCompleted, listener);
    }

    public void removeNewSessionTicketReceived(SingleAction<TLSNewSessionTicketReceivedArgs> listener)
    {
        _newSessionTicketReceived = (SingleAction<TLSNewSessionTicketReceivedArgs>)Delegate.remove(_newSessionTicketReceived, listener);
    }

    public void removeSecureRenegotiationReceived(SingleAction<TLSSecureRenegotiationReceivedArgs> listener)
    {
        _secureRenegotiationReceived = (SingleAction<TLSSecureRenegotiationReceivedArgs>)Delegate.remove(_secureRenegotiationReceived, listener);
    }

    public void removeServerVersionReceived(SingleAction<TLSServerVersionReceivedArgs> listener)
    {
        _serverVersionReceived = (SingleAction<TLSServerVersionReceivedArgs>)Delegate.remove(_serverVersionReceived, listener);
    }

    public void removeSessionIdReceived(SingleAction<TLSSessionIdReceivedArgs> listener)
    {
        _sessionIdReceived = (SingleAction<TLSSessionIdReceivedArgs>)Delegate.remove(_sessionIdReceived, listener);
    }

    /**
     * While true, onAlertRaised and onAlertReceived log nothing. No other method here reads the
     * flag.
     */
    public void setClosed(boolean value)
    {
        _closed = value;
    }

    /**
     * Must be set before getClientExtensions runs for the profiles to be offered, and null or
     * empty offers none. The array is stored as given, so later changes to it affect both the
     * offer and the check in processServerExtensions.
     */
    public void setSupportedSrtpProtectionProfiles(int[] value)
    {
        _supportedSrtpProtectionProfiles = value;
    }

}
