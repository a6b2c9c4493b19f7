/*
 * Computes MACs as HMAC-SHA1 keyed with the secret TLSMac holds, reporting a 20-byte output and a
 * 64-byte block.
 */
package fm.icelink;

class TLSSha1Mac extends TLSMac
{
	public TLSSha1Mac(TLSContext context)
	{
		super(context);
	}

	public byte[] calculate(byte[] input)
	{
		return Crypto.getHmacSha1(super.getSecret(), input);
	}

	public int getDigestBlockSize()
	{
		return 64;
	}

	public int getDigestOverhead()
	{
		return 8;
	}

	public int getSize()
	{
		return 20;
	}
}
