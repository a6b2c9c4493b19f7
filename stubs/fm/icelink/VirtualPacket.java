// Stand-in for the video library's fm.icelink.VirtualPacket (outside code): a datagram on a VirtualNetwork.
package fm.icelink;

public class VirtualPacket
{
    private byte[] _payload;
    private String _sourceIPAddress;
    private int _sourcePort;

    public byte[] getPayload()
    {
        return _payload;
    }

    public void setPayload(byte[] value)
    {
        _payload = value;
    }

    public String getSourceIPAddress()
    {
        return _sourceIPAddress;
    }

    public void setSourceIPAddress(String value)
    {
        _sourceIPAddress = value;
    }

    public int getSourcePort()
    {
        return _sourcePort;
    }

    public void setSourcePort(int value)
    {
        _sourcePort = value;
    }
}
