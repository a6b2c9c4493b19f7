// Stand-in for the video library's fm.UdpSocket (outside code): a plain stand-in with no network behind it; sends and
// receives fail as on a closed socket.
package fm;

public class UdpSocket
{
    private boolean _isClosed = true;

    public void close()
    {
        _isClosed = true;
    }

    public boolean getIsClosed()
    {
        return _isClosed;
    }

    public String getLocalIPAddress()
    {
        return null;
    }

    public int getLocalPort()
    {
        return 0;
    }

    public boolean receiveAsync(UdpReceiveArgs args, Holder<UdpReceiveSuccessArgs> success, Holder<UdpReceiveFailureArgs> failure, Holder<UdpReceiveCompleteArgs> complete)
    {
        throw new RuntimeException("Socket closed.");
    }

    public int send(byte[] buffer, String ipAddress, int port)
    {
        throw new RuntimeException("Socket closed.");
    }

    public void sendAsync(UdpSendArgs args)
    {
        throw new RuntimeException("Socket closed.");
    }
}
