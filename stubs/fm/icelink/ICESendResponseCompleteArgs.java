// Stand-in for the video library's fm.icelink.ICESendResponseCompleteArgs (outside code): the arguments of a finished
// STUN response send.
package fm.icelink;

import fm.Dynamic;

class ICESendResponseCompleteArgs extends Dynamic
{
    private TransportAddress _address;
    private STUNMessage _response;
    private TransportAddress _turnRelay;

    public void setAddress(TransportAddress value)
    {
        _address = value;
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
