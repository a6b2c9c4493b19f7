/*
 * Carries the server protocol version through a getter and setter, with no validation of the
 * value.
 */
package fm.icelink;

class TLSServerVersionReceivedArgs
{
	private TLSProtocolVersion _serverVersion;

	 public TLSProtocolVersion getServerVersion()
	{
		return _serverVersion;
	}

	public void setServerVersion(TLSProtocolVersion serverVersion)
	{
		_serverVersion = serverVersion;
	}
}
