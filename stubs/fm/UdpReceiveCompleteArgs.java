// Stand-in for the video library's fm.UdpReceiveCompleteArgs (outside code): the arguments of a finished datagram
// receive.
package fm;

public class UdpReceiveCompleteArgs extends Dynamic
{
    private Object _state;

    public void setState(Object value)
    {
        _state = value;
    }
}
