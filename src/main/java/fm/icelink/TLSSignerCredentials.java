/*
 * Bundles a context, a non-empty certificate and an RSA private key, and signs handshake hashes
 * with a TLSRsaSigner. The constructor rejects a null or empty certificate, a null key, a key
 * without private parameters and a non-RSA key before it stores anything, so a built instance
 * always has an RSA signer and a private key.
 */
package fm.icelink;

class TLSSignerCredentials
	extends TLSCredentials
{
	private TLSContext _context;
	private TLSCertificate _certificate;
	private AsymmetricKey _privateKey;
	private TLSSigner _signer;

	public TLSSignerCredentials(TLSContext context, TLSCertificate certificate, AsymmetricKey privateKey)
	{
		try
		{
			if (certificate == null)
			{
				throw new Exception("Certificate cannot be null.");
			}
			if (certificate.isEmpty())
			{
				throw new Exception("Certificate cannot be empty.");
			}
			if (privateKey == null)
			{
				throw new Exception("Private key cannot be null.");
			}
			if (!privateKey.hasPrivate())
			{
				throw new Exception("Private key must have private parameters.");
			}

			if (!(privateKey instanceof RSAKey))
			{
				throw new Exception("Private key type not supported.");
			}

			setSigner(new TLSRsaSigner());

			setContext(context);
			setCertificate(certificate);
			setPrivateKey(privateKey);
		}
		catch (Throwable ex)
		{
			throw rethrow(ex);
		}
	}

	public byte[] generateCertificateSignature(byte[] hash)
		throws TLSFatalAlert
	{
		try
		{
			// Any failure from the signer becomes fatal alert 80 instead of escaping as an
			// ordinary exception.
			return getSigner().generateRawSignature(getPrivateKey(), hash);
		}
		catch (Exception ex)
		{
			// internal_error
			throw new TLSFatalAlert(80);
		}
	}

	private void setCertificate(TLSCertificate certificate)
	{
		_certificate = certificate;
	}

	private void setContext(TLSContext context)
	{
		_context = context;
	}

	private void setPrivateKey(AsymmetricKey privateKey)
	{
		_privateKey = privateKey;
	}

	private void setSigner(TLSSigner signer)
	{
		_signer = signer;
	}

	public TLSCertificate getCertificate()
	{
		return _certificate;
	}

	public TLSContext getContext()
	{
		return _context;
	}

	public AsymmetricKey getPrivateKey()
	{
		return _privateKey;
	}

	public TLSSigner getSigner()
	{
		return _signer;
	}

	// Rethrows any throwable without requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Throws the caught Throwable unchanged; the unchecked cast lets a checked Exception leave
		// the constructor without a throws clause.
		throw (T) thrown;
	}
}
