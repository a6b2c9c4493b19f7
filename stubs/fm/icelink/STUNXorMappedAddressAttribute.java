// Stand-in for the video library's fm.icelink.STUNXorMappedAddressAttribute (outside code): the XOR-MAPPED-ADDRESS
// attribute, an address and port XORed with the magic cookie and the transaction ID.
package fm.icelink;

import java.net.InetAddress;
import java.nio.ByteBuffer;

public class STUNXorMappedAddressAttribute
{
    private String _ipAddress;
    private int _port;
    private byte[] _transactionId;

    public STUNXorMappedAddressAttribute(String ipAddress, int port, byte[] transactionId)
    {
        _ipAddress = ipAddress;
        _port = port;
        _transactionId = transactionId;
    }

    public String getIPAddress()
    {
        return _ipAddress;
    }

    public int getPort()
    {
        return _port;
    }

    byte[] getBytes()
    {
        byte[] address = xor(LocalNetwork.getBytes(_ipAddress), _transactionId);
        return ByteBuffer.allocate(4 + address.length).putShort((short)(address.length == 4 ? 1 : 2)).putShort((short)(_port ^ 0x2112)).put(address).array();
    }

    static STUNXorMappedAddressAttribute fromBytes(byte[] value, byte[] transactionId) throws Exception
    {
        // RFC 5389 puts the address family in value[1], but this stub never reads it. The value
        // length alone decides between IPv4 and IPv6, and any other length makes getByAddress
        // throw, which parseBytes turns into null.
        byte[] address = new byte[value.length - 4];
        System.arraycopy(value, 4, address, 0, address.length);
        int port = ((value[2] & 0xff) << 8 | value[3] & 0xff) ^ 0x2112;
        return new STUNXorMappedAddressAttribute(InetAddress.getByAddress(xor(address, transactionId)).getHostAddress(), port, transactionId);
    }

    private static byte[] xor(byte[] address, byte[] transactionId)
    {
        byte[] mask = ByteBuffer.allocate(16).putInt(0x2112a442).put(transactionId).array();
        for (int i = 0; i < address.length; i++)
            address[i] ^= mask[i];
        return address;
    }
}
