// Stand-in for the video library's fm.icelink.TransportAddress (outside code): an IP address and port.
package fm.icelink;

import fm.IntegerExtensions;
import fm.StringExtensions;

public class TransportAddress
{
    private String _ipAddress;
    private int _port;

    public TransportAddress(String ipAddress, int port)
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

    public String toString()
    {
        return StringExtensions.format("{0}:{1}", _ipAddress, IntegerExtensions.toString(_port));
    }
}
