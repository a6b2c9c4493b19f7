/*
 * A TLS context whose isServer always returns true; everything else comes from TLSContext.
 */
package fm.icelink;

class TLSServerContext extends TLSContext
{
	public TLSServerContext(TLSSecurityParameters securityParameters, Certificate privateKey)
	{
		super(securityParameters, privateKey);
	}

	public boolean isServer()
	{
		return true;
	}
}
