// Stand-in for the video library's fm.icelink.LinkUpArgs (outside code): the arguments of a link coming up.
package fm.icelink;

public class LinkUpArgs extends BaseLinkArgs
{
    private Stream[] _negotiatedStreams;

    public Stream[] getNegotiatedStreams()
    {
        return _negotiatedStreams;
    }

    public void setNegotiatedStreams(Stream[] value)
    {
        _negotiatedStreams = value;
    }
}
