/*
 * Base for one key exchange method in the handshake; subclasses generate and process the client
 * and server messages. The constructor stores the context, the numeric key exchange id and the
 * signature algorithm list, which it checks against the client version. The default methods make
 * sure a server key exchange message appears exactly when requiresServerKeyExchange says so. That
 * method returns false here, so an incoming message fails and a skipped one passes. A subclass
 * that returns true must override generateServerKeyExchange and processServerKeyExchange.
 */
package fm.icelink;

import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.IntegerExtensions;
import fm.StringExtensions;

abstract class TLSKeyExchange {
	
	TLSContext _context;
	int _keyExchange;
	TLSSignatureAndHashAlgorithm[] _supportedSignatureAlgorithms;
	
	protected TLSKeyExchange(TLSContext context, int keyExchange, TLSSignatureAndHashAlgorithm[] supportedSignatureAlgorithms) {
		
		try {
			_context = context;
			_keyExchange = keyExchange;
			_supportedSignatureAlgorithms = supportedSignatureAlgorithms;
			
			// The context's client version must be set before construction, because both branches
			// below depend on it.
			TLSProtocolVersion clientVersion = context.getClientVersion();
			
			if (TLSProtocol.isSignatureAlgorithmsExtensionAllowed(clientVersion)) {
				// Check the combination of TLS version and key exchange type
				if (_supportedSignatureAlgorithms == null) {
					// The extension is allowed but no list was given: the listed ids get
					// TLSProtocol's default RSA list, and any other id makes construction fail.
					switch (_keyExchange) {
						case 9:
						case 5:
						case 18:
						case 19:
						case 1:
						case 15:
						case 23:
							_supportedSignatureAlgorithms = TLSProtocol.getDefaultRSASignatureAlgorithms();
							break;
						default:
							throw new Exception("Unsupported key exchange algorithm.");
					}
				}
			}
			else {
				// Versions without the extension must not get a list; passing one throws with the
				// numeric version in the message.
				if (_supportedSignatureAlgorithms != null) {
					throw new Exception(StringExtensions.concat("supported_signature_algorithms not allowed for protocol version ", IntegerExtensions.toString(clientVersion.getVersion()), "."));
				}
			}
		}
		catch (Throwable ex) {
			// Passes the checked Exception thrown above to the caller unchanged, even though the
			// constructor declares no exceptions.
			throw rethrow(ex);
		}
		
	}
	
	public abstract void generateClientKeyExchange(ByteOutputStream output) throws TLSFatalAlert;
	
	public abstract byte[] generatePremasterSecret() throws TLSFatalAlert;
	
	public byte[] generateServerKeyExchange() throws TLSFatalAlert {
		// This base version produces no message (it returns null); a subclass that requires one
		// and does not override this gets alert 80.
		if (requiresServerKeyExchange()) {
			// A key exchange that requires a server key exchange message must generate one itself
			throw new TLSFatalAlert(80);
		}
		return null;
	}
	
	public void processClientCertificate(TLSCertificate clientCertificate) {
		// Default implementation ignores client certificate
	}
	
	public abstract void processClientCredentials(TLSCredentials clientCredentials) throws TLSFatalAlert;
	
	public abstract void processClientKeyExchange(ByteInputStream input);
	
	/**
	 * Subclasses that accept client key exchange messages must use their own handling; this
	 * default always raises alert 80.
	 */
	public void processClientKeyExchangeBase(ByteInputStream input) throws TLSFatalAlert {
		// Key exchange implementation does not support client key exchange messages
		throw new TLSFatalAlert(80);
	}
	
	public abstract void processServerCertificate(TLSCertificate serverCertificate) throws TLSFatalAlert;
	
	public void processServerCertificateBase(TLSCertificate serverCertificate) {
		if (_supportedSignatureAlgorithms == null) {
		}
	}
	
	public abstract void processServerCredentials(TLSCredentials serverCredentials) throws TLSFatalAlert;
	
	public void processServerCredentialsBase(TLSCredentials serverCredentials) throws TLSFatalAlert {
		// Sends the credentials' certificate to the subclass's processServerCertificate, so both
		// routes check the certificate the same way.
		processServerCertificate(serverCredentials.getCertificate());
	}
	
	public void processServerKeyExchange(ByteInputStream input) throws TLSFatalAlert {
		// By default the message is not expected; a subclass that requires it must override this
		// to read the input.
		if (!requiresServerKeyExchange()) {
			// There was unexpected server key exchange message: check it's OK
			throw new TLSFatalAlert(10);
		}
	}
	
	public boolean requiresServerKeyExchange() {
		return false;
	}
	
	public void skipClientCredentials() {
		// Default implementation does nothing.
	}
	
	public abstract void skipServerCredentials() throws TLSFatalAlert;
	
	public void skipServerKeyExchange() throws TLSFatalAlert {
		// The reverse of processServerKeyExchange: skipping is allowed only when the message is
		// not required.
		if (requiresServerKeyExchange()) {
			// A required server key exchange message was missing
			throw new TLSFatalAlert(10);
		}
	}
	
	public abstract void validateCertificateRequest(TLSCertificateRequest certificateRequest) throws TLSFatalAlert;
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
	
}
