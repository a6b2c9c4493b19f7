// Stand-in for the video library's fm.TcpSocket (outside code): a plain stand-in with no network behind it; sends and
// receives fail as on a closed socket.
package fm;

public class TcpSocket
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

    public String getRemoteIPAddress()
    {
        return null;
    }

    public int getRemotePort()
    {
        return 0;
    }

    public void receiveAsync(TcpReceiveArgs args)
    {
        throw new RuntimeException("Socket closed.");
    }

    public void send(byte[] buffer)
    {
        throw new RuntimeException("Socket closed.");
    }

    public void sendAsync(TcpSendArgs args)
    {
        throw new RuntimeException("Socket closed.");
    }
}
