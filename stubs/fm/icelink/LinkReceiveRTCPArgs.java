// Stand-in for the video library's fm.icelink.LinkReceiveRTCPArgs (outside code): the arguments of RTCP packets
// received on a link.
package fm.icelink;

public class LinkReceiveRTCPArgs extends BaseLinkArgs
{
    private RTCPPacket[] _packets;
    private Stream _stream;

    public RTCPPacket[] getPackets()
    {
        return _packets;
    }

    public void setPackets(RTCPPacket[] value)
    {
        _packets = value;
    }

    public Stream getStream()
    {
        return _stream;
    }

    public void setStream(Stream value)
    {
        _stream = value;
    }
}
