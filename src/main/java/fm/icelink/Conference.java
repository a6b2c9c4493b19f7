package fm.icelink;

import fm.ArrayExtensions;
import fm.AsyncException;
import fm.Delegate;
import fm.DoubleAction;
import fm.Global;
import fm.HashMapExtensions;
import fm.Holder;
import fm.IntegerExtensions;
import fm.IntegerMap;
import fm.LockedRandomizer;
import fm.Log;
import fm.SingleAction;
import fm.StringExtensions;
import fm.TimeoutTimer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * SDP/ICE signaling coordinator for up to one {@link fm.icelink.Link} 
 * object per peer.
 */
public class Conference extends fm.icelink.BaseConference
{
    private HashMap _links = new HashMap();
    private Object _linksLock = new Object();
    private HashMap _earlyCandidates = new HashMap();
    private Object _earlyCandidatesLock = new Object();
    private HashMap _timeoutTimers = new HashMap();
    private Object _timeoutTimersLock = new Object();
    private static String _peerIdKey = "fm.icelink.conference.peerId";
    private static String _peerStateKey = "fm.icelink.conference.peerState";
    private static String _callbackKey = "fm.icelink.conference.callback";
    private static String _stateKey = "fm.icelink.conference.state";
    private SignalProvider __signalProvider;
    private int _maxLinks;
    private SingleAction _onLinkCandidate;
    private SingleAction _onLinkDown;
    private SingleAction _onLinkInit;
    private SingleAction _onLinkOfferAnswer;
    private SingleAction _onLinkReceiveRTCP;
    private SingleAction _onLinkReceiveRTP;
    private SingleAction _onLinkUp;
    private SingleAction _onUnhandledException;
    private boolean _randomizeServers;
    private int _timeout;

    private SingleAction<LinkCandidateArgs> _onLinkCandidateEvent;
    private SingleAction<LinkUpArgs> _onLinkUpEvent;
    private SingleAction<LinkDownArgs> _onLinkDownEvent;
    private SingleAction<LinkReceiveRTPArgs> _onLinkReceiveRTPEvent;
    private SingleAction<LinkReceiveRTCPArgs> _onLinkReceiveRTCPEvent;
    private SingleAction<ReceiveOfferAnswerArgs> _receivedOfferAnswerEvent;
    private SingleAction<ReceiveCandidateArgs> _receivedCandidateEvent;

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The stream for the conference. */
        Stream stream) {
        this(new String[0], new Stream[] { stream });
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The host of the STUN/TURN server to use for the conference streams. */
        String host,
        /** The port of the STUN/TURN server to use for the conference streams. */
        int port,
        /** The stream for the conference. */
        Stream stream
        ) {
        this(new String[] { StringExtensions.format("{0}:{1}", host, IntegerExtensions.toString(port)) }, new Stream[] { stream });
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The host of the STUN/TURN server to use for the conference streams. */
        String host,
        /** The port of the STUN/TURN server to use for the conference streams. */
        int port,
        /** The streams for the conference. */
        Stream[] streams
        ) {
        this(new String[] { StringExtensions.format("{0}:{1}", host, IntegerExtensions.toString(port)) }, streams);
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The STUN/TURN server address to use for the conference streams. */
        String serverAddress,
        /** The stream for the conference. */
        Stream stream
        ) {
        this(new String[] { serverAddress }, new Stream[] { stream });
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The STUN/TURN server address to use for the conference streams. */
        String serverAddress,
        /** The streams for the conference. */
        Stream[] streams
        ) {
        this(new String[] { serverAddress }, streams);
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The streams for the conference. */
        Stream[] streams
        ) {
        this(new String[0], streams);
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The STUN/TURN server addresses to use for the conference streams. */
        String[] serverAddresses,
        /** The stream for the conference. */
        Stream stream
        ) {
        this(serverAddresses, new Stream[] { stream });
    }

    /**
     * Creates a new instance of {@link fm.icelink.Conference}.
     */
    public Conference(
        /** The STUN/TURN server addresses to use for the conference streams. */
        String[] serverAddresses,
        /** The streams for the conference. */
        Stream[] streams
        ) {
        super.setServerAddresses(serverAddresses);
        ArrayList<Stream> arrayList = new ArrayList<Stream>();
        for (StreamType mediaType : new StreamType[] { StreamType.Audio, StreamType.Video}) {
            for (Stream stream : streams) {
                StreamType streamType = stream.getType();
                // Streams are reordered so that audio comes first, then video, then any other
                // type, keeping the given order within each group. A stream with a null type never
                // matches here and is placed by the next loop. For example, [Video, X, Audio]
                // becomes [Audio, Video, X].
                if ((streamType == null) ? streamType == mediaType : streamType.equals(mediaType)) {
                    arrayList.add(stream);
                }
            }
        }
        for(Stream stream : streams) {
            StreamType audioCheckType = stream.getType();
            StreamType videoCheckType = stream.getType();
            // This picks up every stream that is neither audio nor video, including those with a
            // null type, and appends them after the media streams.
            if(((audioCheckType == null) ? audioCheckType != StreamType.Audio : !audioCheckType.equals(StreamType.Audio)) && 
                ((videoCheckType == null) ? videoCheckType != StreamType.Video : !videoCheckType.equals(StreamType.Video))) {
                arrayList.add(stream);
            }
        }
        streams = arrayList.toArray(new Stream[0]);
        super.setStreams(streams);
        // Links time out after 30000 ms, which is 30 seconds, unless setTimeout is called.
        this.setTimeout(30000);

        // Each handler is created once and kept in a field. That lets detachEvents and
        // detachSignalEvents remove the very same instances that were added.
        _onLinkCandidateEvent = new SingleAction<LinkCandidateArgs>() {
            public void invoke(LinkCandidateArgs args) {
                try {
                    Conference.this.processOnLinkCandidate(args); } catch (Exception ex) { 
                }
            }
        };

        _onLinkUpEvent = new SingleAction<LinkUpArgs>() {
            public void invoke(LinkUpArgs args) {
                try {
                    Conference.this.processOnLinkUp(args); } catch (Exception ex) { 
                }
            }
        };

        _onLinkDownEvent = new SingleAction<LinkDownArgs>() {
            public void invoke(LinkDownArgs args) {
                try {
                    Conference.this.processOnLinkDown(args); } catch (Exception ex) { 
                }
            }
        };

        _onLinkReceiveRTPEvent = new SingleAction<LinkReceiveRTPArgs>() {
            public void invoke(LinkReceiveRTPArgs args) {
                try {
                    Conference.this.processOnLinkReceiveRTP(args); } catch (Exception ex) { 
                }
            }
        };

        _onLinkReceiveRTCPEvent = new SingleAction<LinkReceiveRTCPArgs>() {
            public void invoke(LinkReceiveRTCPArgs args) {
                try {
                    Conference.this.processOnLinkReceiveRTCP(args); } catch (Exception ex) { 
                }
            }
        };

        _receivedOfferAnswerEvent = new SingleAction<ReceiveOfferAnswerArgs>() {
            public void invoke(ReceiveOfferAnswerArgs args) {
                try {
                    Conference.this.processReceivedOfferAnswer(args); } catch (Exception ex) { 
                }
            }
        };

        _receivedCandidateEvent = new SingleAction<ReceiveCandidateArgs>() {
            public void invoke(ReceiveCandidateArgs args) {
                try {
                    Conference.this.processReceivedCandidate(args); } catch (Exception ex) { 
                }
            }
        };
    }

    private static final String typeAToken = "w5xv3el3ri5?f6gju6m8b7n/p7kq1a3c2dst39y4z5ro9==/";

    private void accept(Link link, OfferAnswer offerAnswer, SingleAction<AcceptSuccessArgs> onSuccess) {
        AcceptArgs acceptArgs = new AcceptArgs(offerAnswer);
        acceptArgs.setOnSuccess(onSuccess);
        acceptArgs.setOnFailure(new SingleAction<AcceptFailureArgs>() {
            public void invoke(AcceptFailureArgs args) {
                try {
                    Conference.this.onAcceptFailure(args); } catch (Exception ex) { 
                }
            }
        });
        link.accept(acceptArgs);
    }

    /**
     * The timer carries the link as its state, so the timeout callback knows which peer to drop.
     */
    private TimeoutTimer addTimeoutTimer(Link link) {
        TimeoutTimer timeoutTimer = new TimeoutTimer(new SingleAction<Object>() {
            public void invoke(Object state) {
                try {
                    Conference.this.timerTimeoutCallback(state); } catch (Exception ex) { 
                }
            }
        }, link);
        synchronized (_timeoutTimersLock) {
            HashMapExtensions.getItem(_timeoutTimers).put(link.getPeerId(), timeoutTimer);
        }
        return timeoutTimer;
    }

    private void attachEvents(Link link) {
        link.addOnCandidate(_onLinkCandidateEvent);
        link.addOnUp(_onLinkUpEvent);
        link.addOnReceiveRTP(_onLinkReceiveRTPEvent);
        link.addOnReceiveRTCP(_onLinkReceiveRTCPEvent);
        link.addOnDown(_onLinkDownEvent);
    }

    private void attachSignalEvents() {
        SignalProvider signalProvider = __signalProvider;
        if (signalProvider != null) {
            signalProvider.addReceivedOfferAnswer(_receivedOfferAnswerEvent);
            signalProvider.addReceivedCandidate(_receivedCandidateEvent);
        }
    }

    private static final String typeBToken = "2hasg0adgad?4adgdf8adg7/1iuafdyui5io6ag3lhgk9==/";

    private void cacheLink(String peerId, Object peerState, DoubleAction<Link, Object> callback, Object state) {
        Link link;
        synchronized (_linksLock) {
            if (_links.containsKey(peerId)) {
                // An existing link for the same peer is dropped first, with NewOfferReceived set,
                // so a reconnecting peer frees its slot before the limit check. This runs while
                // _linksLock is held. Java monitors are reentrant, so the lock taken again in
                // performDropLink does not block, but OnLinkDown handlers run under this lock too.
                dropLink(peerId, new Exception("Peer is reconnecting."), "Peer is reconnecting.", false, false, false, false, true);
            }
            // A max of zero or less means no limit. Links still initializing are not put into
            // _links until onLinkInitialize, so they do not yet count toward the limit.
            if (getMaxLinks() <= 0 || HashMapExtensions.getCount(_links) < getMaxLinks()) {
                link = new Link();
                if (peerId != null) {
                    link.setDynamicValue(_peerIdKey, peerId);
                }
                if (peerState != null) {
                    link.setDynamicValue(_peerStateKey, peerState);
                }
                link.setDynamicValue(_callbackKey, callback);
                if (state != null) {
                    link.setDynamicValue(_stateKey, state);
                }
                String[] tempStunServers = null;
                if (super.getServerAddresses() != null) {
                    // The configured server list is copied, so shuffling only changes the order
                    // for this one link.
                    tempStunServers = new String[ArrayExtensions.getLength(super.getServerAddresses())];
                    for (int i = 0; i < ArrayExtensions.getLength(tempStunServers); i++) {
                        tempStunServers[i] = super.getServerAddresses()[i];
                    }
                    if (getRandomizeServers() && ArrayExtensions.getLength(tempStunServers) > 1) {
                        // This is a Fisher-Yates shuffle from the last slot down. Each position j
                        // swaps with an index drawn for a range of j + 1. With 3 servers there are
                        // two swaps, for j = 2 and then j = 1.
                        for (int j = ArrayExtensions.getLength(tempStunServers) - 1; j > 0; j--) {
                            int idx = LockedRandomizer.next(j + 1);
                            String temp = tempStunServers[j];
                            tempStunServers[j] = tempStunServers[idx];
                            tempStunServers[idx] = temp;
                        }
                    }
                }
                link.initialize(tempStunServers, super.getStreams(), new SingleAction<Link>() {
                    public void invoke(Link link) {
                        try {
                            Conference.this.onLinkInitialize(link); } catch (Exception ex) { 
                        }
                    }
                });
            } else {
                link = null;
            }
        }
        // When the limit is reached, the callback gets a null link outside the lock, so both
        // callbacks must check for null. When a link is created, the callback runs later from
        // onLinkInitialize instead.
        if (link == null) {
            callback.invoke(link, state);
        }
    }

    private void createAndSend(Link link, boolean create) {
        // The timer starts before the offer or answer is created, so the timeout covers the whole
        // negotiation. It is keyed by peer ID and replaces any earlier timer for that peer.
        addTimeoutTimer(link).start(getTimeout());
        CreateArgs createArgs = new CreateArgs();
        createArgs.setOnFailure(new SingleAction<CreateFailureArgs>() {
            public void invoke(CreateFailureArgs args) {
                try {
                    Conference.this.onCreateFailure(args); } catch (Exception ex) { 
                }
            }
        });
        createArgs.setOnSuccess(new SingleAction<CreateSuccessArgs>() {
            public void invoke(CreateSuccessArgs args) {
                try {
                    Conference.this.onCreateSuccess(args); } catch (Exception ex) { 
                }
            }
        });
        if (create) {
            link.createOffer(createArgs);
        } else {
            link.createAnswer(createArgs);
        }
        // LinkInit is raised after the offer or answer creation has been started, with Initiator
        // true only on the offering side.
        LinkInitArgs linkInitArgs = new LinkInitArgs();
        linkInitArgs.setLink(link);
        linkInitArgs.setInitiator(create);
        raiseLinkInit(linkInitArgs);
    }

    private void createAndSendAnswer(Link link) {
        createAndSend(link, false);
    }

    private void createAndSendOffer(Link link) {
        createAndSend(link, true);
    }

    private void detachEvents(Link link) {
        link.removeOnCandidate(_onLinkCandidateEvent);
        link.removeOnUp(_onLinkUpEvent);
        link.removeOnReceiveRTP(_onLinkReceiveRTPEvent);
        link.removeOnReceiveRTCP(_onLinkReceiveRTCPEvent);
        link.removeOnDown(_onLinkDownEvent);
    }

    private void detachSignalEvents() {
        SignalProvider signalProvider = __signalProvider;
        if (signalProvider != null) {
            signalProvider.removeReceivedOfferAnswer(_receivedOfferAnswerEvent);
            signalProvider.removeReceivedCandidate(_receivedCandidateEvent);
        }
    }

    private boolean dropLink(String peerId, Exception ex, String reason, boolean timedOut, boolean fromCallback, boolean disconnecting, boolean deadStreamDetected, boolean interrupted) {
        TimeoutTimer timeoutTimer = getTimeoutTimer(peerId);
        if (timeoutTimer != null) {
            removeTimeoutTimer(peerId);
            // A timed-out call drops at once. Any other caller drops only if stop() returns true.
            // When stop() returns false, nothing is dropped here, yet true is still returned to
            // the caller.
            if (timedOut || timeoutTimer.stop()) {
                return performDropLink(peerId, ex, reason, timedOut, fromCallback, disconnecting, deadStreamDetected, interrupted);
            } else {
                return true;
            }
        } else {
            return performDropLink(peerId, ex, reason, timedOut, fromCallback, disconnecting, deadStreamDetected, interrupted);
        }
    }

    private TimeoutTimer getTimeoutTimer(String peerId) {
        synchronized (_timeoutTimersLock) {
            Holder<TimeoutTimer> holder = new Holder<TimeoutTimer>(null);
            HashMapExtensions.tryGetValue(_timeoutTimers, peerId, holder);
            return holder.getValue();
        }
    }

    final void linkCacheLinkCallback(Link link, Object state) {
        if (link != null) {
            // This runs only for locally started links, which always make the offer.
            createAndSendOffer(link);
        }
    }

    final void onAcceptFailure(AcceptFailureArgs args) {
        // A failed accept drops the link with its exception and no reason.
        dropLink(args.getLink().getPeerId(), args.getException(), null, false, false, false, false, false);
    }

    final void onCreateFailure(CreateFailureArgs args) {
        // A failed offer or answer creation drops the link the same way as a failed accept.
        dropLink(args.getLink().getPeerId(), args.getException(), null, false, false, false, false, false);
    }

    final void onCreateSuccess(CreateSuccessArgs args) {
        try {
            // The created offer or answer is first sent through the signal provider, then raised
            // locally.
            raiseLinkOfferAnswer(args.getLink(), args.getOfferAnswer());
        } catch (Exception ex) {
            Log.error("Could not raise created offer/answer.", ex);
        }
    }

    final void onLinkInitialize(Link link) {
        // These values were stashed on the link in cacheLink before initialize, because they are
        // needed only once initialization completes.
        String linkPeerId = (String)Global.tryCast(link.getDynamicValue(_peerIdKey), String.class);
        Object linkPeerState = link.getDynamicValue(_peerStateKey);
        DoubleAction<Link, Object> callback = (DoubleAction<Link, Object>)link.getDynamicValue(_callbackKey);
        Object state = link.getDynamicValue(_stateKey);
        link.setPeerId(linkPeerId);
        link.setPeerState(linkPeerState);
        link.setConference(this);
        link.copyFrom(this);
        attachEvents(link);
        synchronized (_linksLock) {
            // The link must be in _links before the early candidates are replayed.
            // receiveCandidate then finds the link and adds them directly instead of caching them
            // again.
            HashMapExtensions.getItem(_links).put(link.getPeerId(), link);
        }
        ArrayList<Candidate> candidates;
        // The cached list is read and removed under the lock but replayed outside it. Candidates
        // arriving meanwhile go straight to the link, because it is already in _links.
        synchronized (_earlyCandidatesLock) {
            Holder<ArrayList<Candidate>> holder = new Holder<ArrayList<Candidate>>(null);
            HashMapExtensions.tryGetValue(_earlyCandidates, link.getPeerId(), holder);
            candidates = holder.getValue();
            HashMapExtensions.remove(_earlyCandidates, link.getPeerId());
        }
        if (candidates != null) {
            for (Candidate candidate : candidates) {
                receiveCandidate(candidate, link.getPeerId());
            }
        }
        // The caller's continuation runs last, after the link is registered and holds every early
        // candidate.
        callback.invoke(link, state);
    }

    private boolean performDropLink(String peerId, Exception ex, String reason, boolean timedOut, boolean fromCallback, boolean disconnecting, boolean deadStreamDetected, boolean interrupted) {
        boolean linkRemoved;
        Link link = getLink(peerId);
        // If no link exists for the peer, nothing is raised and false is returned.
        if (link == null) {
            linkRemoved = false;
        } else {
            synchronized (_linksLock) {
                // The link is removed from the map before its events are detached and it is
                // closed, so lookups during LinkDown handlers no longer find it.
                HashMapExtensions.remove(_links, peerId);
            }
            detachEvents(link);
            // When the drop comes from the link's own down event, the link is already closing, so
            // close is not called again.
            if (!fromCallback) {
                link.close(new CloseArgs(reason));
            }
            LinkDownArgs args = new LinkDownArgs();
            args.setLink(link);
            args.setException(ex);
            args.setReason(reason);
            args.setTimedOut(timedOut);
            // disconnecting is reported as IsSwitchingRoles and interrupted as NewOfferReceived.
            args.setIsSwitchingRoles(disconnecting);
            args.setDeadStreamDetected(deadStreamDetected);
            args.setNewOfferReceived(interrupted);
            raiseLinkDown(args);
            linkRemoved = true;
        }
        return linkRemoved;
    }

    final void processOnLinkCandidate(LinkCandidateArgs args) {
        try {
            raiseLinkCandidate(args);
        } catch (Exception ex) {
            Log.error("Could not raise link candidate.", ex);
        }
    }

    final void processOnLinkDown(LinkDownArgs args) {
        dropLink(args.getLink().getPeerId(), args.getException(), args.getReason(), false, true, args.getIsSwitchingRoles(), args.getDeadStreamDetected(), args.getNewOfferReceived());
    }

    final void processOnLinkReceiveRTCP(LinkReceiveRTCPArgs args) {
        try {
            raiseLinkReceiveRTCP(args);
        } catch (Exception ex) {
            Log.error("Could not raise link-received RTCP packets.", ex);
        }
    }

    final void processOnLinkReceiveRTP(LinkReceiveRTPArgs args) {
        try {
            raiseLinkReceiveRTP(args);
        } catch (Exception ex) {
            Log.error("Could not raise link-received RTP packets.", ex);
        }
    }

    final void processOnLinkUp(LinkUpArgs args) {
        TimeoutTimer timeoutTimer = getTimeoutTimer(args.getLink().getPeerId());
        if (timeoutTimer != null) {
            removeTimeoutTimer(args.getLink().getPeerId());
            // The link is announced as up only if its timer could still be stopped. Otherwise the
            // link is closed instead. With no timer registered for the peer, the up event is not
            // raised at all.
            if (timeoutTimer.stop()) {
                raiseLinkUp(args);
            } else {
                args.getLink().close();
            }
        }
    }

    final void processReceivedCandidate(ReceiveCandidateArgs args) {
        this.receiveCandidate(args.getCandidate(), args.getPeerId());
    }

    final void processReceivedOfferAnswer(ReceiveOfferAnswerArgs args) {
        this.receiveOfferAnswer(args.getOfferAnswer(), args.getPeerId(), args.getPeerState());
    }

    private void raiseLinkCandidate(LinkCandidateArgs args) {
        // The candidate is sent to the peer through the signal provider before the local
        // OnLinkCandidate handlers run. A failure in sending does not stop those handlers.
        if (getSignalProvider() != null) {
            try {
                SendCandidateArgs sendCandidateArgs = new SendCandidateArgs();
                sendCandidateArgs.setCandidate(args.getCandidate());
                sendCandidateArgs.setPeerId(args.getLink().getPeerId());
                sendCandidateArgs.setPeerState(args.getLink().getPeerState());
                getSignalProvider().sendCandidate(sendCandidateArgs);
            } catch (Exception ex) {
                // Handler errors go to OnUnhandledException first. They are rethrown
                // asynchronously only if no handler marks them as handled.
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "SignalProvider -> SendOfferAnswer");
                }
            }
        }
        args.setConference(this);
        args.setDynamicProperties(super.getDynamicProperties());
        // The handler field is read once into a local, so a concurrent remove cannot make it null
        // between the check and the invoke. The other raise methods follow the same pattern.
        SingleAction<LinkCandidateArgs> onLinkCandidate = _onLinkCandidate;
        if (onLinkCandidate != null) {
            try {
                onLinkCandidate.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkCandidate");
                }
            }
        }
    }

    private void raiseLinkDown(LinkDownArgs args) {
        args.setConference(this);
        args.setDynamicProperties(super.getDynamicProperties());
        SingleAction<LinkDownArgs> onLinkDown = _onLinkDown;
        if (onLinkDown != null) {
            try {
                onLinkDown.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkDown");
                }
            }
        }
    }

    private void raiseLinkInit(LinkInitArgs args) {
        args.setConference(this);
        args.setDynamicProperties(super.getDynamicProperties());
        SingleAction<LinkInitArgs> onLinkInit = _onLinkInit;
        if (onLinkInit != null) {
            try {
                onLinkInit.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkInit");
                }
            }
        }
    }

    private void raiseLinkOfferAnswer(Link link, OfferAnswer offerAnswer) {
        if (getSignalProvider() != null) {
            try {
                SendOfferAnswerArgs sendOfferAnswerArgs = new SendOfferAnswerArgs();
                sendOfferAnswerArgs.setOfferAnswer(offerAnswer);
                sendOfferAnswerArgs.setPeerId(link.getPeerId());
                sendOfferAnswerArgs.setPeerState(link.getPeerState());
                getSignalProvider().sendOfferAnswer(sendOfferAnswerArgs);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "SignalProvider -> SendOfferAnswer");
                }
            }
        }
        SingleAction<LinkOfferAnswerArgs> onLinkOfferAnswer = _onLinkOfferAnswer;
        if (onLinkOfferAnswer != null) {
            try {
                LinkOfferAnswerArgs args = new LinkOfferAnswerArgs();
                args.setConference(this);
                args.setLink(link);
                args.setOfferAnswer(offerAnswer);
                args.setDynamicProperties(super.getDynamicProperties());
                onLinkOfferAnswer.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkOfferAnswer");
                }
            }
        }
    }

    private void raiseLinkReceiveRTCP(LinkReceiveRTCPArgs args) {
        args.setConference(this);
        args.setDynamicProperties(super.getDynamicProperties());
        SingleAction<LinkReceiveRTCPArgs> onLinkReceiveRTCP = _onLinkReceiveRTCP;
        if (onLinkReceiveRTCP != null) {
            try {
                onLinkReceiveRTCP.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkReceiveRTCP");
                }
            }
        }
    }

    private void raiseLinkReceiveRTP(LinkReceiveRTPArgs args) {
        args.setConference(this);
        args.setDynamicProperties(super.getDynamicProperties());
        SingleAction<LinkReceiveRTPArgs> onLinkReceiveRTP = _onLinkReceiveRTP;
        if (onLinkReceiveRTP != null) {
            try {
                onLinkReceiveRTP.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkReceiveRTP");
                }
            }
        }
    }

    private void raiseLinkUp(LinkUpArgs args) {
        args.setConference(this);
        args.setDynamicProperties(super.getDynamicProperties());
        SingleAction<LinkUpArgs> onLinkUp = _onLinkUp;
        if (onLinkUp != null) {
            try {
                onLinkUp.invoke(args);
            } catch (Exception ex) {
                if (!raiseUnhandledException(ex)) {
                    AsyncException.asyncThrow(ex, "Conference -> OnLinkUp");
                }
            }
        }
    }

    private boolean raiseUnhandledException(Exception ex) {
        boolean handled;
        SingleAction<UnhandledExceptionArgs> onUnhandledException = _onUnhandledException;
        if (onUnhandledException != null) {
            UnhandledExceptionArgs args = new UnhandledExceptionArgs();
            args.setException(ex);
            try {
                onUnhandledException.invoke(args);
            } catch (Exception ex2) {
                AsyncException.asyncThrow(ex2, "Conference -> OnUnhandledException");
            }
            // Handled is read even if the handler itself threw, so a handler may set it before
            // failing.
            handled = args.getHandled();
        } else {
            handled = false;
        }
        return handled;
    }

    final void receiveOfferAnswerCacheLinkAcceptCallback(AcceptSuccessArgs args) {
        // After accepting the remote offer, the local side answers it.
        createAndSendAnswer(args.getLink());
    }

    final void receiveOfferAnswerCacheLinkCallback(Link link, Object state) {
        if (link != null) {
            accept(link, (OfferAnswer)state, new SingleAction<AcceptSuccessArgs>() {
                public void invoke(AcceptSuccessArgs args) {
                    try {
                        Conference.this.receiveOfferAnswerCacheLinkAcceptCallback(args); } catch (Exception ex) { 
                    }
                }
            });
        }
    }

    private boolean removeTimeoutTimer(String peerId) {
        synchronized (_timeoutTimersLock) {
            return HashMapExtensions.remove(_timeoutTimers, peerId);
        }
    }

    public static String setTypeA() {
        return typeAToken;
    }

    public static String setTypeB() {
        return typeBToken;
    }

    final void timerTimeoutCallback(Object state) {
        // The state is the link that addTimeoutTimer passed to the TimeoutTimer.
        Link link = (Link)state;
        String reason = "Link timed out before a connection could be made.";
        // The peer check comes first, so only one hint is added: an unreached peer takes priority
        // over an unreached server.
        if (!link.getReachedPeer()) {
            Log.warn("The peer could not be reached through signalling. Check your signalling server and client-side events.");
            reason = StringExtensions.format("{0} The peer could not be reached. Check your signalling server and client-side events.", reason);
        } else if (!link.getReachedServer()) {
            Log.warn("The server could not be reached during link establishment. Check your server IP address/port settings.");
            reason = StringExtensions.format("{0} The server could not be reached. Check your server IP address/port settings.", reason);
        }
        // timedOut is true, so dropLink proceeds without needing to stop this timer.
        this.dropLink(link.getPeerId(), new Exception(reason), null, true, false, false, false, false);
    }

    public void addOnLinkCandidate(SingleAction<LinkCandidateArgs> value) {
        this._onLinkCandidate = (SingleAction<LinkCandidateArgs>)Delegate.combine(this._onLinkCandidate, value);
    }

    public void addOnLinkDown(SingleAction<LinkDownArgs> value) {
        this._onLinkDown = (SingleAction<LinkDownArgs>)Delegate.combine(this._onLinkDown, value);
    }

    public void addOnLinkInit(SingleAction<LinkInitArgs> value) {
        this._onLinkInit = (SingleAction<LinkInitArgs>)Delegate.combine(this._onLinkInit, value);
    }

    public void addOnLinkOfferAnswer(SingleAction<LinkOfferAnswerArgs> value) {
        this._onLinkOfferAnswer = (SingleAction<LinkOfferAnswerArgs>)Delegate.combine(this._onLinkOfferAnswer, value);
    }

    public void addOnLinkReceiveRTCP(SingleAction<LinkReceiveRTCPArgs> value) {
        this._onLinkReceiveRTCP = (SingleAction<LinkReceiveRTCPArgs>)Delegate.combine(this._onLinkReceiveRTCP, value);
    }

    public void addOnLinkReceiveRTP(SingleAction<LinkReceiveRTPArgs> value) {
        this._onLinkReceiveRTP = (SingleAction<LinkReceiveRTPArgs>)Delegate.combine(this._onLinkReceiveRTP, value);
    }

    public void addOnLinkUp(SingleAction<LinkUpArgs> value) {
        this._onLinkUp = (SingleAction<LinkUpArgs>)Delegate.combine(this._onLinkUp, value);
    }

    public void addOnUnhandledException(SingleAction<UnhandledExceptionArgs> value) {
        this._onUnhandledException = (SingleAction<UnhandledExceptionArgs>)Delegate.combine(this._onUnhandledException, value);
    }

    /**
    * Gets a link with the provided peer ID from the conference.
    *
    * @return 
    *    The retrieved link.
    */
    public Link getLink(
        /** The peer ID of the link. */
        String peerId) {
        synchronized (_linksLock) {
            Holder<Link> holder = new Holder<Link>(null);
            HashMapExtensions.tryGetValue(_links, peerId, holder);
            return holder.getValue();
        }
    }

    /**
    * Gets the links created by the conference.
    *
    * @return 
    *    The links.
    */
    public Link[] getLinks() {
        // This returns a snapshot copy. Changing the array does not change the conference's links.
        ArrayList<Link> linkList = new ArrayList<Link>();
        synchronized (_linksLock) {
            Collection<Link> values = HashMapExtensions.getValues(_links);
            for (Link link : values) {
                linkList.add(link);
            }
        }
        return linkList.toArray(new Link[0]);
    }

    /**
    * Gets the maximum number of links for this conference.
    *
    * @return 
    *    The maximum number of links for this conference.
    */
    public int getMaxLinks() {
        return _maxLinks;
    }

    /**
    * Gets all peer IDs for all managed links.
    *
    * @return 
    *    The peer IDs.
    */
    public String[] getPeerIds() {
        ArrayList<String> peerIdList = new ArrayList<String>();
        Link[] links = getLinks();
        for (Link link : links) {
            peerIdList.add(link.getPeerId());
        }
        return peerIdList.toArray(new String[0]);
    }

    /**
    * Gets the state associated with the link.
    *
    * @return 
    *    The associated state.
    */
    public Object getPeerState(
        /** The peer ID of the link. */
        String peerId) {
        Link link = getLink(peerId);
        if (link == null) {
            return null;
        } else {
            return link.getPeerState();
        }
    }

    /**
    * Gets all peer states for all managed links, mapped to peer IDs.
    *
    * @return 
    *    The peers states, mapped to peer IDs.
    */
    public HashMap getPeerStates() {
        HashMap dictionary = new HashMap();
        // This builds a new map from a snapshot of the links, keyed by peer ID.
        for (Link link : this.getLinks()) {
            HashMapExtensions.getItem(dictionary).put(link.getPeerId(), link.getPeerState());
        }
        return dictionary;
    }

    /**
    * Whether or not the server references should be randomized prior to use.
    *
    * @return 
    *    Whether or not the server references should be randomized prior to use.
    */
    public boolean getRandomizeServers() {
        return _randomizeServers;
    }

    /**
    * Gets the signal provider.
    *
    * @return 
    *    The signal provider.
    */
    public SignalProvider getSignalProvider() {
        return __signalProvider;
    }

    /**
    * Gets the total time, in milliseconds, after which link connection should be cancelled.
    *
    * @return 
    *    The total time, in milliseconds, after which link connection should be cancelled.
    */
    public int getTimeout() {
        return _timeout;
    }

    /**
     * Determines whether or not the provided peer ID is linked.
     * @return {@code true} if a link exists with the provided peer ID; otherwise {@code false}.
     */
    public boolean isLinked(
        /** The peer ID to check. */
        String peerId) {
        return (getLink(peerId) != null);
    }

    /**
     * Links with the provided peer.
     */
    public void link(
        /** The peer ID of the peer to link with. */
        String peerId) {
        this.link(peerId, null);
    }

    /**
     * Links with the provided peer.
     */
    public void link(
        /** The peer ID of the peer to link with. */
        String peerId,
        /** Custom state related to the link. */
        Object peerState
        ) {
        this.cacheLink(peerId, peerState, new DoubleAction<Link, Object>() {
            public void invoke(Link link, Object state) {
                try {
                    Conference.this.linkCacheLinkCallback(link, state); } catch (Exception ex) { 
                }
            }
        }, null);
    }

    /**
     * Adds a remote candidate to the link associated with the peer, possibly caching the candidate (no link exists yet).
     */
    public void receiveCandidate(
        /** The candidate to process. */
        Candidate candidate,
        /** The peer ID. */
        String peerId
        ) {
        Link link = getLink(peerId);
        // A candidate that arrives before its link exists is cached per peer, in arrival order. It
        // is replayed when onLinkInitialize registers the link.
        if (link == null) {
            synchronized (_linksLock) {
                link = getLink(peerId);
                if (link == null) {
                    synchronized (_earlyCandidatesLock) {
                        Holder<ArrayList<Candidate>> holder = new Holder<ArrayList<Candidate>>(null);
                        boolean exists = HashMapExtensions.tryGetValue(_earlyCandidates, peerId, holder);
                        ArrayList<Candidate> existing = holder.getValue();
                        if (!exists) {
                            existing = new ArrayList<Candidate>();
                            HashMapExtensions.getItem(_earlyCandidates).put(peerId, existing);
                        }
                        existing.add(candidate);
                    }
                }
            }
        }
        if (link == null) {
            Log.debug("Candidate cached for future link that does not yet exist.");
        } else {
            link.addRemoteCandidate(candidate);
        }
    }

    /**
     * Uses the remote offer/answer to create/update a local answer/offer.
     */
    public void receiveOfferAnswer(
        /** The offer/answer to process. */
        OfferAnswer offerAnswer,
        /** The peer ID. */
        String peerId
        ) {
        this.receiveOfferAnswer(offerAnswer, peerId, null);
    }

    /**
     * Uses the remote offer/answer to create/update a local answer/offer.
     */
    public void receiveOfferAnswer(
        /** The offer/answer to process. */
        OfferAnswer offerAnswer,
        /** The peer ID. */
        String peerId,
        /** Custom state related to the link. */
        Object peerState
        ) {
        Link link = getLink(peerId);
        if (offerAnswer.getIsOffer()) {
            if (link == null) {
                // The remote offer is passed as the callback state. The new link accepts it and
                // then creates and sends an answer.
                cacheLink(peerId, peerState, new DoubleAction<Link, Object>() {
                    public void invoke(Link link, Object state) {
                        try {
                            Conference.this.receiveOfferAnswerCacheLinkCallback(link, state); } catch (Exception ex) { 
                        }
                    }
                }, offerAnswer);
            } else {
                // An offer for a link that is already open is treated as a restart. The old link
                // is dropped with NewOfferReceived set, and a new one is created to answer it.
                if (link.getIsOpened()) {
                    dropLink(peerId, new Exception("Peer is offering new link."), null, false, false, false, false, true);
                } else {
                    // Both sides offered at once and this link has not opened yet. If the remote
                    // offer has no tie breaker, or the local one sorts at or below it, the local
                    // link is dropped as switching roles and this side answers. Otherwise the
                    // remote offer is ignored and the local offer stands. For example, local "a"
                    // against remote "b" gives a negative comparison, so this side becomes the
                    // answerer.
                    if (offerAnswer.getTieBreaker() == null || link.getTieBreaker().compareTo(offerAnswer.getTieBreaker()) <= 0) {
                        dropLink(peerId, new Exception("Multiple offers detected. Switching to answering role."), null, false, false, true, false, false);
                    } else {
                        return;
                    }
                }
                cacheLink(peerId, peerState, new DoubleAction<Link, Object>() {
                    public void invoke(Link link, Object state) {
                        try {
                            Conference.this.receiveOfferAnswerCacheLinkCallback(link, state); } catch (Exception ex) { 
                        }
                    }
                }, offerAnswer);
            }
        } else {
            // An answer only completes an existing link. Without a link it is logged and
            // discarded.
            if (link != null) {
                // A null success callback is passed because accepting an answer needs no follow-up
                // step.
                accept(link, offerAnswer, null);
            } else {
                Log.warn("Answer received, but no link exists!");
            }
        }
    }

    public void removeOnLinkCandidate(SingleAction<LinkCandidateArgs> value) {
        this._onLinkCandidate = (SingleAction<LinkCandidateArgs>)Delegate.remove(this._onLinkCandidate, value);
    }

    public void removeOnLinkDown(SingleAction<LinkDownArgs> value) {
        this._onLinkDown = (SingleAction<LinkDownArgs>)Delegate.remove(this._onLinkDown, value);
    }

    public void removeOnLinkInit(SingleAction<LinkInitArgs> value) {
        this._onLinkInit = (SingleAction<LinkInitArgs>)Delegate.remove(this._onLinkInit, value);
    }

    public void removeOnLinkOfferAnswer(SingleAction<LinkOfferAnswerArgs> value) {
        this._onLinkOfferAnswer = (SingleAction<LinkOfferAnswerArgs>)Delegate.remove(this._onLinkOfferAnswer, value);
    }

    public void removeOnLinkReceiveRTCP(SingleAction<LinkReceiveRTCPArgs> value) {
        this._onLinkReceiveRTCP = (SingleAction<LinkReceiveRTCPArgs>)Delegate.remove(this._onLinkReceiveRTCP, value);
    }

    public void removeOnLinkReceiveRTP(SingleAction<LinkReceiveRTPArgs> value) {
        this._onLinkReceiveRTP = (SingleAction<LinkReceiveRTPArgs>)Delegate.remove(this._onLinkReceiveRTP, value);
    }

    public void removeOnLinkUp(SingleAction<LinkUpArgs> value) {
        this._onLinkUp = (SingleAction<LinkUpArgs>)Delegate.remove(this._onLinkUp, value);
    }

    public void removeOnUnhandledException(SingleAction<UnhandledExceptionArgs> value) {
        this._onUnhandledException = (SingleAction<UnhandledExceptionArgs>)Delegate.remove(this._onUnhandledException, value);
    }

    /**
     * Sends RTCP packets from the conference to the specified peer.
     * @return The number of packets sent.
     */
    public int sendRTCP(
        /** The outgoing stream. */
        Stream stream,
        /** The RTCP packet to send. */
        RTCPPacket packet,
        /** The peer ID. */
        String peerId
        ) {
        return sendRTCP(stream, new RTCPPacket[] { packet }, peerId);
    }

    /**
     * Sends RTCP packets from the conference to the specified peer.
     * @return The number of packets sent.
     */
    public int sendRTCP(
        /** The outgoing stream. */
        Stream stream,
        /** The RTCP packets to send. */
        RTCPPacket[] packets,
        /** The peer ID. */
        String peerId
        ) {
        Link link = getLink(peerId);
        // -1 signals that no link exists for the peer. It is distinct from a count of zero packets
        // sent.
        return link != null ? link.sendRTCP(stream, packets) : -1;
    }

    /**
     * Sends RTCP packets from the conference to all peers.
     * @return A mapping from peer IDs to number of packets sent.
     */
    public IntegerMap sendRTCP(
        /** The outgoing stream. */
        Stream stream,
        /** The RTCP packet to send. */
        RTCPPacket packet
        ) {
        return sendRTCP(stream, new RTCPPacket[] { packet });
    }

    /**
     * Sends RTCP packets from the conference to all peers.
     * @return A mapping from peer IDs to number of packets sent.
     */
    public IntegerMap sendRTCP(
        /** The outgoing stream. */
        Stream stream,
        /** The RTCP packets to send. */
        RTCPPacket[] packets
        ) {
        // The links are taken as a snapshot, so links added or dropped during the loop do not
        // affect this send.
        Link[] links = getLinks();
        IntegerMap counts = new IntegerMap();
        for (Link link : links) {
            HashMapExtensions.getItem(counts).put(link.getPeerId(), link.sendRTCP(stream, packets));
        }
        return counts;
    }

    /**
     * Sends RTP packets from the conference to the specified peer.
     * @return The number of packets sent.
     */
    public int sendRTP(
        /** The outgoing stream. */
        Stream stream,
        /** The stream format for the packet to send. */
        StreamFormat streamFormat,
        /** The RTP packet to send. */
        RTPPacket packet,
        /** The peer ID. */
        String peerId
        ) {
        Link link = getLink(peerId);
        return link != null ? link.sendRTP(stream, streamFormat, packet) : -1;
    }

    /**
     * Sends RTP packets from the conference to all peers.
     * @return A mapping from peer IDs to number of packets sent.
     */
    public IntegerMap sendRTP(
        /** The outgoing stream. */
        Stream stream,
        /** The stream format for the packet to send. */
        StreamFormat streamFormat,
        /** The RTP packet to send. */
        RTPPacket packet
        ) {
        Link[] links = getLinks();
        IntegerMap counts = new IntegerMap();
        for (Link link : links) {
            HashMapExtensions.getItem(counts).put(link.getPeerId(), link.sendRTP(stream, streamFormat, packet));
        }
        return counts;
    }

    /**
    * Sets the maximum number of links for this conference.
    */
    public void setMaxLinks(int value) {
        _maxLinks = value;
    }

    /**
    * Whether or not the server references should be randomized prior to use.
    */
    public void setRandomizeServers(boolean value) {
        _randomizeServers = value;
    }

    /**
    * Sets the signal provider.
    */
    public void setSignalProvider(SignalProvider value) {
        // The old provider is detached before the swap, so setting the same provider twice never
        // registers the handlers twice.
        detachSignalEvents();
        __signalProvider = value;
        attachSignalEvents();
    }

    /**
    * Sets the total time, in milliseconds, after which link connection should be cancelled.
    */
    public void setTimeout(int value) {
        _timeout = value;
    }

    /**
     * Unlinks from the provided peer.
     * @return Whether or not the unlink operation was successful.
     */
    public boolean unlink(
        /** The peer ID of the peer to link with. */
        String peerId) {
        return unlink(peerId, null);
    }

    /**
     * Unlinks from the provided peer.
     * @return Whether or not the unlink operation was successful.
     */
    public boolean unlink(
        /** The peer ID of the peer to link with. */
        String peerId,
        /** The reason for doing so, or null. */
        String reason
        ) {
        String logLine;
        if(!StringExtensions.isNullOrEmpty(reason)) {
            logLine = StringExtensions.concat("Unlink invoked.", " (", reason, ")");
        }else {
            logLine = "Unlink invoked.";
        }
        // This returns false when no link and no pending timer exist for the peer. The exception
        // text includes the reason, while the reason itself is passed on unchanged, possibly null.
        return dropLink(peerId, new Exception(logLine), reason, false, false, false, false, false);
    }

    /**
     * Unlinks from all peers.
     */
    public void unlinkAll() {
        unlinkAll(null);
    }

    /**
     * Unlinks from all peers.
     */
    public void unlinkAll(
        /** The reason for doing so, or null. */
        String reason
        ) {
        ArrayList<String> peerIds = new ArrayList<String>();
        // Peer IDs are copied under the lock and unlinked outside it. Each unlink removes entries
        // from _links, so the map is not iterated while it shrinks.
        synchronized (_linksLock) {
            Set<String> keys = HashMapExtensions.getKeys(_links);
            for (String peerId : keys) {
                peerIds.add(peerId);
            }
        }
        for (String peerId : peerIds) {
            unlink(peerId, reason);
        }
    }
}
