// Stand-in for the video library's fm.icelink.ICESendRequestFailureArgs (outside code): the arguments of a failed
// STUN request.
package fm.icelink;

import fm.Dynamic;

class ICESendRequestFailureArgs extends Dynamic
{
    private int _attempt;
    private Exception _exception;
    private boolean _stopped;
    private TransportAddress _address;
    private int _maxAttempts;
    private ICEMessageBroker _messageBroker;
    private STUNMessage _request;
    private TransportAddress _turnRelay;

    public int getAttempt()
    {
        return _attempt;
    }

    public void setAttempt(int value)
    {
        _attempt = value;
    }

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

    public boolean getStopped()
    {
        return _stopped;
    }

    public void setStopped(boolean value)
    {
        _stopped = value;
    }

    public void setAddress(TransportAddress value)
    {
        _address = value;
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
