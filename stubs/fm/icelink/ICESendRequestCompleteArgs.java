// Stand-in for the video library's fm.icelink.ICESendRequestCompleteArgs (outside code): the arguments of a finished
// STUN request.
package fm.icelink;

import fm.Dynamic;

class ICESendRequestCompleteArgs extends Dynamic
{
    private TransportAddress _address;
    private int _attempt;
    private int _maxAttempts;
    private ICEMessageBroker _messageBroker;
    private STUNMessage _request;
    private TransportAddress _turnRelay;

    public void setAddress(TransportAddress value)
    {
        _address = value;
    }

    public void setAttempt(int value)
    {
        _attempt = value;
    }

    public void setMaxAttempts(int value)
    {
        _maxAttempts = value;
    }

    public void setMessageBroker(ICEMessageBroker value)
    {
        _messageBroker = value;
    }

    public void setRequest(STUNMessage value)
    {
        _request = value;
    }

    public void setTurnRelay(TransportAddress value)
    {
        _turnRelay = value;
    }
}
