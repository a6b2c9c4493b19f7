/*
 * Adapts RSA signing and verification to TLSSigner by casting the asymmetric key to RSAKey and
 * passing it to Crypto's MD5/SHA-1 RSA routines; a key counts as valid only if it is an RSAKey
 * with public parameters.
 */
package fm.icelink;

import fm.Global;

class TLSRsaSigner extends TLSSigner
{
	public TLSRsaSigner()
	{
	}

	public byte[] generateRawSignature(AsymmetricKey privateKey, byte[] hash)
	{
		return Crypto.signRsaMd5Sha1(hash, (RSAKey)Global.tryCast(privateKey, RSAKey.class));
	}

	public boolean isValidPublicKey(AsymmetricKey publicKey)
	{
		return publicKey instanceof RSAKey && (publicKey.hasPublic());
	}

	public boolean verifyRawSignature(byte[] hash, AsymmetricKey publicKey, byte[] sigBytes)
	{
		return Crypto.verifyRsaMd5Sha1(sigBytes, hash, (RSAKey)Global.tryCast(publicKey, RSAKey.class));
	}
}
