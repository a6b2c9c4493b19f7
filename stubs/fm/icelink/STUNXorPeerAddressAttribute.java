// Stand-in for the video library's fm.icelink.STUNXorPeerAddressAttribute (outside code): the XOR-PEER-ADDRESS
// attribute, written as XOR-MAPPED-ADDRESS is (RFC 5766).
package fm.icelink;

public class STUNXorPeerAddressAttribute extends STUNXorMappedAddressAttribute
{
    public STUNXorPeerAddressAttribute(String ipAddress, int port, byte[] transactionId)
    {
        super(ipAddress, port, transactionId);
    }
}
