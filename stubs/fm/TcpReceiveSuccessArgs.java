// Stand-in for the video library's fm.TcpReceiveSuccessArgs (outside code): the arguments of received stream data.
package fm;

public class TcpReceiveSuccessArgs extends Dynamic
{
    private byte[] _buffer;

    public byte[] getBuffer()
    {
        return _buffer;
    }
}
