package fm.icelink;

/** 
 * A fatal alert.
 */
class TLSFatalAlert extends Exception {
	
	/**
	 * Needed because Exception is Serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	private int _alertDescription;
	
	/**
	 * Creates a new instance of <c>TLSFatalAlert</c>.
	 * @param alertDescription The alert description.
	 */
	public TLSFatalAlert(int alertDescription) {
		// The description is fixed at construction. No message or cause is set.
		this.setAlertDescription(alertDescription);
	}
	
	private void setAlertDescription(int value) {
		_alertDescription = value;
	}
	
	/**
	 * Gets the alert description.
	 * @return The alert description.
	 */
	public int getAlertDescription() {
		return _alertDescription;
	}
	
}
