/*
 * Hashes the same byte stream with two digests at once and outputs both results joined, first
 * digest then second. Each update goes to both digests. fork copies both digest states through
 * TLSProtocol.cloneHash, so the copy and the original can then take different input. commit
 * returns this same instance because no work is held back.
 */
package fm.icelink;

import fm.StringExtensions;

/** 
 * A hash which combines an MD5 digest and a SHA-1 digest.
 */
class TLSCombinedHash extends TLSHandshakeHash {
	
	TLSDigest _md5;
	TLSDigest _sha1;
	
	/**
	 * Initializes a <c>TLSCombinedHash</c>.
	 * @param context The context.
	 */
	public TLSCombinedHash(TLSContext context) {
		super(context);
		// The ids 1 and 2 choose the two digests; the copy constructor must pass the same ids to
		// cloneHash, or the states it copies will not match.
		_md5 = TLSProtocol.createHash(1);
		_sha1 = TLSProtocol.createHash(2);
	}
	
	public TLSCombinedHash(TLSContext context, TLSCombinedHash other) {
		super(context);
		_md5 = TLSProtocol.cloneHash(1, other._md5);
		_sha1 = TLSProtocol.cloneHash(2, other._sha1);
	}

	@Override
	public TLSHandshakeHash commit() {
		return this;
	}
	
	@Override
	public int doFinal(byte[] output, int outputOffset) {
		
		// The output needs getDigestSize() free bytes from outputOffset. The second digest starts
		// where the first ended; for example, a 16-byte first result puts it at outputOffset + 16.
		int md5Length = _md5.doFinal(output, outputOffset);
		outputOffset += md5Length;
		int sha1Length = _sha1.doFinal(output, outputOffset);
		
		return md5Length + sha1Length;
		
	}
	
	@Override
	public TLSHandshakeHash fork() {
		return new TLSCombinedHash(super.getContext(), this);
	}
	
	@Override
	public String getAlgorithmName() {
		return StringExtensions.concat(_md5.getAlgorithmName(), " and ", _sha1.getAlgorithmName());
	}
	
	@Override
	public int getDigestSize() {
		return _md5.getDigestSize() + _sha1.getDigestSize();
	}
	
	@Override
	public void reset() {
		_md5.reset();
		_sha1.reset();
	}
	
	@Override
	public void update(byte value) {
		_md5.update(value);
		_sha1.update(value);
	}
	
	@Override
	public void update(byte[] input, int inputOffset, int inputLength) {
		_md5.update(input, inputOffset, inputLength);
		_sha1.update(input, inputOffset, inputLength);
	}

}
