// Stand-in for the video library's fm.UdpReceiveSuccessArgs (outside code): the arguments of a received datagram.
package fm;

public class UdpReceiveSuccessArgs extends Dynamic
{
    private Object _state;
    private byte[] _buffer;
    private int _discardedPacketCount;
    private String _remoteIPAddress;
    private int _remotePort;

    public void setState(Object value)
    {
        _state = value;
    }

    public byte[] getBuffer()
    {
        return _buffer;
    }

    public void setBuffer(byte[] value)
    {
        _buffer = value;
    }

    public int getDiscardedPacketCount()
    {
        return _discardedPacketCount;
    }

    public String getRemoteIPAddress()
    {
        return _remoteIPAddress;
    }

    public void setRemoteIPAddress(String value)
    {
        _remoteIPAddress = value;
    }

    public int getRemotePort()
    {
        return _remotePort;
    }

    public void setRemotePort(int value)
    {
        _remotePort = value;
    }
}
