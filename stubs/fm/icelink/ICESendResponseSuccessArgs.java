// Stand-in for the video library's fm.icelink.ICESendResponseSuccessArgs (outside code): the arguments of a sent STUN
// response.
package fm.icelink;

import fm.Dynamic;

class ICESendResponseSuccessArgs extends Dynamic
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
