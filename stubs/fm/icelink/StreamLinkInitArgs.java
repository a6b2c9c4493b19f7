// Stand-in for the video library's fm.icelink.StreamLinkInitArgs (outside code): the arguments of a stream's link
// starting.
package fm.icelink;

public class StreamLinkInitArgs
{
    private Link _link;
    private String _peerId;

    public Link getLink()
    {
        return _link;
    }

    public void setLink(Link value)
    {
        _link = value;
    }

    public String getPeerId()
    {
        return _peerId;
    }

    public void setPeerId(String value)
    {
        _peerId = value;
    }
}
