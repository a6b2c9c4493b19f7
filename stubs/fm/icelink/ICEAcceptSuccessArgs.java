// Stand-in for the video library's fm.icelink.ICEAcceptSuccessArgs (outside code): the arguments of a successful ICE
// accept.
package fm.icelink;

import fm.Dynamic;

class ICEAcceptSuccessArgs extends Dynamic
{
    private ICEMediaStream[] _mediaStreams;
    private OfferAnswer _offerAnswer;

    public void setMediaStreams(ICEMediaStream[] value)
    {
        _mediaStreams = value;
    }

    public void setOfferAnswer(OfferAnswer value)
    {
        _offerAnswer = value;
    }
}
