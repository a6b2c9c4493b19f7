// Stand-in for the video library's fm.UdpSendCompleteArgs (outside code): the arguments of a finished datagram send.
package fm;

public class UdpSendCompleteArgs extends Dynamic
{
    private Object _state;
    private byte[] _buffer;
    private String _ipAddress;
    private int _port;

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
