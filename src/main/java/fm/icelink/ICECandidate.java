/*
 * Models one ICE candidate as a transport address tied to a component, with a priority and links
 * to the base and host candidates it is built from. Subclasses supply the server address, and the
 * class derives the foundation and priority from the candidate's fields. The static helpers
 * convert candidates to and from SDP candidate attributes, picking the host, server reflexive,
 * peer reflexive or relayed subclass by type. Checked exceptions inside those helpers are rethrown
 * unchecked through sneakyThrow.
 */
package fm.icelink;

import fm.BitAssistant;
import fm.IntegerExtensions;
import fm.NullableInteger;
import fm.StringExtensions;
import java.util.Objects;

abstract class ICECandidate extends TransportAddress
{
	/**
	* Retrieves the candidate that this candidate used to create a new request or response.
	*/
	private ICECandidate _baseCandidate;
	public ICECandidate getBaseCandidate()
	{
		return _baseCandidate;
	}
	protected void setBaseCandidate(ICECandidate value)
	{
		_baseCandidate = value;
	}
	
	/**
	* Gets the component this candidate belongs to.
	*/
	private ICEComponent _component;
	public ICEComponent getComponent()
	{
		return _component;
	}
	private void setComponent(ICEComponent value)
	{
		_component = value;
	}
	
	/**
	* Retrieves a string identifier that allows ICE to correlate candidates that refer to the same candidate.
	*/
	public String getFoundation()
	{
		TransportAddress serverAddress = getServerAddress();
		// Hashes the candidate type, the base candidate's IP and the server address ("-" when
		// there is none) with MD5 and hex-encodes the result, so candidates with the same type,
		// base IP and server share a foundation; a base candidate must be set.
		return BitAssistant.getHexString(Crypto.getMd5Hash(StringExtensions.format("{0}|{1}|{2}", SDPCandidateType.getCandidateTypeForCandidate(this), getBaseCandidate().getIPAddress(), (serverAddress != null ? serverAddress.toString() : "-"))));
	}
	
	private ICECandidate _hostCandidate;
	public ICECandidate getHostCandidate()
	{
		return _hostCandidate;
	}
	protected void setHostCandidate(ICECandidate value)
	{
		_hostCandidate = value;
	}
	
	/**
	* Gets the candidate's priority.
	*/
	private long _priority;
	public long getPriority()
	{
		return _priority;
	}
	public void setPriority(long value)
	{
		_priority = value;
	}
	
	/**
	* A unique identifier for this candidate.
	*/
	public String getRedundancyKey()
	{
		// Joins this IP and port with the base candidate's toString, so the same address reached
		// through different bases gets different keys; a base candidate must be set.
		return StringExtensions.format("{0}:{1} BASE {2}", super.getIPAddress(), IntegerExtensions.toString(super.getPort()), getBaseCandidate().toString());
	}
	
	public abstract TransportAddress getServerAddress();
	
	// 
	// @constructor
	// 
	public ICECandidate(String address, int port, ICEComponent component)
	{
		super(address, port);
		setComponent(component);
	}
	
	//
	// PRIORITY
	//
	
	public static long calculatePriority(byte typePreference, int localPreference, int componentId){
		try
		{
			long priority = 0;
			
			// Both range checks throw, and the catch below rethrows the exception unchecked, so
			// callers need no throws clause.
			if (typePreference > 126 || typePreference < 0) {
				throw new Exception("typePreference must be an integer from 0 to 126 inclusive.");
			}
			
			if (componentId < 1 || componentId > 256) {
				throw new Exception("componentId must be an integer from 1 to 256 inclusive.");
			}
			
			// Type preference fills the top byte, local preference the next bits and 256 minus the
			// component ID the low byte; e.g. 126, 65535, 1 gives 2113929216 + 16776960 + 255 =
			// 2130706431. The sum is formed in int, and any negative result is clamped to 0.
			priority = (int)Math.pow(2, 24) * typePreference + (int)Math.pow(256, 1) * localPreference + (256 - componentId);
			if (priority < 0) priority = 0;
			return priority;
		}
		catch (Throwable ex)
		{
			throw ICECandidate.<RuntimeException>sneakyThrow(ex);
		}
	}
	
	public void setPriority(byte typePreference, int localPreference)
	{
		// Uses this candidate's component ID, so the component must be set, as the constructor
		// does.
		setPriority(calculatePriority(typePreference, localPreference, getComponent().getId()));
	}
	
	//
	// CANDIDATE
	//
	public static ICECandidate fromSDPCandidateAttribute(SDPCandidateAttribute attribute, ICEComponent component) {
		try
		{
			ICECandidate candidate = null;
			
			// Builds the subclass matching the attribute's type; both reflexive types get a host
			// candidate built from the related address and port.
			if (Objects.equals(attribute.getCandidateType(), SDPCandidateType.getHost())) {
				candidate = new ICEUdpHostCandidate(attribute.getConnectionAddress(), attribute.getPort(), component);
			}
			else if (Objects.equals(attribute.getCandidateType(), SDPCandidateType.getServerReflexive())) {
				// The server address passed here is fixed rather than read from the attribute.
				candidate = new ICEUdpServerReflexiveCandidate(attribute.getConnectionAddress(), attribute.getPort(), component, new ICEUdpHostCandidate(attribute.getRelatedAddress(), attribute.getRelatedPort(), component), new TransportAddress("127.0.0.1",3478));
			}
			else if (Objects.equals(attribute.getCandidateType(), SDPCandidateType.getPeerReflexive())) {
				candidate = new ICEUdpPeerReflexiveCandidate(attribute.getConnectionAddress(), attribute.getPort(), component, new ICEUdpHostCandidate(attribute.getRelatedAddress(), attribute.getRelatedPort(), component));
			}
			else if (Objects.equals(attribute.getCandidateType(), SDPCandidateType.getRelayed())) {
				// The related address and port become a separate transport address, and the
				// remaining arguments are left null or 0.
				candidate = new ICEUdpRelayedCandidate(attribute.getConnectionAddress(), attribute.getPort(), component, null,new TransportAddress(attribute.getRelatedAddress(),attribute.getRelatedPort()),new TransportAddress("127.0.0.1",3478), 0, null, null, null, null);
			}
			else {
				// Any other type, including null, ends up here and is rethrown unchecked by the
				// catch.
				throw new Exception("Only host, server reflexive, peer reflexive, and relayed candidates are supported by ICE.");
			}
			// The priority from the attribute is kept as given rather than recalculated.
			candidate.setPriority(attribute.getPriority());
			return candidate;
		}
		catch (Throwable ex)
		{
			throw ICECandidate.<RuntimeException>sneakyThrow(ex);
		}
	}

	public static SDPCandidateAttribute toSDPCandidateAttribute(ICECandidate candidate) {
		String candidateType = SDPCandidateType.getCandidateTypeForCandidate(candidate);
		String relatedAddress = null;
		int relatedPort = 0;
		// Reflexive candidates report their base candidate's address as the related address and
		// relayed ones their mapped address; host candidates leave it null with port 0.
		if (Objects.equals(candidateType, SDPCandidateType.getServerReflexive()) || Objects.equals(candidateType, SDPCandidateType.getPeerReflexive())) {
			relatedAddress = candidate.getBaseCandidate().getIPAddress();
			relatedPort = candidate.getBaseCandidate().getPort();
		}
		else if (Objects.equals(candidateType, SDPCandidateType.getRelayed())) {
			TransportAddress address = ((ICEUdpRelayedCandidate)candidate).getMappedAddress();
			relatedAddress = address.getIPAddress();
			relatedPort = address.getPort();
		}

		return new SDPCandidateAttribute(
			candidate.getFoundation(),
			candidate.getComponent().getId(),
			candidate.getPriority(),
			candidate.getIPAddress(),
			candidate.getPort(),
			candidateType,
			relatedAddress,
			relatedPort);
	}
	
	//
	// CONVERSION
	//
	
	public Candidate toCandidate()
	{
		// Pairs the index of this candidate's media stream with the attribute's text, so the
		// component and its media stream must be set.
		Candidate candidate = new Candidate();
		candidate.setSdpMediaIndex(new NullableInteger(getComponent().getMediaStream().getIndex()));
		candidate.setSdpCandidateAttribute(toSDPCandidateAttribute().toString());
		return candidate;
	}
	
	public SDPCandidateAttribute toSDPCandidateAttribute()
	{
		return ICECandidate.toSDPCandidateAttribute(this);
	}
	
	public String toString()
	{
		String candidateType = null;
		
		try
		{
			candidateType = SDPCandidateType.getCandidateTypeForCandidate(this);
			if (Objects.equals(candidateType, "host"))
			{
				candidateType = "private";
			}
			else if (Objects.equals(candidateType, "relay"))
			{
				candidateType = "relay";
			}
			else
			{
				candidateType = "public";
			}
		}
		catch (Exception ex)
		{
			candidateType = "Unknown";
		}
		
		return StringExtensions.format("{0}:{1} ({2})", super.getIPAddress(), IntegerExtensions.toString(super.getPort()), candidateType);
	}
	
	// Rethrows any throwable without requiring a checked exception declaration.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets a checked Throwable escape as if it were a RuntimeException; the
		// declared return type only lets callers write throw in front of the call.
		throw (T)thrown;
	}
}
