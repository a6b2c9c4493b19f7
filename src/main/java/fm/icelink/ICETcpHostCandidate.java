/*
 * Represents a local TCP endpoint as an ICE host candidate, built over either a real socket or a
 * virtual socket, and owns a TCP message broker created for that transport. Incoming DTLS, data
 * and STUN requests go to the owning media stream. Each is tagged with this candidate, or with its
 * relayed candidate when it arrived over a relay. Outgoing send calls are also handed to the media
 * stream. A second constructor builds a candidate from just an address and port, with no socket,
 * stream or broker.
 */
package fm.icelink;

import fm.TcpSocket;

class ICETcpHostCandidate
	extends ICECandidate
{
	public ICETcpHostCandidate(TcpSocket socket, VirtualTcpSocket virtualSocket, ICEMediaStream mediaStream, ICEComponent component, long adapterSpeed)
	{
		// The real socket takes precedence, and the virtual socket is read only when socket is
		// null. At least one must be non-null, or the constructor fails with a
		// NullPointerException before anything is stored.
		super((socket == null) ? virtualSocket.getLocalIPAddress() : socket.getLocalIPAddress(), (socket == null) ? virtualSocket.getLocalPort() : socket.getLocalPort(), component);

		setSocket(socket);
		setVirtualSocket(virtualSocket);
		setMediaStream(mediaStream);
		setAdapterSpeed(adapterSpeed);

		// A host candidate refers to itself as both its base candidate and its host candidate.
		super.setBaseCandidate(this);
		super.setHostCandidate(this);

		// The broker is created last, after this candidate's fields are set. It receives both
		// sockets, whichever one is null, plus a reference to this candidate.
		_messageBroker = new ICETcpMessageBroker(socket, virtualSocket, this);
	}

	public ICETcpHostCandidate(String ipAddress, int port, ICEComponent component)
	{
		super(ipAddress, port, component);

		// Only the base candidate is set here. Socket, virtual socket, media stream, broker and
		// host candidate stay null, and adapter speed stays 0.
		super.setBaseCandidate(this);
	}

	//////////////////////
	// Instance Members
	//////////////////////

	private ICEMediaStream _mediaStream;

	public ICEMediaStream getMediaStream()
	{
		return _mediaStream;
	}

	private void setMediaStream(ICEMediaStream value)
	{
		_mediaStream = value;
	}

	private TcpSocket _socket;

	public TcpSocket getSocket()
	{
		return _socket;
	}

	private void setSocket(TcpSocket value)
	{
		_socket = value;
	}

	private VirtualTcpSocket _virtualSocket;

	public VirtualTcpSocket getVirtualSocket()
	{
		return _virtualSocket;
	}

	private void setVirtualSocket(VirtualTcpSocket value)
	{
		_virtualSocket = value;
	}

	private int _localPreference;

	public int getLocalPreference()
	{
		return _localPreference;
	}

	/**
	 * Each call recomputes the priority from the class-wide type preference of 126 and the new
	 * local preference. Neither constructor calls this, so the priority is whatever the superclass
	 * holds until it is set.
	 */
	public void setLocalPreference(int value)
	{
		_localPreference = value;

		super.setPriority(_typePreference, _localPreference);
	}

	private ICETcpRelayedCandidate _relayedCandidate;

	public ICETcpRelayedCandidate getRelayedCandidate()
	{
		return _relayedCandidate;
	}

	/**
	 * This must be set before any event with onRelay true arrives, because the raise methods pass
	 * it on as the local candidate as it stands.
	 */
	public void setRelayedCandidate(ICETcpRelayedCandidate value)
	{
		_relayedCandidate = value;
	}

	private long _adapterSpeed;

	public long getAdapterSpeed()
	{
		return _adapterSpeed;
	}

	public void setAdapterSpeed(long value)
	{
		_adapterSpeed = value;
	}

	private ICETcpMessageBroker _messageBroker;

	public ICETcpMessageBroker getMessageBroker()
	{
		return _messageBroker;
	}

	//////////////////////
	// Candidate Members
	//////////////////////

	private static byte _typePreference = (byte)126;

	/**
	 * Returns null because a host candidate holds no server address; callers must handle the null.
	 */
	@Override
	public TransportAddress getServerAddress()
	{
		return null;
	}

	////////////////////////////////
	// HostCandidate Event Bridges
	////////////////////////////////

	void raiseDtls(byte[] data, TransportAddress remoteAddress, boolean onRelay)
	{
		// With onRelay true, the event is attributed to the relayed candidate; otherwise it is
		// attributed to this host candidate. The media stream thereby learns which local candidate
		// received it.
		ICECandidate localCandidate = (onRelay) ? getRelayedCandidate() : this;
		
		getMediaStream().raiseDtls(data, localCandidate, remoteAddress);
	}

	void raiseData(byte[] data, TransportAddress remoteAddress, boolean onRelay)
	{
		// The same local-candidate selection as raiseDtls, applied to application data.
		ICECandidate localCandidate = (onRelay) ? getRelayedCandidate() : this;
		
		getMediaStream().raiseData(data, localCandidate, remoteAddress);
	}

	void raiseRequest(STUNMessage request, TransportAddress remoteAddress, boolean onRelay)
	{
		// The same local-candidate selection, applied to an incoming STUN request.
		ICECandidate localCandidate = (onRelay) ? getRelayedCandidate() : this;
		
		getMediaStream().raiseRequest(request, localCandidate, remoteAddress);
	}

	boolean raiseSendData(byte[] data, TransportAddress remoteAddress, TransportAddress turnRelay)
	{
		return getMediaStream().raiseSendData();
	}

	boolean raiseSendRequest(ICESendRequestArgs args)
	{
		return getMediaStream().raiseSendRequest();
	}

	boolean raiseSendResponse(ICESendResponseArgs args)
	{
		return getMediaStream().raiseSendResponse();
	}
}
