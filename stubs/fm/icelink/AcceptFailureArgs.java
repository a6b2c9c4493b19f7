// Stand-in for the video library's fm.icelink.AcceptFailureArgs (outside code): the arguments of a failed accept.
package fm.icelink;

import fm.Dynamic;

public class AcceptFailureArgs extends Dynamic
{
    private Exception _exception;
    private Link _link;
    private OfferAnswer _offerAnswer;

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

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
