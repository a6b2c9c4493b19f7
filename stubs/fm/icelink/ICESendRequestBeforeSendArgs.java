// Stand-in for the video library's fm.icelink.ICESendRequestBeforeSendArgs (outside code): the arguments raised
// before each STUN request send.
package fm.icelink;

import fm.Dynamic;

class ICESendRequestBeforeSendArgs extends Dynamic
{
    private boolean _cancel;
    private TransportAddress _address;
    private int _attempt;
    private ICEMessageBroker _messageBroker;
    private STUNMessage _request;
    private TransportAddress _turnRelay;

    public boolean getCancel()
    {
        return _cancel;
    }

    public void setCancel(boolean value)
    {
        _cancel = value;
    }

    public void setAddress(TransportAddress value)
    {
        _address = value;
    }

    public void setAttempt(int value)
    {
        _attempt = value;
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
