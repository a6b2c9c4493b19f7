// Stand-in for the video library's fm.icelink.StreamLinkDownArgs (outside code): the arguments of a stream's link
// going down.
package fm.icelink;

public class StreamLinkDownArgs
{
    private String _peerId;

    public String getPeerId()
    {
        return _peerId;
    }

    public void setPeerId(String value)
    {
        _peerId = value;
    }
}
