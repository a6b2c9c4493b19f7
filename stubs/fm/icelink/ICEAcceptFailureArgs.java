// Stand-in for the video library's fm.icelink.ICEAcceptFailureArgs (outside code): the arguments of a failed ICE
// accept.
package fm.icelink;

import fm.Dynamic;

class ICEAcceptFailureArgs extends Dynamic
{
    private Exception _exception;
    private OfferAnswer _offerAnswer;

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
    }
}
