// Stand-in for the video library's fm.icelink.AcceptArgs (outside code): the arguments of accepting a remote offer or
// answer.
package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

public class AcceptArgs extends Dynamic
{
    private OfferAnswer _offerAnswer;
    private SingleAction _onSuccess;
    private SingleAction _onFailure;

    public AcceptArgs(OfferAnswer offerAnswer)
    {
        setOfferAnswer(offerAnswer);
    }

    public OfferAnswer getOfferAnswer()
    {
        return _offerAnswer;
    }

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
    }

    public SingleAction getOnSuccess()
    {
        return _onSuccess;
    }

    public void setOnSuccess(SingleAction value)
    {
        _onSuccess = value;
    }

    public SingleAction getOnFailure()
    {
        return _onFailure;
    }

    public void setOnFailure(SingleAction value)
    {
        _onFailure = value;
    }
}
