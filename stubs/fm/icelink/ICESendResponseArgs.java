// Stand-in for the video library's fm.icelink.ICESendResponseArgs (outside code): the arguments of sending a STUN
// response.
package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

class ICESendResponseArgs extends Dynamic
{
    private STUNMessage _response;
    private TransportAddress _address;
    private TransportAddress _turnRelay;
    private SingleAction _onComplete;
    private SingleAction _onFailure;
    private SingleAction _onSuccess;

    public ICESendResponseArgs(STUNMessage response, TransportAddress address)
    {
        _response = response;
        _address = address;
    }

    public STUNMessage getResponse()
    {
        return _response;
    }

    public TransportAddress getAddress()
    {
        return _address;
    }

    public TransportAddress getTurnRelay()
    {
        return _turnRelay;
    }

    public void setTurnRelay(TransportAddress value)
    {
        _turnRelay = value;
    }

    /**
     * Nothing sets the three callbacks here, so their getters always return null; the library lets
     * callers set them.
     */
    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    public SingleAction getOnFailure()
    {
        return _onFailure;
    }

    public SingleAction getOnSuccess()
    {
        return _onSuccess;
    }
}
