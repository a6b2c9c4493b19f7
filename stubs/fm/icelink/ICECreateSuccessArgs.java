// Stand-in for the video library's fm.icelink.ICECreateSuccessArgs (outside code): the arguments of a created offer
// or answer; the link's success callback takes its SDP text.
package fm.icelink;

import fm.Dynamic;

class ICECreateSuccessArgs extends Dynamic
{
    private OfferAnswer _offerAnswerValue;

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswerValue = value;
    }

    public String getOfferAnswer()
    {
        return _offerAnswerValue == null ? null : _offerAnswerValue.getSdpMessage();
    }
}
