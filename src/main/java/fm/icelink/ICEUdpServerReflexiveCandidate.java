/*
 * An ICE candidate reached through a server whose address it keeps, with the given host candidate
 * serving as both its base and its host. When the host is non-null, the candidate links itself
 * back to it and takes its priority from type preference 100 and the host's local preference.
 */
package fm.icelink;

class ICEUdpServerReflexiveCandidate extends ICECandidate {

	private static byte _typePreference = 100;

	//private fields.
	private TransportAddress _serverAddress;

    //public properties.
    @Override
    public TransportAddress getServerAddress() {
    	return _serverAddress;
    }
    private void setServerAddress(TransportAddress value) {
    	_serverAddress = value;
    }

    //constructors.
    public ICEUdpServerReflexiveCandidate(String foundation, int streamComponentId, ICEComponent component, ICEUdpHostCandidate hostCandidate, TransportAddress serverAddress) {
        super(foundation, streamComponentId, component);

        super.setBaseCandidate(hostCandidate);
        super.setHostCandidate(hostCandidate);
        this.setServerAddress(serverAddress);

        if (hostCandidate != null) {
            hostCandidate.setServerReflexiveCandidate(this);
            super.setPriority(_typePreference, hostCandidate.getLocalPreference());
        }
    }
}
