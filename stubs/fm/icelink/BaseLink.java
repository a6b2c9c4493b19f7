// Stand-in for the video library's fm.icelink.BaseLink (outside code): a link to one peer. It keeps the link's
// settings and events, turns create, accept and close into the subclass's *Internal calls and raises their results
// and the link's events.
package fm.icelink;

import fm.Delegate;
import fm.Dynamic;
import fm.EmptyAction;
import fm.LockedRandomizer;
import fm.SingleAction;

public abstract class BaseLink extends Dynamic
{
    protected Stream[] __negotiatedStreams;

    private Conference _conference;
    private String _peerId;
    private Object _peerState;
    private String _tieBreaker = LockedRandomizer.randomString(16);
    private boolean _isOpened;
    private boolean _reachedPeer;
    private boolean _reachedServer;
    private String[] _serverAddresses;
    private Stream[] _streams;
    private Certificate _dtlsCertificate;
    private String[] _relayUsernames;
    private String[] _relayRealms;
    private String[] _relayPasswords;
    private CandidateMode _candidateMode = CandidateMode.Late;
    private int _earlyCandidatesTimeout = 1000;
    private int _rtpPortMin;
    private int _rtpPortMax;
    private boolean _suppressPrivateCandidates;
    private boolean _suppressPublicCandidates;
    private boolean _suppressRelayCandidates;
    private VirtualAdapter[] _virtualAdapters;

    private SingleAction<LinkCandidateArgs> _onCandidate;
    private SingleAction<LinkDownArgs> _onDown;
    private SingleAction<LinkInitArgs> _onInit;
    private SingleAction<LinkOfferAnswerArgs> _onOfferAnswer;
    private SingleAction<LinkReceiveRTCPArgs> _onReceiveRTCP;
    private SingleAction<LinkReceiveRTPArgs> _onReceiveRTP;
    private SingleAction<LinkUpArgs> _onUp;

    abstract void initializeInternal(SingleAction complete);

    abstract void createInternal(CreateArgs args, boolean controlling, SingleAction<String> success, SingleAction<Exception> failure);

    abstract void acceptInternal(AcceptArgs args, EmptyAction success, SingleAction<Exception> failure);

    abstract void addRemoteCandidateInternal(Candidate candidate);

    abstract void closeInternal(CloseArgs args, SingleAction<Exception> complete);

    abstract int sendRTPInternal(int streamId, RTPPacket packet);

    abstract int sendRTCPInternal(int streamId, RTCPPacket[] packets);

    private Link link()
    {
        return (Link)this;
    }

    /**
     * Takes the server addresses and streams, then lets the subclass prepare; complete gets the link.
     */
    public void initialize(String[] serverAddresses, Stream[] streams, SingleAction<Link> complete)
    {
        _serverAddresses = serverAddresses;
        _streams = streams;
        initializeInternal(complete);
    }

    /**
     * Takes the conference's DTLS certificate and relay credentials.
     */
    public void copyFrom(BaseConference conference)
    {
        _dtlsCertificate = conference.getDtlsCertificate();
        _relayUsernames = new String[] { conference.getRelayUsername() };
        _relayPasswords = new String[] { conference.getRelayPassword() };
    }

    public void createOffer(CreateArgs args)
    {
        create(args, true);
    }

    public void createAnswer(CreateArgs args)
    {
        create(args, false);
    }

    /**
     * The subclass gives the SDP text; it goes out as an offer or answer with this link's tie breaker.
     */
    private void create(final CreateArgs args, final boolean offer)
    {
        createInternal(args, offer, new SingleAction<String>()
        {
            public void invoke(String sdpMessage)
            {
                OfferAnswer offerAnswer = new OfferAnswer();
                offerAnswer.setIsOffer(offer);
                offerAnswer.setSdpMessage(sdpMessage);
                offerAnswer.setTieBreaker(_tieBreaker);
                if (args.getOnSuccess() != null)
                {
                    CreateSuccessArgs successArgs = new CreateSuccessArgs();
                    successArgs.setLink(link());
                    successArgs.setOfferAnswer(offerAnswer);
                    successArgs.setDynamicProperties(args.getDynamicProperties());
                    args.getOnSuccess().invoke(successArgs);
                }
                raiseOfferAnswer(offerAnswer);
                raiseCreateComplete(args);
            }
        }, new SingleAction<Exception>()
        {
            public void invoke(Exception ex)
            {
                if (args.getOnFailure() != null)
                {
                    CreateFailureArgs failureArgs = new CreateFailureArgs();
                    failureArgs.setLink(link());
                    failureArgs.setException(ex);
                    failureArgs.setDynamicProperties(args.getDynamicProperties());
                    args.getOnFailure().invoke(failureArgs);
                }
                raiseCreateComplete(args);
            }
        });
    }

    private void raiseCreateComplete(CreateArgs args)
    {
        if (args.getOnComplete() != null)
        {
            CreateCompleteArgs completeArgs = new CreateCompleteArgs();
            completeArgs.setLink(link());
            completeArgs.setDynamicProperties(args.getDynamicProperties());
            args.getOnComplete().invoke(completeArgs);
        }
    }

    /**
     * Accepting the peer's offer or answer shows that the peer was reached.
     */
    public void accept(final AcceptArgs args)
    {
        _reachedPeer = true;
        acceptInternal(args, new EmptyAction()
        {
            public void invoke()
            {
                if (args.getOnSuccess() != null)
                {
                    AcceptSuccessArgs successArgs = new AcceptSuccessArgs();
                    successArgs.setLink(link());
                    successArgs.setOfferAnswer(args.getOfferAnswer());
                    successArgs.setDynamicProperties(args.getDynamicProperties());
                    args.getOnSuccess().invoke(successArgs);
                }
            }
        }, new SingleAction<Exception>()
        {
            public void invoke(Exception ex)
            {
                if (args.getOnFailure() != null)
                {
                    AcceptFailureArgs failureArgs = new AcceptFailureArgs();
                    failureArgs.setLink(link());
                    failureArgs.setOfferAnswer(args.getOfferAnswer());
                    failureArgs.setException(ex);
                    failureArgs.setDynamicProperties(args.getDynamicProperties());
                    args.getOnFailure().invoke(failureArgs);
                }
            }
        });
    }

    public void addRemoteCandidate(Candidate candidate)
    {
        _reachedPeer = true;
        addRemoteCandidateInternal(candidate);
    }

    public void close()
    {
        close(new CloseArgs());
    }

    public void close(final CloseArgs args)
    {
        closeInternal(args, new SingleAction<Exception>()
        {
            public void invoke(Exception ex)
            {
                _isOpened = false;
                if (args.getOnComplete() != null)
                {
                    CloseCompleteArgs completeArgs = new CloseCompleteArgs();
                    completeArgs.setLink(link());
                    completeArgs.setReason(args.getReason());
                    completeArgs.setException(ex);
                    completeArgs.setDynamicProperties(args.getDynamicProperties());
                    args.getOnComplete().invoke(completeArgs);
                }
            }
        });
    }

    /**
     * Sends on the stream's format; -1 when it cannot be sent.
     */
    public int sendRTP(Stream stream, StreamFormat format, RTPPacket packet)
    {
        return sendRTPInternal(format.getPayloadType(), packet);
    }

    /**
     * Sends on the stream's first format; -1 when the stream has none.
     */
    public int sendRTCP(Stream stream, RTCPPacket[] packets)
    {
        StreamFormat[] formats = stream.getFormats();
        return formats == null || formats.length == 0 ? -1 : sendRTCPInternal(formats[0].getPayloadType(), packets);
    }

    // events

    void raiseInit(boolean initiator)
    {
        for (Stream stream : getStreams() == null ? new Stream[0] : getStreams())
            stream.onLinkInit(link());
        SingleAction<LinkInitArgs> onInit = _onInit;
        if (onInit != null)
        {
            LinkInitArgs args = new LinkInitArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setInitiator(initiator);
            args.setDynamicProperties(getDynamicProperties());
            onInit.invoke(args);
        }
    }

    private void raiseOfferAnswer(OfferAnswer offerAnswer)
    {
        SingleAction<LinkOfferAnswerArgs> onOfferAnswer = _onOfferAnswer;
        if (onOfferAnswer != null)
        {
            LinkOfferAnswerArgs args = new LinkOfferAnswerArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setOfferAnswer(offerAnswer);
            args.setDynamicProperties(getDynamicProperties());
            onOfferAnswer.invoke(args);
        }
    }

    /**
     * A candidate that is not a host candidate came through a server, which shows that the server was reached.
     */
    void raiseCandidate(Candidate candidate)
    {
        if (candidate.getSdpCandidateAttribute() != null && !candidate.getSdpCandidateAttribute().contains(" typ host"))
            _reachedServer = true;
        SingleAction<LinkCandidateArgs> onCandidate = _onCandidate;
        if (onCandidate != null)
        {
            LinkCandidateArgs args = new LinkCandidateArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setCandidate(candidate);
            args.setDynamicProperties(getDynamicProperties());
            onCandidate.invoke(args);
        }
    }

    void raiseUp()
    {
        _isOpened = true;
        SingleAction<LinkUpArgs> onUp = _onUp;
        if (onUp != null)
        {
            LinkUpArgs args = new LinkUpArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setNegotiatedStreams(__negotiatedStreams);
            args.setDynamicProperties(getDynamicProperties());
            onUp.invoke(args);
        }
    }

    void raiseDown(Exception exception, String reason, boolean deadStreamDetected)
    {
        _isOpened = false;
        for (Stream stream : getStreams() == null ? new Stream[0] : getStreams())
            stream.onLinkDown(link());
        SingleAction<LinkDownArgs> onDown = _onDown;
        if (onDown != null)
        {
            LinkDownArgs args = new LinkDownArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setException(exception);
            args.setReason(reason);
            args.setDeadStreamDetected(deadStreamDetected);
            args.setDynamicProperties(getDynamicProperties());
            onDown.invoke(args);
        }
    }

    void raiseReceiveRTP(RTPPacket packet, Stream stream, StreamFormat format)
    {
        SingleAction<LinkReceiveRTPArgs> onReceiveRTP = _onReceiveRTP;
        if (onReceiveRTP != null)
        {
            LinkReceiveRTPArgs args = new LinkReceiveRTPArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setPacket(packet);
            args.setStream(stream);
            args.setStreamFormat(format);
            args.setDynamicProperties(getDynamicProperties());
            onReceiveRTP.invoke(args);
        }
    }

    void raiseReceiveRTCP(RTCPPacket[] packets, Stream stream)
    {
        SingleAction<LinkReceiveRTCPArgs> onReceiveRTCP = _onReceiveRTCP;
        if (onReceiveRTCP != null)
        {
            LinkReceiveRTCPArgs args = new LinkReceiveRTCPArgs();
            args.setLink(link());
            args.setConference(_conference);
            args.setPackets(packets);
            args.setStream(stream);
            args.setDynamicProperties(getDynamicProperties());
            onReceiveRTCP.invoke(args);
        }
    }

    public void addOnCandidate(SingleAction<LinkCandidateArgs> value)
    {
        _onCandidate = (SingleAction<LinkCandidateArgs>)Delegate.combine(_onCandidate, value);
    }

    public void removeOnCandidate(SingleAction<LinkCandidateArgs> value)
    {
        _onCandidate = (SingleAction<LinkCandidateArgs>)Delegate.remove(_onCandidate, value);
    }

    public void addOnDown(SingleAction<LinkDownArgs> value)
    {
        _onDown = (SingleAction<LinkDownArgs>)Delegate.combine(_onDown, value);
    }

    public void removeOnDown(SingleAction<LinkDownArgs> value)
    {
        _onDown = (SingleAction<LinkDownArgs>)Delegate.remove(_onDown, value);
    }

    public void addOnInit(SingleAction<LinkInitArgs> value)
    {
        _onInit = (SingleAction<LinkInitArgs>)Delegate.combine(_onInit, value);
    }

    public void addOnOfferAnswer(SingleAction<LinkOfferAnswerArgs> value)
    {
        _onOfferAnswer = (SingleAction<LinkOfferAnswerArgs>)Delegate.combine(_onOfferAnswer, value);
    }

    public void addOnReceiveRTCP(SingleAction<LinkReceiveRTCPArgs> value)
    {
        _onReceiveRTCP = (SingleAction<LinkReceiveRTCPArgs>)Delegate.combine(_onReceiveRTCP, value);
    }

    public void removeOnReceiveRTCP(SingleAction<LinkReceiveRTCPArgs> value)
    {
        _onReceiveRTCP = (SingleAction<LinkReceiveRTCPArgs>)Delegate.remove(_onReceiveRTCP, value);
    }

    public void addOnReceiveRTP(SingleAction<LinkReceiveRTPArgs> value)
    {
        _onReceiveRTP = (SingleAction<LinkReceiveRTPArgs>)Delegate.combine(_onReceiveRTP, value);
    }

    public void removeOnReceiveRTP(SingleAction<LinkReceiveRTPArgs> value)
    {
        _onReceiveRTP = (SingleAction<LinkReceiveRTPArgs>)Delegate.remove(_onReceiveRTP, value);
    }

    public void addOnUp(SingleAction<LinkUpArgs> value)
    {
        _onUp = (SingleAction<LinkUpArgs>)Delegate.combine(_onUp, value);
    }

    public void removeOnUp(SingleAction<LinkUpArgs> value)
    {
        _onUp = (SingleAction<LinkUpArgs>)Delegate.remove(_onUp, value);
    }

    // properties

    public Conference getConference()
    {
        return _conference;
    }

    public void setConference(Conference value)
    {
        _conference = value;
    }

    public String getPeerId()
    {
        return _peerId;
    }

    public void setPeerId(String value)
    {
        _peerId = value;
    }

    public Object getPeerState()
    {
        return _peerState;
    }

    public void setPeerState(Object value)
    {
        _peerState = value;
    }

    public String getTieBreaker()
    {
        return _tieBreaker;
    }

    public boolean getIsOpened()
    {
        return _isOpened;
    }

    public boolean getReachedPeer()
    {
        return _reachedPeer;
    }

    public boolean getReachedServer()
    {
        return _reachedServer;
    }

    public String[] getServerAddresses()
    {
        return _serverAddresses;
    }

    public Stream[] getStreams()
    {
        return _streams;
    }

    public Certificate getDtlsCertificate()
    {
        return _dtlsCertificate;
    }

    public String[] getRelayUsernames()
    {
        return _relayUsernames;
    }

    public String[] getRelayRealms()
    {
        return _relayRealms;
    }

    public String[] getRelayPasswords()
    {
        return _relayPasswords;
    }

    public CandidateMode getCandidateMode()
    {
        return _candidateMode;
    }

    public int getEarlyCandidatesTimeout()
    {
        return _earlyCandidatesTimeout;
    }

    public int getRtpPortMin()
    {
        return _rtpPortMin;
    }

    public int getRtpPortMax()
    {
        return _rtpPortMax;
    }

    public boolean getSuppressPrivateCandidates()
    {
        return _suppressPrivateCandidates;
    }

    public boolean getSuppressPublicCandidates()
    {
        return _suppressPublicCandidates;
    }

    public boolean getSuppressRelayCandidates()
    {
        return _suppressRelayCandidates;
    }

    public VirtualAdapter[] getVirtualAdapters()
    {
        return _virtualAdapters;
    }
}
