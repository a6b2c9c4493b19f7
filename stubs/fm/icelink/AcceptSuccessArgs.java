// Stand-in for the video library's fm.icelink.AcceptSuccessArgs (outside code): the arguments of a successful accept.
package fm.icelink;

import fm.Dynamic;

public class AcceptSuccessArgs extends Dynamic
{
    private Link _link;
    private OfferAnswer _offerAnswer;

    public Link getLink()
    {
        return _link;
    }

    public void setLink(Link value)
    {
        _link = value;
    }

    public OfferAnswer getOfferAnswer()
    {
        return _offerAnswer;
    }

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
    }
}
