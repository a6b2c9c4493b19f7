// Stand-in for the video library's fm.icelink.SendOfferAnswerArgs (outside code): an offer or answer to send to a
// peer through signalling.
package fm.icelink;

public class SendOfferAnswerArgs
{
    private OfferAnswer _offerAnswer;
    private String _peerId;
    private Object _peerState;

    public OfferAnswer getOfferAnswer()
    {
        return _offerAnswer;
    }

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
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
}
