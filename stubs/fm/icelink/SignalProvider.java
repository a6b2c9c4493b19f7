// Stand-in for the video library's fm.icelink.SignalProvider (outside code): the signalling channel a conference may
// send offers, answers and candidates through and receive them from.
package fm.icelink;

import fm.SingleAction;

public abstract class SignalProvider
{
    public abstract void sendOfferAnswer(SendOfferAnswerArgs args);

    public abstract void sendCandidate(SendCandidateArgs args);

    public abstract void addReceivedOfferAnswer(SingleAction<ReceiveOfferAnswerArgs> value);

    public abstract void removeReceivedOfferAnswer(SingleAction<ReceiveOfferAnswerArgs> value);

    public abstract void addReceivedCandidate(SingleAction<ReceiveCandidateArgs> value);

    public abstract void removeReceivedCandidate(SingleAction<ReceiveCandidateArgs> value);
}
