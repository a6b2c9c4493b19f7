package fm.icelink;

/** 
 * A MD5 MAC.
 */
class TLSMd5Mac extends TLSMac {
	
	/**
	 * Initializes a <c>TLSMd5Mac</c>.
	 * @param context The context.
	 */
	public TLSMd5Mac(TLSContext context) {
		super(context);
	}
	
	@Override
	public byte[] calculate(byte[] input) {
		// The secret must be set before calculate is called.
		return Crypto.getHmacMd5(super.getSecret(), input);
	}
	
	@Override
	public int getDigestBlockSize() {
		// Block size and overhead feed TLSMac's constant-time dummy-block count.
		return 64;
	}
	
	@Override
	public int getDigestOverhead() {
		return 8;
	}
	
	@Override
	public int getSize() {
		return 16;
	}
	
}
