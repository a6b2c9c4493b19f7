// Stand-in for the video library's fm.icelink.LocalNetwork (outside code): lists this machine's addresses.
package fm.icelink;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

class LocalNetwork
{
    public static AddressType getAddressType(String ipAddress)
    {
        return ipAddress != null && ipAddress.contains(":") ? AddressType.IPv6 : AddressType.IPv4;
    }

    /**
     * The addresses of the interfaces that are up, of the given family; loopback only on a machine with no other.
     */
    public static ICELocalAddress[] getLocalAddresses(AddressType type)
    {
        ArrayList<ICELocalAddress> result = new ArrayList<ICELocalAddress>();
        ArrayList<ICELocalAddress> loopback = new ArrayList<ICELocalAddress>();
        try
        {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                if (!ni.isUp())
                    continue;
                for (InterfaceAddress ia : ni.getInterfaceAddresses())
                {
                    InetAddress address = ia.getAddress();
                    if ((address instanceof Inet4Address) == (type == AddressType.IPv4))
                        (ni.isLoopback() ? loopback : result).add(new ICELocalAddress(address.getHostAddress(), mask(ia.getNetworkPrefixLength(), address.getAddress().length), 1000000000L));
                }
            }
        }
        catch (Exception ex)
        {
            fm.Log.error("Could not list local addresses.", ex);
        }
        return (result.isEmpty() ? loopback : result).toArray(new ICELocalAddress[0]);
    }

    private static String mask(int prefixLength, int size)
    {
        byte[] mask = new byte[size];
        for (int i = 0; i < prefixLength && i < size * 8; i++)
            mask[i / 8] |= (byte)(0x80 >> (i % 8));
        try
        {
            return InetAddress.getByAddress(mask).getHostAddress();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    static byte[] getBytes(String ipAddress)
    {
        try
        {
            return ipAddress == null ? null : InetAddress.getByName(ipAddress).getAddress();
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
