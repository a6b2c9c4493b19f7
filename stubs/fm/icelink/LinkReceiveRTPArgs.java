// Stand-in for the video library's fm.icelink.LinkReceiveRTPArgs (outside code): the arguments of an RTP packet
// received on a link.
package fm.icelink;

public class LinkReceiveRTPArgs extends BaseLinkArgs
{
    private RTPPacket _packet;
    private Stream _stream;
    private StreamFormat _streamFormat;

    public RTPPacket getPacket()
    {
        return _packet;
    }

    public void setPacket(RTPPacket value)
    {
        _packet = value;
    }

    public Stream getStream()
    {
        return _stream;
    }

    public void setStream(Stream value)
    {
        _stream = value;
    }

    public StreamFormat getStreamFormat()
    {
        return _streamFormat;
    }

    public void setStreamFormat(StreamFormat value)
    {
        _streamFormat = value;
    }
}
