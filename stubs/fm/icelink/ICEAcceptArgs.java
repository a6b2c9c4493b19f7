// Stand-in for the video library's fm.icelink.ICEAcceptArgs (outside code): the arguments of an ICE agent's accept.
package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

class ICEAcceptArgs extends Dynamic
{
    private OfferAnswer _offerAnswer;
    private SingleAction _onComplete;
    private SingleAction _onFailure;
    private SingleAction _onSuccess;

    public ICEAcceptArgs(OfferAnswer offerAnswer)
    {
        _offerAnswer = offerAnswer;
    }

    public OfferAnswer getOfferAnswer()
    {
        return _offerAnswer;
    }

    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    public SingleAction getOnFailure()
    {
        return _onFailure;
    }

    public void setOnFailure(SingleAction value)
    {
        _onFailure = value;
    }

    public SingleAction getOnSuccess()
    {
        return _onSuccess;
    }

    public void setOnSuccess(SingleAction value)
    {
        _onSuccess = value;
    }
}
