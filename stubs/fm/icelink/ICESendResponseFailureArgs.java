// Stand-in for the video library's fm.icelink.ICESendResponseFailureArgs (outside code): the arguments of a failed
// STUN response send.
package fm.icelink;

import fm.Dynamic;

class ICESendResponseFailureArgs extends Dynamic
{
    private TransportAddress _address;
    private Exception _exception;
    private STUNMessage _response;
    private TransportAddress _turnRelay;

    public void setAddress(TransportAddress value)
    {
        _address = value;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

    public void setResponse(STUNMessage value)
    {
        _response = value;
    }

    public void setTurnRelay(TransportAddress value)
    {
        _turnRelay = value;
    }
}
