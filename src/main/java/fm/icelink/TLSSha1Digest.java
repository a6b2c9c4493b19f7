/*
 * Implements TLSDigest for SHA-1 by buffering every input byte in a ByteCollection and hashing the
 * whole buffer in one call at doFinal. The buffer is kept after doFinal, so only reset clears it.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.BitAssistant;
import fm.ByteCollection;

class TLSSha1Digest extends TLSDigest
{
	private ByteCollection _data;

	public TLSSha1Digest()
	{
		super();

		_data = new ByteCollection();
	}

	public TLSSha1Digest(TLSSha1Digest sha1)
	{
		_data = new ByteCollection();
		// Seeds the copy with the bytes the other digest has buffered so far.
		_data.addRange(sha1._data.toArray());
	}

	public int doFinal(byte[] output, int outOff)
	{
		byte[] result = Crypto.getSha1Hash(_data.toArray());
		// The caller's output array must have room for the whole hash starting at outOff.
		BitAssistant.copy(result, 0, output, outOff, ArrayExtensions.getLength(result));
		return ArrayExtensions.getLength(result);
	}

	public String getAlgorithmName()
	{
		return "SHA-1";
	}

	public int getDigestSize()
	{
		return 20;
	}

	public void reset()
	{
		_data = new ByteCollection();
	}

	public void update(byte input)
	{
		_data.add(input);
	}

	public void update(byte[] input, int inOff, int len)
	{
		_data.addRange(BitAssistant.subArray(input, inOff, len));
	}
}
