package fm.android.conference.webrtc;

import com.bellavio.entity.Profile;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;

import fm.SingleAction;
import fm.icelink.Candidate;
import fm.icelink.Conference;
import fm.icelink.LinkCandidateArgs;
import fm.icelink.LinkOfferAnswerArgs;
import fm.icelink.OfferAnswer;

/**
 * Carries the conference's offers, answers and candidates to the door station over the app's
 * Signal link (OFFER and CANDIDATE signals), and hands those the door station sends to the
 * conference. Candidates carry no peer id, so they go to the peer of the last offer.
 */
public class Signalling {
    private final String TAG = Signalling.class.getName();

    private Conference conference;
    private String peerId;

    private SingleAction<LinkOfferAnswerArgs> sendOfferAnswerEvent = new SingleAction<LinkOfferAnswerArgs>() {
        @Override
        public void invoke(LinkOfferAnswerArgs args) {
            sendOfferAnswer(args);
        }
    };

    private SingleAction<LinkCandidateArgs> sendCandidateEvent = new SingleAction<LinkCandidateArgs>() {
        @Override
        public void invoke(LinkCandidateArgs args) {
            sendCandidate(args);
        }
    };

    /**
     * The callback gets null once the conference's offers and candidates are relayed.
     */
    public void attach(Conference conference, String sessionId, SingleAction<String> callback) {
        this.conference = conference;
        conference.addOnLinkOfferAnswer(sendOfferAnswerEvent);
        conference.addOnLinkCandidate(sendCandidateEvent);
        callback.invoke(null);
    }

    /**
     * Stops relaying and closes the conference's links.
     */
    public void detach() {
        conference.removeOnLinkOfferAnswer(sendOfferAnswerEvent);
        conference.removeOnLinkCandidate(sendCandidateEvent);
        conference.unlinkAll();
        conference = null;
    }

    /**
     * The sdp is the offer as the door station's conference wrote it. Without an attached
     * conference the offer is dropped.
     */
    public void receivedOffer(String sdp, String offerUserId) {
        Conference conference = this.conference;
        if (conference == null) {
            Logger.warn(TAG, "offer received, but no conference is attached");
            return;
        }
        peerId = offerUserId;
        conference.receiveOfferAnswer(OfferAnswer.fromJson(sdp), offerUserId);
    }

    public void receivedCandidate(String candidate) {
        Conference conference = this.conference;
        if (conference == null) {
            Logger.warn(TAG, "candidate received, but no conference is attached");
            return;
        }
        conference.receiveCandidate(Candidate.fromJson(candidate), peerId);
    }

    /**
     * The answer goes out as an OFFER signal from this user to the peer that offered.
     */
    final void sendOfferAnswer(LinkOfferAnswerArgs args) {
        Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
        GlobalStorage.getInstance().sendSignal(SignalFactory.getInstance().buildOfferSignal(
                args.getOfferAnswer().toJson(), profile._id, args.getLink().getPeerId()));
    }

    final void sendCandidate(LinkCandidateArgs args) {
        GlobalStorage.getInstance().sendSignal(SignalFactory.getInstance().buildCandidateSignal(args.getCandidate().toJson()));
    }
}
