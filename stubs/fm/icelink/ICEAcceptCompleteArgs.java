// Stand-in for the video library's fm.icelink.ICEAcceptCompleteArgs (outside code): the arguments of a finished ICE
// accept.
package fm.icelink;

import fm.Dynamic;

class ICEAcceptCompleteArgs extends Dynamic
{
    private OfferAnswer _offerAnswer;

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
    }
}
