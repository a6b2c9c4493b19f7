// Stand-in for the video library's fm.UdpSendSuccessArgs (outside code): the arguments of a sent datagram.
package fm;

public class UdpSendSuccessArgs extends Dynamic
{
    private Object _state;
    private byte[] _buffer;
    private String _ipAddress;
    private int _port;

    public Object getState()
    {
        return _state;
    }

    public void setState(Object value)
    {
        _state = value;
    }

    public void setBuffer(byte[] value)
    {
        _buffer = value;
    }

    public void setIPAddress(String value)
    {
        _ipAddress = value;
    }

    public void setPort(int value)
    {
        _port = value;
    }
}
