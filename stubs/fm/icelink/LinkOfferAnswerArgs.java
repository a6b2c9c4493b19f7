// Stand-in for the video library's fm.icelink.LinkOfferAnswerArgs (outside code): the arguments of a link's created
// offer or answer.
package fm.icelink;

public class LinkOfferAnswerArgs extends BaseLinkArgs
{
    private OfferAnswer _offerAnswer;

    public OfferAnswer getOfferAnswer()
    {
        return _offerAnswer;
    }

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
    }
}
