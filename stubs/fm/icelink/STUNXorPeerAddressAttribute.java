// Stand-in for the video library's fm.icelink.STUNXorPeerAddressAttribute (outside code): the XOR-PEER-ADDRESS
// attribute.
package fm.icelink;

public class STUNXorPeerAddressAttribute
{
    private String _ipAddress;
    private int _port;

    public STUNXorPeerAddressAttribute(String ipAddress, int port, byte[] transactionId)
    {
        _ipAddress = ipAddress;
        _port = port;
    }

    public String getIPAddress()
    {
        return _ipAddress;
    }

    public int getPort()
    {
        return _port;
    }
}
