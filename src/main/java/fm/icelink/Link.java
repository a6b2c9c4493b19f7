/*
 * Adapts an ICE agent to the link API of BaseLink. initializeInternal first resolves the server
 * addresses through DNS. createInternal or acceptInternal then lazily builds one ICEAgent from the
 * base link's settings and configured streams, and passes offer and answer work to it. Agent
 * events come back through the handlers wired in attachEvents and go on to the base class raise
 * methods, with received RTP optionally passed through a per-stream jitter buffer. Each
 * ICEMediaStream carries two Stream objects in its dynamic values: the configured one, set when
 * the agent is built, and the negotiated one, set when the agent comes up. Success and failure
 * callbacks ride as dynamic values on the ICE args objects and are read back by the matching
 * handler.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.Dns;
import fm.EmptyAction;
import fm.Global;
import fm.Holder;
import fm.IntegerHolder;
import fm.Log;
import fm.SingleAction;

import java.util.ArrayList;

public class Link
    extends BaseLink
{
    /**
     * Dynamic-value key for the configured Stream that getMediaStreams attaches to each
     * ICEMediaStream; getStream reads it back when packets arrive.
     */
    private static String _streamKey = "fm.icelink.stream";
    /**
     * Dynamic-value key for the Stream rebuilt from the agent's media stream in onAgentUp; its
     * jitter buffer, if any, is what onAgentReceiveRTP uses.
     */
    private static String _negotiatedStreamKey = "fm.icelink.negotiatedStream";

    /**
     * One slot per configured server address, filled by index from the DNS callbacks; it is handed
     * to the agent and to every ICEMediaStream, so it must be set before an agent is created.
     */
    private TransportAddress[] _resolvedServerAddresses;

    /**
     * Created lazily by whichever of createInternal or acceptInternal runs first, so its role is
     * fixed by that first call.
     */
    private ICEAgent _agent = null;

    /**
     * Count of DNS lookups still pending; only the callback that brings it to zero invokes the
     * initialize-complete action.
     */
    private int _resolvesRemaining = 0;
    private Object _resolvesRemainingLock = new Object();

    /**
     * Wires every agent event to the matching onAgent* method. Each handler catches and drops any
     * exception thrown by that method, so it does not reach the agent's event dispatch.
     */
    private void attachEvents()
    {
        _agent.addOnInit(new SingleAction<ICEAgentInitArgs>() { public void invoke(final ICEAgentInitArgs e) {
            try
            {
                Link.this.onAgentInit(e);
            }
            catch (Exception ex) {}
        }});
        _agent.addOnUp(new SingleAction<ICEAgentUpArgs>() { public void invoke(final ICEAgentUpArgs e) {
            try
            {
                Link.this.onAgentUp(e);
            }
            catch (Exception ex) {}
        }});
        _agent.addOnCandidate(new SingleAction<ICEAgentCandidateArgs>() { public void invoke(final ICEAgentCandidateArgs e) {
            try
            {
                Link.this.onAgentCandidate(e);
            }
            catch (Exception ex) {}
        }});
        _agent.addOnReceiveRTP(new SingleAction<ICEAgentReceiveRTPArgs>() { public void invoke(final ICEAgentReceiveRTPArgs e) {
            try
            {
                Link.this.onAgentReceiveRTP(e);
            }
            catch (Exception ex) {}
        }});
        _agent.addOnReceiveRTCP(new SingleAction<ICEAgentReceiveRTCPArgs>() { public void invoke(final ICEAgentReceiveRTCPArgs e) {
            try
            {
                Link.this.onAgentReceiveRTCP(e);
            }
            catch (Exception ex) {}
        }});
        _agent.addOnDown(new SingleAction<ICEAgentDownArgs>() { public void invoke(final ICEAgentDownArgs e) {
            try
            {
                Link.this.onAgentDown(e);
            }
            catch (Exception ex) {}
        }});
    }

    /**
     * Builds the agent from the resolved server addresses, fresh media streams and the base link's
     * relay credentials, certificate and candidate settings.
     */
    private ICEAgent createAgent(ICEAgentRole agentRole)
    {
        ICEAgent agent = new ICEAgent(
                agentRole,
                _resolvedServerAddresses,
                this.getMediaStreams(),
                super.getRelayUsernames(),
                super.getRelayRealms(),
                super.getRelayPasswords(),
                super.getDtlsCertificate());

        CandidateMode candidateMode = super.getCandidateMode();
        // Null-safe comparison: early candidates are on only when the mode is exactly Early; a
        // null mode turns them off.
        agent.setEarlyCandidates(candidateMode == null ? (candidateMode == CandidateMode.Early) : candidateMode.equals(CandidateMode.Early));
        agent.setEarlyCandidatesTimeout(super.getEarlyCandidatesTimeout());
        agent.setVirtualAdapters(super.getVirtualAdapters());
        agent.setSuppressPrivateCandidates(super.getSuppressPrivateCandidates());
        agent.setSuppressPublicCandidates(super.getSuppressPublicCandidates());
        agent.setSuppressRelayCandidates(super.getSuppressRelayCandidates());
        return agent;
    }

    /**
     * Runs once per server address. With three addresses the counter starts at 3; callbacks may
     * arrive in any order but store into their own index, and only the third decrement, reaching
     * 0, falls through to call complete.
     */
    final void dnsResolveCallback(String[] addresses, Object stateObject)
    {
        LinkInitializeState state = (LinkInitializeState)stateObject;
        if (addresses == null || ArrayExtensions.getLength(addresses) == 0)
        {
            // An empty or failed lookup falls back to a single loopback address, so a slot is
            // still filled and the counter still reaches zero.
            addresses = new String[] { "127.0.0.1" };
        }

        TransportAddress address = new TransportAddress(addresses[0], state.getPort());

        Log.infoFormat("Server address resolved to {0}.", new String[] { address.toString() });

        // The slot write and the decrement share the lock, so two callbacks finishing together
        // cannot both see a count above zero or both skip the completion.
        synchronized (_resolvesRemainingLock)
        {
            this._resolvedServerAddresses[state.getIndex()] = address;
            _resolvesRemaining--;
            if (_resolvesRemaining > 0)
            {
                return;
            }
        }

        // DNS lookups complete, call initialize complete action.
        if (state.getComplete() != null)
        {
            state.getComplete().invoke(this);
        }
    }

    private void doRaiseReceiveRTCP(final RTCPPacket[] rtcpPackets, ICEMediaStream mediaStream)
    {
        // The per-stream handler on the configured Stream sees the packets first, then the
        // link-level event gets a Stream converted from the ICE media stream.
        Stream linkStream = Stream.fromICEMediaStream(mediaStream);
        this.getStream(mediaStream).doRaiseReceiveRTCP(this, rtcpPackets);
        super.raiseReceiveRTCP(rtcpPackets, linkStream);
    }

    private void doRaiseReceiveRTP(final RTPPacket rtpPacket, ICEMediaStream mediaStream, ICEMediaFormat mediaFormat)
    {
        Stream linkStream = Stream.fromICEMediaStream(mediaStream);
        // Can be null when no configured format has the packet's RTP payload type; that null is
        // passed through to both the stream and the link events.
        StreamFormat streamFormat = this.getMatchingStreamFormat(linkStream, mediaFormat);
        this.getStream(mediaStream).doRaiseReceiveRTP(this, rtpPacket, streamFormat);
        super.raiseReceiveRTP(rtpPacket, linkStream, streamFormat);
    }

    /**
     * Server-reflexive and peer-reflexive map to Public, relayed maps to Relay, and any other
     * value, null included, maps to Private.
     */
    private CandidateType getCandidateTypeFromSDP(String candidateType)
    {
        return (candidateType == null ? candidateType == SDPCandidateType.getServerReflexive() : candidateType.equals(SDPCandidateType.getServerReflexive())) ? CandidateType.Public :
               (candidateType == null ? candidateType == SDPCandidateType.getPeerReflexive() : candidateType.equals(SDPCandidateType.getPeerReflexive())) ? CandidateType.Public :
               (candidateType == null ? candidateType == SDPCandidateType.getRelayed() : candidateType.equals(SDPCandidateType.getRelayed())) ? CandidateType.Relay : CandidateType.Private;
    }

    /**
     * Linear search by RTP payload type; the first format with an equal payload type wins.
     */
    private StreamFormat getMatchingStreamFormat(Stream stream, ICEMediaFormat iceMediaFormat)
    {
        for (StreamFormat streamFormat : stream.getFormats())
        {
            if (streamFormat.getPayloadType() == iceMediaFormat.getRtpPayloadType())
            {
                return streamFormat;
            }
        }

        return null;
    }

    /**
     * Converts each configured Stream in order, giving each its index and the shared resolved
     * server addresses, plus the link's RTP port range and the stream's queue and jitter settings.
     */
    private ICEMediaStream[] getMediaStreams()
    {
        ArrayList<ICEMediaStream> iceMediaStreams = new ArrayList<ICEMediaStream>();

        // Starting dynamic payload type for the first stream; each conversion reports, through the
        // holder, the value to start from for the next stream.
        int rtpPayloadType = 96;
        int mediaStreamIndex = 0;

        for (Stream stream : super.getStreams())
        {
            IntegerHolder rtpPayloadTypeHolder = new IntegerHolder(0);
            ICEMediaStream iceMediaStream = Stream.toICEMediaStream(stream, rtpPayloadType, rtpPayloadTypeHolder, _resolvedServerAddresses, mediaStreamIndex);
            rtpPayloadType = rtpPayloadTypeHolder.getValue();
            iceMediaStream._rtpPortMin = super.getRtpPortMin();
            iceMediaStream._rtpPortMax = super.getRtpPortMax();
            iceMediaStream._maxQueuedPackets = stream.getMaxQueuedPackets();
            iceMediaStream._jitterBufferDelay = stream.getJitterBufferDelay();
            iceMediaStreams.add(iceMediaStream);
            // Links the ICE stream back to its configured Stream, so received packets reach that
            // Stream's own handlers.
            this.setStream(iceMediaStream, stream);
            mediaStreamIndex++;
        }

        return iceMediaStreams.toArray(new ICEMediaStream[0]);
    }

    private Stream getNegotiatedStream(ICEMediaStream iceMediaStream)
    {
        // tryCast yields the Stream, or null when nothing of that type is stored, for example
        // before onAgentUp has run.
        return (Stream)Global.tryCast(iceMediaStream.getDynamicValue(_negotiatedStreamKey), Stream.class);
    }

    private Stream getStream(ICEMediaStream iceMediaStream)
    {
        return (Stream)Global.tryCast(iceMediaStream.getDynamicValue(_streamKey), Stream.class);
    }

    /**
     * The message depends on the agent role: a non-controlling (or null) role gives "Could not
     * accept offer." and a controlling role gives "Could not accept answer."; the agent is
     * disconnected before the caller's failure action is invoked.
     */
    final void onAcceptInternalFailure(final ICEAcceptFailureArgs e)
    {
        ICEAgentRole role = _agent.getRole();
        String exceptionMessage = (role == null ? role != ICEAgentRole.Controlling : !role.equals(ICEAgentRole.Controlling)) ? "Could not accept offer." : "Could not accept answer.";
        _agent.disconnect(new ICEDisconnectArgs(exceptionMessage));
        ((SingleAction<Exception>)e.getDynamicValue(("failure"))).invoke(new Exception(fm.StringExtensions.format("{0} {1}", exceptionMessage, e.getException().getMessage()), e.getException()));
    }

    /**
     * Reads back the success action that acceptInternal stored under the "success" key.
     */
    final void onAcceptInternalSuccess(final ICEAcceptSuccessArgs e)
    {
        ((EmptyAction)e.getDynamicValue(("success"))).invoke();
    }

    final void onAgentCandidate(final ICEAgentCandidateArgs e)
    {
        super.raiseCandidate(e.getCandidate());
    }

    final void onAgentDown(final ICEAgentDownArgs e)
    {
        // A reason of "timeout" gives "Link closed. (timeout)"; a null or empty reason gives just
        // "Link closed.".
        String exceptionMessage = !fm.StringExtensions.isNullOrEmpty(e.getReason()) ? fm.StringExtensions.concat("Link closed.", " (", e.getReason(), ")") : "Link closed.";
        super.raiseDown(new Exception(exceptionMessage), e.getReason(), e.getDeadStreamDetected());
    }

    final void onAgentInit(final ICEAgentInitArgs e)
    {
        // True only when the agent's role is Controlling; a null role counts as not controlling.
        super.raiseInit(e.getRole() == null ? e.getRole() == ICEAgentRole.Controlling : e.getRole().equals(ICEAgentRole.Controlling));
    }

    final void onAgentReceiveRTCP(final ICEAgentReceiveRTCPArgs e)
    {
        this.doRaiseReceiveRTCP(e.getPackets(), e.getMediaStream());
    }

    /**
     * Streams without a negotiated Stream or without a jitter buffer deliver each packet at once.
     */
    final void onAgentReceiveRTP(final ICEAgentReceiveRTPArgs e)
    {
        // Raise receive RTP event, via the jitter buffer when the stream has one.
        Stream stream = this.getNegotiatedStream(e.getMediaStream());
        if (stream == null || stream._jitterBuffer == null)
        {
            this.doRaiseReceiveRTP(e.getPacket(), e.getMediaStream(), e.getMediaFormat());
        }
        else
        {
        	JitterBuffer jitterBuffer = stream._jitterBuffer;

            JitterBufferPacket jitterBufferPacket = new JitterBufferPacket();
            jitterBufferPacket.setPacket(e.getPacket());
            jitterBufferPacket.setMediaStream(e.getMediaStream());
            jitterBufferPacket.setMediaFormat(e.getMediaFormat());
            
            // The new packet enters the buffer before draining, so it can come out in the same
            // call if the buffer releases it.
            jitterBuffer.addPacket(jitterBufferPacket);

            // Drains at most getMaxDepth packets per arrival and stops at the first null, meaning
            // nothing is ready yet.
            for (int i = 0; i < jitterBuffer.getMaxDepth(); i++)
            {
                JitterBufferPacket jbPacket = jitterBuffer.removePacket();
                if (jbPacket == null)
                {
                    break;
                }
                this.doRaiseReceiveRTP(jbPacket.getPacket(), jbPacket.getMediaStream(), jbPacket.getMediaFormat());
            }
        }
    }

    /**
     * Rebuilds the negotiated stream list from the agent's enabled media streams; disabled ones
     * are skipped and keep no negotiated Stream.
     */
    final void onAgentUp(final ICEAgentUpArgs e)
    {
        ArrayList<Stream> streams = new ArrayList<Stream>();

        for (int i = 0; i < ArrayExtensions.getLength(e.getMediaStreams()); i++)
        {
            ICEMediaStream iceMediaStream = e.getMediaStreams()[i];
            if (!iceMediaStream.getDisabled())
            {
                Stream stream = Stream.fromICEMediaStream(iceMediaStream);

                // A jitter buffer is attached only when the stream asks for a positive delay; a
                // delay of zero leaves RTP on the direct path.
                if (stream.getJitterBufferDelay() > 0)
                {
                	JitterBuffer jitterBuffer = new JitterBuffer(5);
                    jitterBuffer.setName(iceMediaStream.getSdpMediaType());
                    stream._jitterBuffer = jitterBuffer;
                }

                streams.add(stream);
                this.setNegotiatedStream(iceMediaStream, stream);
            }
        }

        // Set before raiseUp, so up handlers already see the negotiated streams.
        __negotiatedStreams = streams.toArray(new Stream[0]);

        super.raiseUp();
    }

    final void onCreateInternalFailure(final ICECreateFailureArgs e)
    {
        ICEAgentRole role = _agent.getRole();
        // Mirror of the accept case: a controlling role was creating an offer, any other role an
        // answer; the combined message reads like "Could not create offer. " followed by the
        // cause's message.
        String exceptionMessage = (role == null ? role != ICEAgentRole.Controlling : !role.equals(ICEAgentRole.Controlling)) ? "Could not create answer." : "Could not create offer.";
        _agent.disconnect(new ICEDisconnectArgs(exceptionMessage));
        ((SingleAction<Exception>)e.getDynamicValue(("failure"))).invoke(new Exception(fm.StringExtensions.format("{0} {1}", exceptionMessage, e.getException().getMessage()), e.getException()));
    }

    /**
     * Passes the offer or answer text produced by the agent to the success action stored under
     * "success".
     */
    final void onCreateInternalSuccess(final ICECreateSuccessArgs e)
    {
        ((SingleAction<String>)e.getDynamicValue(("success"))).invoke(e.getOfferAnswer());
    }

    /**
     * The exception from the disconnect, possibly null, goes to the complete action stored by
     * closeInternal.
     */
    final void onDisconnectComplete(final ICEDisconnectCompleteArgs e)
    {
        ((SingleAction<Exception>)e.getDynamicValue(("complete"))).invoke(e.getException());
    }

    private void setNegotiatedStream(ICEMediaStream iceMediaStream, Stream stream)
    {
        iceMediaStream.setDynamicValue(_negotiatedStreamKey, stream);
    }

    private void setStream(ICEMediaStream iceMediaStream, Stream stream)
    {
        iceMediaStream.setDynamicValue(_streamKey, stream);
    }

    /**
     * Answering side: if no agent exists yet, it is created as Controlled; an agent already made
     * by createInternal keeps its role.
     */
    @Override
    void acceptInternal(final AcceptArgs args, final EmptyAction success, final SingleAction<Exception> failure)
    {
        if (_agent == null)
        {
            _agent = this.createAgent(ICEAgentRole.Controlled);
            this.attachEvents();
        }

        ICEAcceptArgs e = new ICEAcceptArgs(args.getOfferAnswer());
        e.setOnFailure(new SingleAction<ICEAcceptFailureArgs>() { public void invoke(final ICEAcceptFailureArgs e) {
            try
            {
                Link.this.onAcceptInternalFailure(e);
            }
            catch (Exception ex) {}
        }});
        e.setOnSuccess(new SingleAction<ICEAcceptSuccessArgs>() { public void invoke(final ICEAcceptSuccessArgs e) {
            try
            {
                Link.this.onAcceptInternalSuccess(e);
            }
            catch (Exception ex) {}
        }});

        // These keys must match the ones that onAcceptInternalSuccess and onAcceptInternalFailure
        // read and cast back.
        e.setDynamicValue(("success"),  success);
        e.setDynamicValue(("failure"),  failure);

        _agent.accept(e);
    }

    @Override
    void addRemoteCandidateInternal(Candidate candidate)
    {
        // Requires an agent; nothing here creates one, so create or accept must come first.
        _agent.addRemoteCandidate(candidate);
    }

    @Override
    void closeInternal(final CloseArgs closeArgs, final SingleAction<Exception> complete)
    {
        if (_agent == null)
        {
            // With no agent there is nothing to disconnect, so completion is reported at once with
            // a null exception.
            complete.invoke(null);
        }
        else
        {
            ICEDisconnectArgs e = new ICEDisconnectArgs(closeArgs.getReason());
            e.setOnComplete(new SingleAction<ICEDisconnectCompleteArgs>() { public void invoke(final ICEDisconnectCompleteArgs e) {
                try
                {
                    Link.this.onDisconnectComplete(e);
                }
                catch (Exception ex) {}
            }});

            e.setDynamicValue(("complete"),  complete);

            _agent.disconnect(e);
        }
    }

    /**
     * The controlling flag picks the role only when this call creates the agent; later calls reuse
     * the existing agent and its role.
     */
    @Override
    void createInternal(final CreateArgs args, final boolean controlling, final SingleAction<String> success, final SingleAction<Exception> failure)
    {
        if (_agent == null)
        {
            _agent = this.createAgent(controlling ? ICEAgentRole.Controlling : ICEAgentRole.Controlled);
            this.attachEvents();
        }

        ICECreateArgs e = new ICECreateArgs();
        e.setOnFailure(new SingleAction<ICECreateFailureArgs>() { public void invoke(final ICECreateFailureArgs e) {
            try
            {
                Link.this.onCreateInternalFailure(e);
            }
            catch (Exception ex) {}
        }});
        e.setOnSuccess(new SingleAction<ICECreateSuccessArgs>() { public void invoke(final ICECreateSuccessArgs e) {
            try
            {
                Link.this.onCreateInternalSuccess(e);
            }
            catch (Exception ex) {}
        }});

        e.setDynamicValue(("success"),  success);
        e.setDynamicValue(("failure"),  failure);

        _agent.create(e);
    }

    /**
     * True as soon as any stream's active pair uses a relay at either end; false when
     * getIsStreamRelayed returns null or is empty.
     */
    public boolean getIsRelayed()
    {
        boolean isRelayed = false;

        boolean[] streamIsRelayed = this.getIsStreamRelayed();

        if (streamIsRelayed != null)
        {
            for (int i = 0; i < ArrayExtensions.getLength(streamIsRelayed); i++)
            {
                if (streamIsRelayed[i])
                {
                    return true;
                }
            }
        }

        return isRelayed;
    }

    public boolean[] getIsStreamRelayed()
    {
        CandidateType[] localStreamCandidateTypes = this.getLocalCandidateTypes();
        CandidateType[] remoteStreamCandidateTypes = this.getRemoteCandidateTypes();

        // The two lists come from separate passes over the agent's streams; if their lengths
        // differ, the indexes cannot be paired and null is returned.
        if (ArrayExtensions.getLength(localStreamCandidateTypes) != ArrayExtensions.getLength(remoteStreamCandidateTypes))
        {
            return null;
        }

        boolean[] streamIsRelayed = new boolean[ArrayExtensions.getLength(localStreamCandidateTypes)];

        for (int i = 0; i < ArrayExtensions.getLength(streamIsRelayed); i++)
        {
            CandidateType localStreamCandidateType = localStreamCandidateTypes[i];
            CandidateType remoteStreamCandidateType = remoteStreamCandidateTypes[i];

            // Local Private with remote Relay gives true; both Public gives false.
            streamIsRelayed[i] =
                (localStreamCandidateType == null ? localStreamCandidateType == CandidateType.Relay : localStreamCandidateType.equals(CandidateType.Relay))
              ||
                (remoteStreamCandidateType == null ? remoteStreamCandidateType == CandidateType.Relay : remoteStreamCandidateType.equals(CandidateType.Relay));
        }

        return streamIsRelayed;
    }

    /**
     * One entry per agent stream that has an active candidate pair, so indexes follow those
     * streams, not all streams.
     */
    public CandidateType[] getLocalCandidateTypes()
    {
        ArrayList<CandidateType> candidateTypes = new ArrayList<CandidateType>();

        if (_agent != null && _agent.getMediaStreams() != null)
        {
            for (ICEMediaStream mediaStream : _agent.getMediaStreams())
            {
                if (mediaStream.getActiveCandidatePair() != null)
                {
                    candidateTypes.add(this.getCandidateTypeFromSDP(SDPCandidateType.getCandidateTypeForCandidate(mediaStream.getActiveCandidatePair().getLocalCandidate())));
                }
            }
        }

        return candidateTypes.toArray(new CandidateType[0]);
    }

    /**
     * Unlike getLocalCandidateTypes, a pair whose local candidate is null adds nothing here, so
     * counts can differ between the two methods.
     */
    public Candidate[] getLocalCandidates()
    {
        ArrayList<Candidate> candidates = new ArrayList<Candidate>();

        if (_agent != null && _agent.getMediaStreams() != null)
        {
            for (ICEMediaStream mediaStream : _agent.getMediaStreams())
            {
                if (mediaStream.getActiveCandidatePair() != null)
                {
                    ICECandidate iceCandidate = mediaStream.getActiveCandidatePair().getLocalCandidate();
                    if (iceCandidate != null)
                    {
                        candidates.add(iceCandidate.toCandidate());
                    }
                }
            }
        }

        return candidates.toArray(new Candidate[0]);
    }

    public CandidateType[] getRemoteCandidateTypes()
    {
        ArrayList<CandidateType> candidateTypes = new ArrayList<CandidateType>();

        if (_agent != null && _agent.getMediaStreams() != null)
        {
            for (ICEMediaStream mediaStream : _agent.getMediaStreams())
            {
                if (mediaStream.getActiveCandidatePair() != null)
                {
                    candidateTypes.add(this.getCandidateTypeFromSDP(SDPCandidateType.getCandidateTypeForCandidate(mediaStream.getActiveCandidatePair().getRemoteCandidate())));
                }
            }
        }

        return candidateTypes.toArray(new CandidateType[0]);
    }

    /**
     * Same filtering as getLocalCandidates, applied to the remote side of each active pair.
     */
    public Candidate[] getRemoteCandidates()
    {
        ArrayList<Candidate> candidates = new ArrayList<Candidate>();

        if (_agent != null && _agent.getMediaStreams() != null)
        {
            for (ICEMediaStream mediaStream : _agent.getMediaStreams())
            {
                if (mediaStream.getActiveCandidatePair() != null)
                {
                    ICECandidate iceCandidate = mediaStream.getActiveCandidatePair().getRemoteCandidate();
                    if (iceCandidate != null)
                    {
                        candidates.add(iceCandidate.toCandidate());
                    }
                }
            }
        }

        return candidates.toArray(new Candidate[0]);
    }

    @Override
    void initializeInternal(SingleAction complete)
    {

        Log.info("Link initializing with LAN/WAN support. WAN links are terminated after 30 seconds in the Community Edition.");

        // No server addresses means no lookups: an empty address array is set and complete runs
        // synchronously on the caller's thread.
        String[] serverAddresses = super.getServerAddresses();
        if (serverAddresses == null || ArrayExtensions.getLength(serverAddresses) == 0)
        {
            _resolvesRemaining = 0;
            _resolvedServerAddresses = new TransportAddress[_resolvesRemaining];

            if (complete != null)
            {
                complete.invoke(this);
            }
        }
        else
        {
            // Resolve server addresses.
            _resolvesRemaining = ArrayExtensions.getLength(serverAddresses);
            // The counter is set to the full count before any lookup starts, so a callback that
            // finishes early cannot see zero and complete too soon.
            _resolvedServerAddresses = new TransportAddress[_resolvesRemaining];

            for (int i = 0; i < ArrayExtensions.getLength(serverAddresses); i++)
            {
                final String address = serverAddresses[i];
                Holder<String> addressHolder = new Holder<String>(null);
                IntegerHolder portHolder = new IntegerHolder(0);
                // Splits each entry into host and port; the port travels in the state object
                // because the DNS callback receives only the host's addresses.
                BaseConference.parseAddress(address, addressHolder, portHolder);
                final String addr = addressHolder.getValue();
                final int port = portHolder.getValue();
                LinkInitializeState state = new LinkInitializeState();
                state.setComplete(complete);
                state.setPort(port);
                // The index tells dnsResolveCallback which slot to fill, keeping slots in config
                // order whatever order the lookups finish in.
                state.setIndex(i);

                // The action is owned by this link and casts its owner back to Link to reach
                // dnsResolveCallback with the per-address state.
                Dns.resolve(addr, new Action<String[], Object>(this) {
                    public void invoke(String[] args,Object state) { ((Link)getOwner()).dnsResolveCallback(args,state); }
                }, state);
            }
        }
    }

    @Override
    int sendRTCPInternal(int streamId, RTCPPacket[] rtcpPackets)
    {
        // Returns -1 when no agent exists; otherwise the stream id is narrowed to a byte before it
        // goes to the agent.
        return _agent == null ? -1 : _agent.sendRTCP((byte)streamId, rtcpPackets);
    }

    @Override
    int sendRTPInternal(int streamId, RTPPacket rtpPacket)
    {
        // Same rule as sendRTCPInternal: -1 without an agent, otherwise the agent's result for the
        // byte-narrowed stream id.
        return _agent == null ? -1 : _agent.sendRTP((byte)streamId, rtpPacket);
    }

}
