// Stand-in for the video library's fm.icelink.ICEPeerCloseArgs (outside code): the arguments of the peer closing.
package fm.icelink;

import fm.Dynamic;

class ICEPeerCloseArgs extends Dynamic
{
    private String _reason;

    public String getReason()
    {
        return _reason;
    }

    public void setReason(String value)
    {
        _reason = value;
    }
}
