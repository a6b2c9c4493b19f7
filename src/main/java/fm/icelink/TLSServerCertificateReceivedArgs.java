/*
 * Carries a received server certificate through a getter and setter, with no checks on the value.
 */
package fm.icelink;

class TLSServerCertificateReceivedArgs
{
	private TLSCertificate _serverCertificate;

	public TLSCertificate getServerCertificate()
	{
		return _serverCertificate;
	}

	public void setServerCertificate(TLSCertificate serverCertificate)
	{
		_serverCertificate = serverCertificate;
	}
}
