/*
 * AIR native extension context that owns one Link and bridges it to ActionScript in both
 * directions. Link events become status events carrying JSON or pipe-joined text. Received RTP and
 * RTCP packets are queued, and only a bare notification is dispatched, so ActionScript must call
 * receiveRTP or receiveRTCP once per notification to pop the matching packet. getFunctions maps
 * ActionScript function names to FREFunction objects that each hold this context, which lets them
 * reach the shared link and queues. Construction registers the context for log forwarding, and
 * dispose unregisters it.
 */
package fm.icelink;

import com.adobe.fre.FREContext;

import fm.Log;
import fm.SingleAction;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * AIR native extension context that exposes a {@link Link} to ActionScript.
 */
public class AdobeLink
        extends
        FREContext {

    // Received packets wait here until ActionScript pulls them via receiveRTCP/receiveRTP.
    private Queue receiveRTCPArgsQueue = new LinkedList();

    /**
     * FIFO order means each pop returns the packet that matches the oldest unconsumed onReceiveRTP
     * notification.
     */
    private Queue receiveRTPArgsQueue = new LinkedList();

    /**
     * Each queue has its own lock, so RTP and RTCP traffic can be pushed and popped without
     * blocking each other.
     */
    private Object receiveRTCPArgsQueueLock = new Object();

    private Object receiveRTPArgsQueueLock = new Object();

    /**
     * Package-private so that the registered functions, such as SendRTPInternal, can call the link
     * directly.
     */
    Link link;

    public AdobeLink() {
        super();

        // AdobeLogProvider forwards only to the first registered context, so log events go to the
        // earliest AdobeLink still registered.
        AdobeLogProvider.addContext(this);

        // Create Link.

        link = new Link();

        // Hook events.

        link.addOnCandidate(new SingleAction<LinkCandidateArgs>() {
            @Override
            public void invoke(LinkCandidateArgs args) {
                dispatchStatusEventAsync("onCandidate", args.getCandidate().toJson());
            }
        });
        link.addOnDown(new SingleAction<LinkDownArgs>() {

            @Override
            public void invoke(LinkDownArgs args) {
                // The payload is the exception message and the reason joined by "|", so
                // ActionScript has to split the string to recover both parts.
                dispatchStatusEventAsync("onDown", args.getException().getMessage() + "|" + args.getReason());
            }
        });
        link.addOnInit(new SingleAction<LinkInitArgs>() {

            @Override
            public void invoke(LinkInitArgs args) {
                // The initiator flag is sent as the literal text "true" or "false", because status
                // event levels are strings.
                dispatchStatusEventAsync("onInit", args.getInitiator() == true ? "true" : "false");
            }
        });
        link.addOnOfferAnswer(new SingleAction<LinkOfferAnswerArgs>() {

            @Override
            public void invoke(LinkOfferAnswerArgs args) {
                dispatchStatusEventAsync("onOfferAnswer", args.getOfferAnswer().toJson());
            }
        });
        link.addOnReceiveRTCP(new SingleAction<LinkReceiveRTCPArgs>() {

            @Override
            public void invoke(LinkReceiveRTCPArgs args) {
                try {
                    // The packet is queued before the notification is dispatched, so the queue
                    // already holds it when ActionScript reacts by calling receiveRTCP.
                    pushReceiveRTCPArgs(args);

                    dispatchStatusEventAsync("onReceiveRTCP", "");
                }
                catch (Exception ex) {
                    // The error is logged rather than rethrown, so a failure here does not
                    // propagate into the Link's event raising.
                    Log.error("Could not raise Link.onReceiveRTCP", ex);
                }
            }
        });
        link.addOnReceiveRTP(new SingleAction<LinkReceiveRTPArgs>() {

            @Override
            public void invoke(LinkReceiveRTPArgs args) {
                try {
                    pushReceiveRTPArgs(args);

                    dispatchStatusEventAsync("onReceiveRTP", "");
                }
                catch (Exception ex) {
                    Log.error("Could not raise Link.onReceiveRTP", ex);
                }
            }
        });
        link.addOnUp(new SingleAction<LinkUpArgs>() {

            @Override
            public void invoke(LinkUpArgs args) {
                // All negotiated streams are serialized together as a single JSON payload.
                dispatchStatusEventAsync("onUp", Stream.toJsonMultiple(args.getNegotiatedStreams()));
            }
        });
    }

    /**
     * Queue.remove throws NoSuchElementException when the queue is empty; ReceiveRTP catches this
     * and returns null.
     */
    final LinkReceiveRTCPArgs popReceiveRTCPArgs() {
        synchronized (receiveRTCPArgsQueueLock) {
            return (LinkReceiveRTCPArgs) receiveRTCPArgsQueue.remove();
        }
    }

    final LinkReceiveRTPArgs popReceiveRTPArgs() {
        synchronized (receiveRTPArgsQueueLock) {
            return (LinkReceiveRTPArgs) receiveRTPArgsQueue.remove();
        }
    }

    final void pushReceiveRTCPArgs(LinkReceiveRTCPArgs args) {
        synchronized (receiveRTCPArgsQueueLock) {
            receiveRTCPArgsQueue.add(args);
        }
    }

    final void pushReceiveRTPArgs(LinkReceiveRTPArgs args) {
        synchronized (receiveRTPArgsQueueLock) {
            receiveRTPArgsQueue.add(args);
        }
    }

    /**
     * Unregisters from the log provider so that log output stops going to a disposed context.
     */
    public void dispose() {
        AdobeLogProvider.removeContext(this);
    }

    @Override
    public Map getFunctions() {
        // A new map is built on each call, and every entry receives this context so that it
        // operates on the same link and queues.
        Map functions = new HashMap();

        functions.put("getSuppressPrivateCandidates", new GetSuppressPrivateCandidates(this));
        functions.put("setSuppressPrivateCandidates", new SetSuppressPrivateCandidates(this));
        functions.put("getSuppressPublicCandidates", new GetSuppressPublicCandidates(this));
        functions.put("setSuppressPublicCandidates", new SetSuppressPublicCandidates(this));
        functions.put("getSuppressRelayCandidates", new GetSuppressRelayCandidates(this));
        functions.put("setSuppressRelayCandidates", new SetSuppressRelayCandidates(this));

        functions.put("getRtpPortMin", new GetRtpPortMin(this));
        functions.put("setRtpPortMin", new SetRtpPortMin(this));
        functions.put("getRtpPortMax", new GetRtpPortMax(this));
        functions.put("setRtpPortMax", new SetRtpPortMax(this));

        functions.put("getRelayUsername", new GetRelayUsername(this));
        functions.put("setRelayUsername", new SetRelayUsername(this));
        functions.put("getRelayRealm", new GetRelayRealm(this));
        functions.put("setRelayRealm", new SetRelayRealm(this));
        functions.put("getRelayPassword", new GetRelayPassword(this));
        functions.put("setRelayPassword", new SetRelayPassword(this));

        functions.put("getCandidateMode", new GetCandidateMode(this));
        functions.put("setCandidateMode", new SetCandidateMode(this));
        functions.put("getEarlyCandidatesTimeout", new GetEarlyCandidatesTimeout(this));
        functions.put("setEarlyCandidatesTimeout", new SetEarlyCandidatesTimeout(this));

        functions.put("getServerAddresses", new GetServerAddresses(this));
        functions.put("setServerAddresses", new SetServerAddresses(this));

        functions.put("getStreams", new GetStreams(this));
        functions.put("setStreams", new SetStreams(this));

        functions.put("receiveRTCP", new ReceiveRTCP(this));
        functions.put("receiveRTP", new ReceiveRTP(this));

        functions.put("initializeInternal", new InitializeInternal(this));
        functions.put("createInternal", new CreateInternal(this));
        functions.put("acceptInternal", new AcceptInternal(this));
        functions.put("addRemoteCandidateInternal", new AddRemoteCandidateInternal(this));
        functions.put("closeInternal", new CloseInternal(this));

        // Each of these send functions creates its own single-thread executor when it is
        // constructed here.
        functions.put("sendRTPInternal", new SendRTPInternal(this));
        functions.put("sendRTCPInternal", new SendRTCPInternal(this));

        return functions;
    }
}
