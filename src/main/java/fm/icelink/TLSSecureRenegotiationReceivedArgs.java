/*
 * Carries one flag recording whether secure renegotiation was reported, through a plain getter and
 * setter.
 */
package fm.icelink;

class TLSSecureRenegotiationReceivedArgs
{
	private boolean _secureRenegotiation;

	public boolean getSecureRenegotiation()
	{
		return _secureRenegotiation;
	}

	public void setSecureRenegotiation(boolean secureRenegotiation)
	{
		_secureRenegotiation = secureRenegotiation;
	}
}
