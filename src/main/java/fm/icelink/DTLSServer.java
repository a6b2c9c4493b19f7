/*
 * Runs the server side of a DTLS handshake and supplies the choices that the TLSPeer base class
 * asks for: protocol version, cipher suite, compression method, SRTP profile, credentials and key
 * exchange. The constructor subscribes the class's own handlers to its events. The notify methods
 * then store what the client offered in private fields. The getSelected and getServer methods read
 * those fields to make each choice, and getCipher, getCredentials and getKeyExchange read the
 * suite chosen earlier. So the notify calls must come before the selection calls, and the
 * selection calls must come before the calls that build objects from them.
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
 * The DTLS server implementation.
 */
class DTLSServer extends TLSPeer {

    /**
     * Builds the server context from a fresh server random and the given certificate, then wires
     * each received-data event to its handler. Wrapping each handler in try/catch keeps an
     * exception inside a handler from reaching the code that fires the event.
     */
    public DTLSServer(Certificate certificate) {
        // Create context.
        TLSSecurityParameters securityParameters = new TLSSecurityParameters();
        // The server random is produced here, once per instance, and goes into the security
        // parameters before the context is created from them.
        securityParameters.setServerRandom(TLSPeer.createRandomBlock());
        securityParameters.setEntity(0);
        // The context holds the certificate that getRSAEncryptionCredentials and
        // getRSASignerCredentials later turn into an X.509 chain and key.
        this.setContext(new TLSServerContext(securityParameters, certificate));

        // Set cipher factory.
        this.setCipherFactory(new TLSCipherFactory());

        // Set SRTP protection profiles.
        this.setSupportedSrtpProtectionProfiles(new int[] { });

        // Subscribe to events.
        super.addAlertRaised(new SingleAction<TLSAlertRaisedArgs>() {
            public void invoke(TLSAlertRaisedArgs args) {
                try {
                    onAlertRaised(args);
                }
                catch (Exception ex) {
                }
            }
        });
        super.addAlertReceived(new SingleAction<TLSAlertReceivedArgs>() {
            public void invoke(TLSAlertReceivedArgs args) {
                try {
                    onAlertReceived(args);
                }
                catch (Exception ex) {
                }
            }
        });
        addClientVersionReceived(new SingleAction<TLSClientVersionReceivedArgs>() {
            public void invoke(TLSClientVersionReceivedArgs args) {
                try {
                    onClientVersionReceived(args);
                }
                catch (Exception ex) {
                }
            }
        });
        addCipherSuitesReceived(new SingleAction<TLSCipherSuitesReceivedArgs>() {
            public void invoke(TLSCipherSuitesReceivedArgs args) {
                try {
                    onCipherSuitesReceived(args);
                }
                catch (Exception ex) {
                }
            }
        });
        addCompressionMethodsReceived(new SingleAction<TLSCompressionMethodsReceivedArgs>() {
            public void invoke(TLSCompressionMethodsReceivedArgs args) {
                try {
                    onCompressionMethodsReceived(args);
                }
                catch (Exception ex) {
                }
            }
        });
        addSecureRenegotiationReceived(new SingleAction<TLSSecureRenegotiationReceivedArgs>() {
            public void invoke(TLSSecureRenegotiationReceivedArgs args) {
                try {
                    // The stored alert is cleared on each notification, so only the latest client
                    // answer decides whether verifySecureRenegotiation throws.
                    __secureRenegotiationAlert = null;
                    onSecureRenegotiationReceived(args);
                }
                catch (TLSFatalAlert ex) {
                    // The fatal alert is kept rather than thrown, because the event caller does
                    // not expect one. It is rethrown later by verifySecureRenegotiation when the
                    // server selects a version or cipher suite, or processes extensions.
                    __secureRenegotiationAlert = ex;
                }
                catch (Exception ex) {
                }
            }
        });
    }

    /**
     * When true, alert logging is suppressed. No other method in this class reads this flag.
     */
    private boolean _closed;
    public boolean getClosed() {
        return this._closed;
    }
    public void setClosed(final boolean value) {
        this._closed = value;
    }

    /**
     * Logs an alert this server raised, adding the optional message after a space. Level 1 with
     * description 0 logs at debug, any other level 1 logs at warn, level 2 logs at error, and any
     * other level logs at debug.
     */
    public void onAlertRaised(TLSAlertRaisedArgs t) {
        if(!this.getClosed()) {
            String message = t.getMessage() == null ? fm.StringExtensions.empty : fm.StringExtensions.format(" {0}", t.getMessage());
            String logMessage = fm.StringExtensions.format("DTLS server raised alert. (AlertLevel.{0}, AlertDescription.{1}){2}", IntegerExtensions.toString(t.getAlertLevel()), IntegerExtensions.toString(t.getAlertDescription()), message);
            
            if (t.getAlertLevel() == 1) {
                if (t.getAlertDescription() == 0) {
                    Log.debug(logMessage);
                }
                else Log.warn(logMessage);
            }
            else if (t.getAlertLevel() == 2) Log.error(logMessage);
            else Log.debug(logMessage);
        }        
    }

    /**
     * Uses the same level mapping as onAlertRaised for alerts received from the client, but the
     * log line has no message text.
     */
    public void onAlertReceived(TLSAlertReceivedArgs t) {
        if(!this.getClosed()) {
            String logMessage = fm.StringExtensions.format("DTLS server received alert. (AlertLevel.{0}, AlertDescription.{1})", IntegerExtensions.toString(t.getAlertLevel()), IntegerExtensions.toString(t.getAlertDescription()));
            if (t.getAlertLevel() == 1) {
                if (t.getAlertDescription() == 0) {
                    Log.debug(logMessage);
                }
                else Log.warn(logMessage);
            }
            else if (t.getAlertLevel() == 2) Log.error(logMessage);
            else Log.debug(logMessage);
        }        
    }

    /**
     * Stores the client's offered suites for getSelectedCipherSuite. A later notification replaces
     * the earlier array.
     */
    final void onCipherSuitesReceived(TLSCipherSuitesReceivedArgs t) {
        __offeredCipherSuites = t.getCipherSuites();
    }

    /**
     * Stores the client version that getServerVersion compares against this server's minimum and
     * maximum.
     */
    final void onClientVersionReceived(TLSClientVersionReceivedArgs t) {
        __clientVersion = t.getClientVersion();
    }

    final void onCompressionMethodsReceived(TLSCompressionMethodsReceivedArgs t) {
        __offeredCompressionMethods = t.getCompressionMethods();
    }

    /**
     * Throws alert 40 when the client did not signal secure renegotiation. The constructor's
     * handler catches it and defers it.
     */
    final void onSecureRenegotiationReceived(TLSSecureRenegotiationReceivedArgs t) throws TLSFatalAlert {
        if(!t.getSecureRenegotiation()) throw new TLSFatalAlert(40);
    }

    private void verifySecureRenegotiation() throws TLSFatalAlert {
        if (__secureRenegotiationAlert != null) throw __secureRenegotiationAlert;
    }

    /**
     * Asks the client for a certificate and allows only certificate type 1.
     */
    public TLSCertificateRequest getCertificateRequest() {
        return new TLSCertificateRequest(new int[] { 1 }); 
    }

    /**
     * Maps the suite chosen by getSelectedCipherSuite to cipher parameters, for example suite 53
     * gives createCipher(context, 9, 2). If no suite has been selected, the field is still 0 and
     * the method throws alert 80.
     */
    public TLSCipher getCipher() throws TLSFatalAlert {
        switch (__selectedCipherSuite) {
            case 47:
                return this.getCipherFactory().createCipher(this.getContext(), 8, 2);
            case 53:
                return this.getCipherFactory().createCipher(this.getContext(), 9, 2);
        }
        throw new TLSFatalAlert(80);
    }

    private TLSCipherFactory _cipherFactory;
    public TLSCipherFactory getCipherFactory() {
        return this._cipherFactory;
    }
    private void setCipherFactory(final TLSCipherFactory value) {
        this._cipherFactory = value;
    }

    /**
     * Lists the server's preferred suites in order. getSelectedCipherSuite walks this list, so
     * only suite 47 can be chosen even though the builder methods also accept 53.
     */
    protected int[] getCipherSuites() {
        return new int[] { 47 };
    }

    /**
     * Only compression method 0 is accepted. Any other selected value throws alert 80.
     */
    public TLSCompression getCompression() throws TLSFatalAlert {
        if(__selectedCompressionMethod == 0) return new TLSNullCompression();
        throw new TLSFatalAlert(80);            
    }

    protected int[] getCompressionMethods() {
        return new int[] { 0 };
    }

    private TLSServerContext _context;
    public TLSServerContext getContext() {
        return this._context;
    }
    private void setContext(final TLSServerContext value) {
        this._context = value;
    }

    /**
     * Both handled suites use RSA encryption credentials. Calling this before
     * getSelectedCipherSuite leaves the suite at 0, which throws alert 80.
     */
    public TLSCredentials getCredentials() throws TLSFatalAlert {
        switch (__selectedCipherSuite) {
            case 47 /* RSA_WITH_AES_128_CBC */:
            case 53 /* RSA_WITH_AES_256_CBC */:
                return this.getRSAEncryptionCredentials();
        }
        throw new TLSFatalAlert(80);            
    }

    /**
     * Returns an RSA key exchange for the selected suite. The key exchange receives the signature
     * algorithms captured in processClientExtensions, which stay null if the client sent no
     * extensions.
     */
    public TLSKeyExchange getKeyExchange() throws TLSFatalAlert {
        switch (__selectedCipherSuite) {
            case 47 /* RSA_WITH_AES_128_CBC */:
            case 53 /* RSA_WITH_AES_256_CBC */:
                return createRSAKeyExchange();
        }
        throw new TLSFatalAlert(80);            
    }

    /**
     * The minimum and maximum versions are both DTLS 1.0, so getServerVersion can only return that
     * version or reject the client.
     */
    protected TLSProtocolVersion getMaximumVersion() {
        return TLSProtocolVersion.getDtls10();
    }

    protected TLSProtocolVersion getMinimumVersion() {
        return TLSProtocolVersion.getDtls10();
    }

    /**
     * Issues a ticket with lifetime 0 and an empty ticket body.
     */
    public TLSNewSessionTicket getNewSessionTicket() {
        return new TLSNewSessionTicket(0L, new byte[] {  });
    }

    /**
     * Wraps the context certificate as a single-entry chain and pairs it with the certificate's
     * key for RSA decryption. The signer variant below builds the same chain for signing.
     */
    protected TLSEncryptionCredentials getRSAEncryptionCredentials() {
        TLSCertificate certificate = new TLSCertificate();
        certificate.setCertificates(new X509Certificate[] { this.getContext().getCertificate().toX509() });
        return new TLSEncryptionCredentials(this.getContext(), certificate, this.getContext().getCertificate().getKey());
    }

    protected TLSSignerCredentials getRSASignerCredentials() {
        TLSCertificate certificate = new TLSCertificate();
        certificate.setCertificates(new X509Certificate[] { this.getContext().getCertificate().toX509() });
        return new TLSSignerCredentials(this.getContext(), certificate, this.getContext().getCertificate().getKey());
    }

    private int __selectedCipherSuite;
    /**
     * Picks the first suite in server order that the client also offered, and caches it for
     * getCipher, getCredentials and getKeyExchange. For example, if the client offers {53, 47},
     * the server list {47} yields 47. If there is no overlap, or a renegotiation alert is pending,
     * a fatal alert is thrown.
     */
    public int getSelectedCipherSuite() throws TLSFatalAlert {
        verifySecureRenegotiation();
        for (int i : getCipherSuites()) {
            if (TLSProtocol.arrayContains(__offeredCipherSuites, i)) {
                __selectedCipherSuite = i;
                return __selectedCipherSuite;
            }                
        }
        throw new TLSFatalAlert(40);
    }

    private int __selectedCompressionMethod;
    /**
     * Picks the first server compression method that the client offered. If the client offered
     * only method 1, the server list {0} has no match and alert 40 is thrown.
     */
    public int getSelectedCompressionMethod() throws TLSFatalAlert {
        int[] compressionMethods = getCompressionMethods();
        for (int i = 0; i < ArrayExtensions.getLength(compressionMethods); i++) {
            if (TLSProtocol.arrayContains(__offeredCompressionMethods, compressionMethods[i])) {
                __selectedCompressionMethod = compressionMethods[i];
                return __selectedCompressionMethod;
            }                
        }
        throw new TLSFatalAlert(40);            
    }

    private int __selectedSrtpProtectionProfile;
    /**
     * Matches in server order against the profiles taken from the client's use_srtp extension. For
     * example, with the default list {1, 2, 5, 6} and a client offer of {5, 1}, the result is 1.
     * If there is no overlap, alert 40 is thrown.
     */
    public int getSelectedSrtpProtectionProfile() throws TLSFatalAlert {
        int[] srtpProtectionProfiles = getSrtpProtectionProfiles();
        for (int i = 0; i < ArrayExtensions.getLength(srtpProtectionProfiles); i++) {
            if (TLSProtocol.arrayContains(__offeredSrtpProtectionProfiles, srtpProtectionProfiles[i])) {
                __selectedSrtpProtectionProfile = srtpProtectionProfiles[i];
                return __selectedSrtpProtectionProfile;
            }                
        }
        throw new TLSFatalAlert(40);            
    }

    /**
     * Returns null, meaning no extensions, unless the client sent SRTP profiles. In that case it
     * echoes one selected profile in a use_srtp extension with empty extra data. The order
     * matters: processClientExtensions must run first to fill the offered profiles.
     */
    public TLSDictionary getServerExtensions() throws TLSFatalAlert {
        TLSDictionary serverExtensions = null;
        if(__offeredSrtpProtectionProfiles != null) {
            if(serverExtensions == null) serverExtensions = new TLSDictionary();
            int[] protectionProfiles = { getSelectedSrtpProtectionProfile() };
            TLSUseSrtpData useSrtpData = new TLSUseSrtpData(protectionProfiles, new byte[] {  });
            TLSSrtpUtils.addUseSrtpExtension(serverExtensions, useSrtpData);
        }
        return serverExtensions;
    }

    /**
     * A null return means the server sends no supplemental data.
     */
    public ArrayList getServerSupplementalData() {
        return null;
    }

    private TLSProtocolVersion __serverVersion;
    /**
     * Accepts the client version when it is at or above the minimum. It returns the client's own
     * version if that is at or below the maximum, or the maximum if the client is later. A client
     * earlier than the minimum throws alert 70, and so does a client version that matches neither
     * comparison.
     */
    public TLSProtocolVersion getServerVersion() throws TLSFatalAlert {
        verifySecureRenegotiation();
        if (getMinimumVersion().isEqualOrEarlierVersionOf(__clientVersion)) {
            TLSProtocolVersion maximumVersion = getMaximumVersion();
            if (__clientVersion.isEqualOrEarlierVersionOf(maximumVersion)) {
                __serverVersion = __clientVersion;
                return __serverVersion;
            }
            if (__clientVersion.isLaterVersionOf(maximumVersion)) {
                __serverVersion = maximumVersion;
                return __serverVersion;
            }
        }            
        throw new TLSFatalAlert(70);
    }

    /**
     * The constructor sets an empty supported array, so by default this falls back to {1, 2, 5,
     * 6}. A non-empty array passed to setSupportedSrtpProtectionProfiles replaces that default and
     * also sets the preference order.
     */
    protected int[] getSrtpProtectionProfiles() {
        return (getSupportedSrtpProtectionProfiles() != null && ArrayExtensions.getLength(getSupportedSrtpProtectionProfiles()) != 0) ? getSupportedSrtpProtectionProfiles() : new int[] { 1, 2, 5, 6 };
    }
    
    private int[] _supportedSrtpProtectionProfiles;
    public int[] getSupportedSrtpProtectionProfiles() {
        return this._supportedSrtpProtectionProfiles;
    }
    public void setSupportedSrtpProtectionProfiles(final int[] value) {
        this._supportedSrtpProtectionProfiles = value;
    }

    /**
     * Filled from the client's signature_algorithms extension and passed into the RSA key
     * exchange. It stays null when the client sends no such extension.
     */
    private TLSSignatureAndHashAlgorithm[] __supportedSignatureAlgorithms;

    private SingleAction<TLSCipherSuitesReceivedArgs> _cipherSuitesReceived;
    public void addCipherSuitesReceived(SingleAction<TLSCipherSuitesReceivedArgs> value) {
        // Handlers accumulate through Delegate.combine, so adding the same handler twice means it
        // is invoked twice.
        _cipherSuitesReceived = (SingleAction<TLSCipherSuitesReceivedArgs>)Delegate.combine(_cipherSuitesReceived, value);
    }

    public void removeCipherSuitesReceived(SingleAction<TLSCipherSuitesReceivedArgs> value) {
        _cipherSuitesReceived = (SingleAction<TLSCipherSuitesReceivedArgs>)Delegate.remove(_cipherSuitesReceived, value);
    }

    public void notifyCipherSuitesReceived(int[] cipherSuites) {
        // The handler field is read once into a local variable. This way, a removal that sets the
        // field to null between the null check and the invoke cannot cause a failure.
        SingleAction<TLSCipherSuitesReceivedArgs> action = _cipherSuitesReceived;
        if (action != null) {
            TLSCipherSuitesReceivedArgs t = new TLSCipherSuitesReceivedArgs();
            t.setCipherSuites(cipherSuites);
            action.invoke(t);
        }
    }

    private SingleAction<TLSClientCertificateReceivedArgs> _clientCertificateReceived;
    public void addClientCertificateReceived(SingleAction<TLSClientCertificateReceivedArgs> value) {
        _clientCertificateReceived = (SingleAction<TLSClientCertificateReceivedArgs>)Delegate.combine(_clientCertificateReceived, value);
    }

    public void removeClientCertificateReceived(SingleAction<TLSClientCertificateReceivedArgs> value) {
        _clientCertificateReceived = (SingleAction<TLSClientCertificateReceivedArgs>)Delegate.remove(_clientCertificateReceived, value);
    }

    /**
     * No handler is registered for this event in the constructor, so a client certificate reaches
     * only externally added handlers.
     */
    public void notifyClientCertificateReceived(TLSCertificate clientCertificate) {
        SingleAction<TLSClientCertificateReceivedArgs> action = _clientCertificateReceived;
        if (action != null) {
            TLSClientCertificateReceivedArgs t = new TLSClientCertificateReceivedArgs();
            t.setClientCertificate(clientCertificate);
            action.invoke(t);
        }
    }

    private SingleAction<TLSClientVersionReceivedArgs> _clientVersionReceived;
    public void addClientVersionReceived(SingleAction<TLSClientVersionReceivedArgs> value) {
        _clientVersionReceived = (SingleAction<TLSClientVersionReceivedArgs>)Delegate.combine(_clientVersionReceived, value);
    }

    public void removeClientVersionReceived(SingleAction<TLSClientVersionReceivedArgs> value) {
        _clientVersionReceived = (SingleAction<TLSClientVersionReceivedArgs>)Delegate.remove(_clientVersionReceived, value);
    }

    public void notifyClientVersionReceived(TLSProtocolVersion clientVersion) {
        SingleAction<TLSClientVersionReceivedArgs> action = _clientVersionReceived;
        if (action != null) {
            TLSClientVersionReceivedArgs t = new TLSClientVersionReceivedArgs();
            t.setClientVersion(clientVersion);
            action.invoke(t);
        }
    }

    private SingleAction<TLSCompressionMethodsReceivedArgs> _compressionMethodsReceived;
    public void addCompressionMethodsReceived(SingleAction<TLSCompressionMethodsReceivedArgs> value) {
        _compressionMethodsReceived = (SingleAction<TLSCompressionMethodsReceivedArgs>)Delegate.combine(_compressionMethodsReceived, value);
    }

    public void removeCompressionMethodsReceived(SingleAction<TLSCompressionMethodsReceivedArgs> value) {
        _compressionMethodsReceived = (SingleAction<TLSCompressionMethodsReceivedArgs>)Delegate.remove(_compressionMethodsReceived, value);
    }

    public void notifyCompressionMethodsReceived(int[] compressionMethods) {
        SingleAction<TLSCompressionMethodsReceivedArgs> action = _compressionMethodsReceived;
        if (action != null) {
            TLSCompressionMethodsReceivedArgs t = new TLSCompressionMethodsReceivedArgs();
            t.setCompressionMethods(compressionMethods);
            action.invoke(t);
        }
    }

    private EmptyAction _handshakeCompleted;
    public void addHandshakeCompleted(EmptyAction value) {
        _handshakeCompleted = (EmptyAction)Delegate.combine(_handshakeCompleted, value);
    }

    public void removeHandshakeCompleted(EmptyAction value) {
        _handshakeCompleted = (EmptyAction)Delegate.remove(_handshakeCompleted, value);
    }

    /**
     * Runs the completion handlers with no arguments. Nothing happens if none are registered.
     */
    public void notifyHandshakeCompleted() {
        EmptyAction action = _handshakeCompleted;
        if (action != null) {
            action.invoke();
        }
    }

    private SingleAction<TLSSecureRenegotiationReceivedArgs> _secureRenegotiationReceived;
    public void addSecureRenegotiationReceived(SingleAction<TLSSecureRenegotiationReceivedArgs> value) {
        _secureRenegotiationReceived = (SingleAction<TLSSecureRenegotiationReceivedArgs>)Delegate.combine(_secureRenegotiationReceived, value);
    }

    public void removeSecureRenegotiationReceived(SingleAction<TLSSecureRenegotiationReceivedArgs> value) {
        _secureRenegotiationReceived = (SingleAction<TLSSecureRenegotiationReceivedArgs>)Delegate.remove(_secureRenegotiationReceived, value);
    }

    /**
     * The constructor's handler turns a false value here into a deferred fatal alert.
     */
    public void notifySecureRenegotiationReceived(boolean secureRenegotiation) {
        SingleAction<TLSSecureRenegotiationReceivedArgs> action = _secureRenegotiationReceived;
        if (action != null) {
            TLSSecureRenegotiationReceivedArgs t = new TLSSecureRenegotiationReceivedArgs();
            t.setSecureRenegotiation(secureRenegotiation);
            action.invoke(t);
        }
    }

    /**
     * Reads __supportedSignatureAlgorithms at construction time, so processClientExtensions must
     * run before this method to pass the client's algorithms.
     */
    protected TLSKeyExchange createRSAKeyExchange() {
        return new TLSRsaKeyExchange(this.getContext(), __supportedSignatureAlgorithms);
    }

    /**
     * Rejects a signature_algorithms extension when the client version does not allow it (alert
     * 47). It also rejects a use_srtp extension whose profile list is null or empty (alert 50).
     * Otherwise it records the profiles for getSelectedSrtpProtectionProfile. A null extensions
     * dictionary leaves all offered data unset.
     */
    public void processClientExtensions(TLSDictionary clientExtensions) throws TLSFatalAlert {
        verifySecureRenegotiation();
        if (clientExtensions != null) {
            __supportedSignatureAlgorithms = TLSProtocol.getSignatureAlgorithmsExtension(clientExtensions);
            if (__supportedSignatureAlgorithms != null && !TLSProtocol.isSignatureAlgorithmsExtensionAllowed(__clientVersion)) throw new TLSFatalAlert(47);
            TLSUseSrtpData clientSrtp = TLSSrtpUtils.getUseSrtpExtension(clientExtensions);
            if (clientSrtp != null) {
                if (clientSrtp.getProtectionProfiles() == null || ArrayExtensions.getLength(clientSrtp.getProtectionProfiles()) == 0) throw new TLSFatalAlert(50);
                __offeredSrtpProtectionProfiles = clientSrtp.getProtectionProfiles();
            }
        }
    }

    public void processClientSupplementalData(ArrayList clientSupplementalData) throws TLSFatalAlert {
        // Any supplemental data from the client, even an empty list, causes alert 10. Only null
        // passes.
        if (clientSupplementalData != null) throw new TLSFatalAlert(10);
    }

    /**
     * Each offered array stays null until the matching notify call or extension is processed. The
     * selection methods pass these arrays to TLSProtocol.arrayContains as they are.
     */
    private int[] __offeredCipherSuites;
    private int[] __offeredCompressionMethods;
    private int[] __offeredSrtpProtectionProfiles;
    private TLSProtocolVersion __clientVersion;
    /**
     * Holds a secure renegotiation failure until verifySecureRenegotiation rethrows it. It is null
     * when there is no failure.
     */
    private TLSFatalAlert __secureRenegotiationAlert;

}
