// Stand-in for the video library's fm.UdpSendFailureArgs (outside code): the arguments of a failed datagram send.
package fm;

public class UdpSendFailureArgs extends Dynamic
{
    private Object _state;
    private Exception _exception;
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

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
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
