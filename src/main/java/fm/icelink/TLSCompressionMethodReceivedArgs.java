package fm.icelink;

/**
 * Arguments for a received compression method.
 */
class TLSCompressionMethodReceivedArgs {
	
	/**
	 * Stays 0 until setCompressionMethod is called.
	 */
	private int _compressionMethod;
	
	/**
	 * Initializes a new instance of <c>TLSCompressionMethodReceivedArgs</c>.
	 */
	public TLSCompressionMethodReceivedArgs() {
		
	}
	
	/**
	 * Gets or sets the compression method.
	 * @return The compression method.
	 */
	public int getCompressionMethod() {
		return _compressionMethod;
	}
	public void setCompressionMethod(int value) {
		_compressionMethod = value;
	}
	
}
