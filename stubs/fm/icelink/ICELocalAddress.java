// Stand-in for the video library's fm.icelink.ICELocalAddress (outside code): a local interface address with its
// subnet mask and speed.
package fm.icelink;

class ICELocalAddress
{
    private String _ipAddress;
    private String _mask;
    private long _speed;

    public ICELocalAddress(String ipAddress, String mask, long speed)
    {
        _ipAddress = ipAddress;
        _mask = mask;
        _speed = speed;
    }

    public String getIPAddress()
    {
        return _ipAddress;
    }

    public long getSpeed()
    {
        return _speed;
    }

    /**
     * Whether ipAddress lies in this address's subnet (IPv4).
     */
    public boolean isLocalAddress(String ipAddress)
    {
        byte[] a = LocalNetwork.getBytes(_ipAddress);
        byte[] b = LocalNetwork.getBytes(ipAddress);
        byte[] m = LocalNetwork.getBytes(_mask);
        if (a == null || b == null || m == null || a.length != b.length || a.length != m.length)
            return false;
        for (int i = 0; i < a.length; i++)
        {
            if ((a[i] & m[i]) != (b[i] & m[i]))
                return false;
        }
        return true;
    }

    public String toString()
    {
        return _ipAddress + "/" + _mask;
    }
}
