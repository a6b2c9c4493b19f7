// Stand-in for the video library's fm.icelink.AcceptCompleteArgs (outside code): the arguments of a finished accept.
package fm.icelink;

import fm.Dynamic;

public class AcceptCompleteArgs extends Dynamic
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
