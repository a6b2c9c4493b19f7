package fm.icelink;

import fm.Global;

class TLSEncryptionCredentials extends TLSCredentials {
	
	TLSContext _context;
	TLSCertificate _certificate;
	AsymmetricKey _privateKey;
	
	public TLSEncryptionCredentials(TLSContext context, TLSCertificate certificate, AsymmetricKey privateKey) {
		super();
		
		// The checks run in order, and the first one that fails throws its message; the fields are
		// then left unset.
		try {
			if (certificate == null) {
				throw new Exception("Certificate cannot be null.");
			}
			
			if (certificate.isEmpty()) {
				throw new Exception("Certificate cannot be empty.");
			}
			
			if (privateKey == null) {
				throw new Exception("Private key cannot be null.");
			}
			
			if (!privateKey.hasPrivate()) {
				throw new Exception("Private key must have private parameters.");
			}
			
			if (!(privateKey instanceof RSAKey)) {
				// Only RSA keys pass; decryptPreMasterSecret relies on this when it casts to
				// RSAKey.
				throw new Exception("Private key type not supported.");
			}
			
			_context = context;
			_certificate = certificate;
			_privateKey = privateKey;
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	
	public byte[] decryptPreMasterSecret(byte[] encryptedPreMasterSecret) throws TLSFatalAlert {
		
		try {
			// Any decryption failure, whatever its cause, becomes the same fatal alert 47, and the
			// original exception is dropped.
			return Crypto.decryptRsa(encryptedPreMasterSecret, (RSAKey)Global.tryCast(_privateKey, RSAKey.class));
		}
		catch(Exception e) {
			throw new TLSFatalAlert(47);
		}

	}
	
	@Override
	public TLSCertificate getCertificate() {
		return _certificate;
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
	
}
