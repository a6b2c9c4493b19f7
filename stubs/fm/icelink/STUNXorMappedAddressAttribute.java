// Stand-in for the video library's fm.icelink.STUNXorMappedAddressAttribute (outside code): the XOR-MAPPED-ADDRESS
// attribute.
package fm.icelink;

public class STUNXorMappedAddressAttribute
{
    private String _ipAddress;
    private int _port;

    public STUNXorMappedAddressAttribute(String ipAddress, int port, byte[] transactionId)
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
