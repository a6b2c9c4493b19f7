// Stand-in for the video library's fm.UdpReceiveFailureArgs (outside code): the arguments of a failed datagram
// receive.
package fm;

public class UdpReceiveFailureArgs extends Dynamic
{
    private Object _state;
    private Exception _exception;

    public void setState(Object value)
    {
        _state = value;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }
}
