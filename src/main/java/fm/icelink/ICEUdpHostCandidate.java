/*
 * Represents a local UDP host candidate. It holds the socket or virtual socket, a message broker
 * built on them, and links to the server reflexive, peer reflexive and relayed candidates derived
 * from it, which register through the package-private setters. raiseData, raiseDtls and
 * raiseRequest log any discarded packets, then forward the payload to the media stream. They
 * attribute it to the relayed candidate when the traffic arrived through the relay, and to this
 * candidate otherwise.
 */
package fm.icelink;

import fm.IntegerExtensions;
import fm.Log;
import fm.UdpSocket;

class ICEUdpHostCandidate extends ICECandidate
{
	/**
	 * Combined with type preference 126 into the priority. Derived candidates read it when
	 * computing their own priority.
	 */
	private int _localPreference;

	private long _adapterSpeed;

	private ICEMediaStream _mediaStream;

	private static byte _typePreference = 126;

	private ICEUdpMessageBroker _messageBroker;
	private ICEUdpPeerReflexiveCandidate _peerReflexiveCandidate;
	private ICEUdpRelayedCandidate _relayedCandidate;
	private ICEUdpServerReflexiveCandidate _serverReflexiveCandidate;

	private UdpSocket _socket;
	private VirtualUdpSocket _virtualSocket;


	public int getLocalPreference()
	{
		return _localPreference;
	}

	public ICEMediaStream getMediaStream()
	{
		return _mediaStream;
	}
	
	private void setMediaStream(ICEMediaStream value)
	{
		_mediaStream = value;
	}

	public ICEUdpMessageBroker getMessageBroker()
	{
		return _messageBroker;
	}

	public ICEUdpPeerReflexiveCandidate getPeerReflexiveCandidate()
	{
		return _peerReflexiveCandidate;
	}

	void setPeerReflexiveCandidate(ICEUdpPeerReflexiveCandidate value)
	{
		_peerReflexiveCandidate = value;
	}

	public ICEUdpRelayedCandidate getRelayedCandidate()
	{
		return _relayedCandidate;
	}

	void setRelayedCandidate(ICEUdpRelayedCandidate value)
	{
		_relayedCandidate = value;
	}

	/**
	 * A host candidate has no server, so it reports no server address.
	 */
	@Override
	public TransportAddress getServerAddress()
	{
		return null;
	}

	public ICEUdpServerReflexiveCandidate getServerReflexiveCandidate()
	{
		return _serverReflexiveCandidate;
	}

	void setServerReflexiveCandidate(ICEUdpServerReflexiveCandidate value)
	{
		_serverReflexiveCandidate = value;
	}

	public UdpSocket getSocket()
	{
		return _socket;
	}
	
	private void setSocket(UdpSocket value)
	{
		_socket = value;
	}
	
	public VirtualUdpSocket getVirtualSocket()
	{
		return _virtualSocket;
	}

	private void setVirtualSocket(VirtualUdpSocket value)
	{
		_virtualSocket = value;
	}

	/**
	Raises the data event.
	*/
	void raiseData(byte[] bytes, TransportAddress remoteAddress, boolean isRelayed, int discardedPacketCount)
	{
		// Discards are logged at debug level for data, but at warn level for DTLS and request
		// traffic.
		if (discardedPacketCount > 0)
		{
			if (Log.getIsDebugEnabled())
			{
				Log.debugFormat("{0} packets discarded while receiving data for {1} stream.", new String[] { IntegerExtensions.toString(discardedPacketCount), this.getMediaStream().getSdpMediaType() });
			}
		}
		
		// isRelayed makes the registered relayed candidate the receiver; if none has been
		// registered, the candidate passed on is null.
		ICECandidate candidate = isRelayed ? (ICECandidate)this.getRelayedCandidate() : this;
		this.getMediaStream().raiseData(bytes, candidate, remoteAddress);
	}

	/**
	Raises the DTLS event.
	*/
	void raiseDtls(byte[] bytes, TransportAddress remoteAddress, boolean isRelayed, int discardedPacketCount)
	{
		if (discardedPacketCount > 0)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("{0} packets discarded while receiving DTLS handshake for {1} stream.", new String[] { IntegerExtensions.toString(discardedPacketCount), this.getMediaStream().getSdpMediaType() });
			}
		}
		
		ICECandidate candidate = isRelayed ? (ICECandidate)this.getRelayedCandidate() : this;
		this.getMediaStream().raiseDtls(bytes, candidate, remoteAddress);
	}

	/**
	Raises the request event.
	*/
	void raiseRequest(STUNMessage message, TransportAddress remoteAddress, boolean isRelayed, int discardedPacketCount)
	{
		if (discardedPacketCount > 0)
		{
			if (Log.getIsWarnEnabled())
			{
				Log.warnFormat("{0} packets discarded while receiving peer check for {1} stream.", new String[] { IntegerExtensions.toString(discardedPacketCount), this.getMediaStream().getSdpMediaType() });
			}
		}
		
		ICECandidate candidate = isRelayed ? (ICECandidate)this.getRelayedCandidate() : this;
		this.getMediaStream().raiseRequest(message, candidate, remoteAddress);
	}
	
	/**
	Raises the send data event.
	*/
	boolean raiseSendData(byte[] bytes, TransportAddress relayedAddress, TransportAddress remoteAddress)
	{
		return this.getMediaStream().raiseSendData();
	}

	/**
	Raises the send request event.
	*/
	boolean raiseSendRequest(ICESendRequestArgs args)
	{
		return this.getMediaStream().raiseSendRequest();
	}

	/**
	Raises the send response event.
	*/
	boolean raiseSendResponse(ICESendResponseArgs args)
	{
		return this.getMediaStream().raiseSendResponse();
	}
	
	public void setAdapterSpeed(long value)
	{
		_adapterSpeed = value;
	}

	public long getAdapterSpeed()
	{
		return _adapterSpeed;
	}

	/**
	 * Also recomputes the priority. Neither constructor calls this, so priority is only set once a
	 * caller supplies a local preference.
	 */
	public void setLocalPreference(int value)
	{
		_localPreference = value;
		super.setPriority(_typePreference, _localPreference);
	}

	/**
	Initializes a new instance of the {@link fm.icelink.ICEUdpHostCandidate}
	class with pre-established socket events and a media stream.
	*/
	public ICEUdpHostCandidate(UdpSocket socket, VirtualUdpSocket virtualSocket, ICEMediaStream mediaStream, ICEComponent component, long adapterSpeed)
	{
		// When socket is null, the address and port come from virtualSocket, so at least one of
		// the two must be non-null.
		super((socket == null) ? virtualSocket.getLocalIPAddress() : socket.getLocalIPAddress(), (socket == null) ? virtualSocket.getLocalPort() : socket.getLocalPort(), component);
		this.setSocket(socket);
		this.setVirtualSocket(virtualSocket);
		this.setMediaStream(mediaStream);
		this.setAdapterSpeed(adapterSpeed);
		
	    // A host candidate references itself as its base and 
		// host candidate.
	    super.setBaseCandidate(this);
	    super.setHostCandidate(this);
		// The broker is created after the base and host links are set, and receives both sockets
		// and this candidate.
		_messageBroker = new ICEUdpMessageBroker(socket, virtualSocket, this);
	}

	/**
	Initializes a new instance of the {@link fm.icelink.ICEUdpHostCandidate}
	class before a socket used with this host candidate is established.
	*/
	public ICEUdpHostCandidate(String candidateIPAddress, int candidatePort, ICEComponent component)
	{
		// Leaves the socket, media stream and message broker unset, and does not set the host
		// candidate, unlike the constructor above.
		super(candidateIPAddress, candidatePort, component);
		// A host candidate references itself.
	    super.setBaseCandidate(this);
	}
}
