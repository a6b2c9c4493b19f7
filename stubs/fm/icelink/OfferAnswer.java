// Stand-in for the video library's fm.icelink.OfferAnswer (outside code): an SDP offer or answer as signalled.
package fm.icelink;

public class OfferAnswer
{
    private boolean _isOffer;
    private String _sdpMessage;
    private String _tieBreaker;

    public static OfferAnswer fromJson(String json)
    {
        return Serializer.deserializeOfferAnswer(json);
    }

    public static String toJson(OfferAnswer offerAnswer)
    {
        return Serializer.serializeOfferAnswer(offerAnswer);
    }

    public String toJson()
    {
        return toJson(this);
    }

    public boolean getIsOffer()
    {
        return _isOffer;
    }

    public void setIsOffer(boolean value)
    {
        _isOffer = value;
    }

    public String getSdpMessage()
    {
        return _sdpMessage;
    }

    public void setSdpMessage(String value)
    {
        _sdpMessage = value;
    }

    public String getTieBreaker()
    {
        return _tieBreaker;
    }

    public void setTieBreaker(String value)
    {
        _tieBreaker = value;
    }
}
