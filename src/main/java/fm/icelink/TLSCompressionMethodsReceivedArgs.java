package fm.icelink;

/**
 * Arguments for received compression methods.
 */
class TLSCompressionMethodsReceivedArgs {
	
	/**
	 * Null until set; the array is stored and returned as given, without a copy.
	 */
	private int[] _compressionMethods;
	
	/**
	 * Initializes a new instance of <c>TLSCompressionMethodsReceivedArgs</c>.
	 */
	public TLSCompressionMethodsReceivedArgs() {
		
	}
	
	/**
	 * Gets or sets the compression methods.
	 * @return The compression methods.
	 */
	public int[] getCompressionMethods() {
		return _compressionMethods;
	}
	public void setCompressionMethods(int[] value) {
		_compressionMethods = value;
	}
	
}
