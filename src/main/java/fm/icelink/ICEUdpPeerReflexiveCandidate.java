/*
 * Peer reflexive UDP candidate tied to a host candidate, which serves as both its base and its
 * host. It registers itself with that host and takes its priority from type preference 110 plus
 * the host's local preference. It reports no server address.
 */
package fm.icelink;

class ICEUdpPeerReflexiveCandidate extends ICECandidate
{
	private static byte _typePreference = 110;

	@Override
	public TransportAddress getServerAddress()
	{
		return null;
	}

	public ICEUdpPeerReflexiveCandidate(String candidateIPAddress, int candidatePort, ICEComponent component, ICEUdpHostCandidate hostCandidate)
	{
		super(candidateIPAddress, candidatePort, component);
		
		// The host candidate serves as both base and host candidate.
	    super.setBaseCandidate(hostCandidate);
        super.setHostCandidate(hostCandidate);

		if (hostCandidate != null)
		{
			hostCandidate.setPeerReflexiveCandidate(this);
			super.setPriority(_typePreference, hostCandidate.getLocalPreference());
		}
	}
}
