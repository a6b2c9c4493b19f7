package fm.icelink;

import fm.ArrayExtensions;
import fm.BitAssistant;
import fm.ByteCollection;

/** 
 * A MD5 digest.
 */
class TLSMd5Digest extends TLSDigest {
	
	/**
	 * All input is kept and hashed only in doFinal, so memory grows with the total input.
	 */
	private ByteCollection _data;
	
	/**
	 * Initializes a blank <c>TLSMd5Digest</c>.
	 */
	public TLSMd5Digest() {
		super();
		_data = new ByteCollection();
	}
	
	/**
	 * Initializes a <c>TLSMd5Digest</c> using the supplied clonee.
	 * @param clonee The clonee.
	 */
	public TLSMd5Digest(TLSMd5Digest clonee) {
		super();
		// Copy the data so the clone and the original can be updated independently
		_data = new ByteCollection();
		_data.addRange(clonee._data.toArray());
	}
	
	@Override
	public int doFinal(byte[] output, int outputOffset) {
		// doFinal keeps the data, so a later update continues the same input and a repeated
		// doFinal gives the same hash. Output needs 16 bytes from outputOffset.
		byte[] hash = Crypto.getMd5Hash(_data.toArray());
		BitAssistant.copy(hash, 0, output, outputOffset, ArrayExtensions.getLength(hash));
		return ArrayExtensions.getLength(hash);
	}
	
	@Override
	public String getAlgorithmName() {
		return "MD5";
	}
	
	@Override
	public int getDigestSize() {
		return 16;
	}
	
	@Override
	public void reset() {
		_data = new ByteCollection();
	}
	
	@Override
	public void update(byte value) {
		_data.add(value);
	}
	
	@Override
	public void update(byte[] input, int inputOffset, int inputLength) {
		_data.addRange(BitAssistant.subArray(input, inputOffset, inputLength));
	}
	
}
