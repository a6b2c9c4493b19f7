package fm.icelink;

import fm.ArrayExtensions;
import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.Log;
import fm.NetworkBuffer;

/**
 * RSA key exchange: the client encrypts a 48-byte premaster secret under the RSA key from the
 * server certificate, and the server decrypts it with its credentials.
 */
class TLSRsaKeyExchange extends TLSKeyExchange
{
	RSAKey _serverPublicKey = null;

	TLSEncryptionCredentials _serverCredentials = null;

	byte[] _premasterSecret;

	public TLSRsaKeyExchange(TLSContext context, TLSSignatureAndHashAlgorithm[] supportedSignatureAlgorithms)
	{
		// 1 = RSA key exchange
		super(context, 1, supportedSignatureAlgorithms);
	}

	public static byte[] generateEncryptedPreMasterSecret(TLSContext context, RSAKey rsaServerPublicKey, ByteOutputStream os)
		throws TLSFatalAlert
	{
		// Choose premaster.
		byte[] premasterSecret = Crypto.secureRandom(48);
		// The first two bytes hold the version offered in the client hello, not the negotiated
		// one. The server writes them the same way.
		TLSNetworkBuffer.writeVersion(context.getClientVersion(), premasterSecret, 0);

		// Encrypt premaster.
		try
		{
			byte[] encryptedPremaster = Crypto.encryptRsa(premasterSecret, rsaServerPublicKey);
			// The ciphertext is written after a two-byte length prefix.
			NetworkBuffer.writeStreamOpaque16(encryptedPremaster, os);
		}
		catch (Exception ex)
		{
			// internal_error
			throw new TLSFatalAlert(80);
		}

		return premasterSecret;
	}

	public void generateClientKeyExchange(ByteOutputStream os)
		throws TLSFatalAlert
	{
		_premasterSecret = generateEncryptedPreMasterSecret(_context, _serverPublicKey, os);
	}

	public byte[] generatePremasterSecret()
		throws TLSFatalAlert
	{
		// This is null before any key exchange was generated or processed, and again after the
		// secret has been handed out once.
		if (_premasterSecret == null)
		{
			// internal_error
			throw new TLSFatalAlert(80);
		}

		// Null out the premaster first, so no matter what happens next, we
		// will not re-use it.
		byte[] output = _premasterSecret;
		_premasterSecret = null;
		return output;
	}

	public void processClientCredentials(TLSCredentials clientCredentials)
		throws TLSFatalAlert
	{
		if (!(clientCredentials instanceof TLSSignerCredentials))
		{
			// internal_error
			throw new TLSFatalAlert(80);
		}
	}

	public void processClientKeyExchange(ByteInputStream is)
	{
		// Read the encrypted premaster.
		byte[] encryptedPremaster = NetworkBuffer.readStreamOpaque16(is);
		TLSProtocolVersion clientVersion = _context.getClientVersion();
		// The random fallback is drawn before decryption, so a failed decryption leads to the same
		// next steps as a successful one and raises no separate error.
		byte[] premasterSecret = Crypto.secureRandom(48);

		byte[] event = new byte[0];

		// Decrypt the premaster if we can...
		try
		{
			event = _serverCredentials.decryptPreMasterSecret(encryptedPremaster);
		}
		catch (Exception ex)
		{
		}

		// If decryption failed, the premaster is set to random bytes.
		// Either way, the client version from the client hello is written
		// into its first two bytes.
		if (ArrayExtensions.getLength(event) != 48)
		{
			TLSNetworkBuffer.writeVersion(clientVersion, premasterSecret, 0);
			_premasterSecret = premasterSecret;
		}
		else
		{
			TLSNetworkBuffer.writeVersion(clientVersion, event, 0);
			_premasterSecret = event;
		}
	}

	public void processServerCertificate(TLSCertificate serverCertificate)
		throws TLSFatalAlert
	{
		// Check that we have an X509 certificate.
		if (serverCertificate.isEmpty())
		{
			// bad_certificate
			throw new TLSFatalAlert(42);
		}
		// Only the first certificate in the list supplies the key.
		X509Certificate x509cert = serverCertificate.getCertificates()[0];

		// Check that the X509 certificate is an RSA key.
		try
		{
			_serverPublicKey = Certificate.fromX509(x509cert).getKey();
		}
		catch(Exception e)
		{
			Log.error("Could not process server certificate.", e);
			
			// unsupported_certificate
			throw new TLSFatalAlert(43);
		}

		// The server's public key must not carry private parameters.
		if (_serverPublicKey.hasPrivate())
		{
			// internal_error
			throw new TLSFatalAlert(80);
		}

		// This is a hook for subclasses. The base version returns the key unchanged.
		_serverPublicKey = validateRsaPublicKey(_serverPublicKey);

		super.processServerCertificateBase(serverCertificate);
	}

	protected RSAKey validateRsaPublicKey(RSAKey rsaParam)
	{
		return rsaParam;
	}

	public void processServerCredentials(TLSCredentials serverCredentials)
		throws TLSFatalAlert
	{
		if (!(serverCredentials instanceof TLSEncryptionCredentials))
		{
			// internal_error
			throw new TLSFatalAlert(80);
		}

		// The certificate is checked first. If that throws, _serverCredentials keeps its previous
		// value.
		processServerCertificate(serverCredentials.getCertificate());
		_serverCredentials = (TLSEncryptionCredentials) serverCredentials;
	}

	/**
	 * RSA key exchange cannot proceed without the server certificate.
	 */
	public void skipServerCredentials()
		throws TLSFatalAlert
	{
		// unexpected_message
		throw new TLSFatalAlert(10);
	}

	public void validateCertificateRequest(TLSCertificateRequest certificateRequest)
		throws TLSFatalAlert
	{
		// Only RSA-sign (1), DSS-sign (2) and ECDSA-sign (64) certificate
		// types are accepted.

		int[] certificateTypes = certificateRequest.getCertificateTypes();
		// An empty list of certificate types passes.
		for (int i = 0; i < ArrayExtensions.getLength(certificateTypes); ++i)
		{
			int certificateType = certificateTypes[i];
			if (certificateType != 1
			&&  certificateType != 2
			&&  certificateType != 64)
			{
				// illegal_parameter
				throw new TLSFatalAlert(47);
			}
		}
	}
}
