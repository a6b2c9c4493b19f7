package fm.icelink;

import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.NetworkBuffer;

/**
 * The wire form is two bytes: the hash identifier, then the signature identifier.
 */
class TLSSignatureAndHashAlgorithm
{
	private int _hash;
	private int _signature;

	/**
	 * @param hash hash algorithm identifier
	 * @param signature signature algorithm identifier (0 = anonymous, not allowed)
	 */
	public TLSSignatureAndHashAlgorithm(int hash, int signature)
	{
		try
		{
			// This also applies to values read by readFrom, so an anonymous signature read from
			// the stream is rejected.
			if (signature == 0)
			{
				throw new Exception("Signature must not be anonymous.");
			}

			setHash(hash);
			setSignature(signature);
		}
		catch (Throwable ex)
		{
			// The checked Exception escapes undeclared through rethrow.
			throw rethrow(ex);
		}
	}

	/**
	 * Read a {@link TLSSignatureAndHashAlgorithm} from an {@link ByteInputStream}.
	 * @param is
	 *            {@link ByteInputStream} to read from.
	 * @return A {@link TLSSignatureAndHashAlgorithm} object.
	 */
	public static TLSSignatureAndHashAlgorithm readFrom(ByteInputStream is)
	{
		// Consumes exactly two bytes.
		int hash = NetworkBuffer.readStream8(is);
		int signature = NetworkBuffer.readStream8(is);

		return new TLSSignatureAndHashAlgorithm(hash, signature);
	}

	private void setHash(int hash)
	{
		_hash = hash;
	}

	private void setSignature(int signature)
	{
		_signature = signature;
	}

	public int getHash()
	{
		return _hash;
	}

	public int getSignature()
	{
		return _signature;
	}

	/**
	 * Encode this {@link TLSSignatureAndHashAlgorithm} to an {@link ByteOutputStream}.
	 * @param os
	 *            {@link ByteOutputStream} to write to.
	 */
	public void writeTo(ByteOutputStream os)
	{
		NetworkBuffer.writeStream8(getHash(), os);
		NetworkBuffer.writeStream8(getSignature(), os);
	}

	// Rethrows any throwable without requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased, so the original throwable is thrown unchanged. The return type lets
		// callers write "throw rethrow(ex)".
		throw (T) thrown;
	}
}
