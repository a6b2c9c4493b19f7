/*
 * Carries a session ID byte array, stored and returned as given.
 */
package fm.icelink;

class TLSSessionIdReceivedArgs
{
	private byte[] _sessionId;

	public byte[] getSessionId()
	{
		return _sessionId;
	}

	public void setSessionId(byte[] sessionId)
	{
		_sessionId = sessionId;
	}
}
