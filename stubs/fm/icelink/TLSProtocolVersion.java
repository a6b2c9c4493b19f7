// Stand-in for the video library's fm.icelink.TLSProtocolVersion (outside code): a TLS or DTLS protocol version (RFC
// 5246, RFC 6347); DTLS versions count down from 0xFEFF.
package fm.icelink;

public class TLSProtocolVersion
{
    private int _version;

    private TLSProtocolVersion(int version)
    {
        _version = version;
    }

    public static TLSProtocolVersion get(int major, int minor)
    {
        return new TLSProtocolVersion(((major & 0xff) << 8) | (minor & 0xff));
    }

    public static TLSProtocolVersion getTls11()
    {
        return get(3, 2);
    }

    public static TLSProtocolVersion getTls12()
    {
        return get(3, 3);
    }

    public static TLSProtocolVersion getDtls10()
    {
        return get(0xfe, 0xff);
    }

    public int getVersion()
    {
        return _version;
    }

    public int getMajorVersion()
    {
        return _version >> 8;
    }

    public int getMinorVersion()
    {
        return _version & 0xff;
    }

    public boolean isDtls()
    {
        return getMajorVersion() == 0xfe;
    }

    /**
     * DTLS 1.0 is based on TLS 1.1, DTLS 1.2 on TLS 1.2.
     */
    public TLSProtocolVersion getEquivalentTlsVersion()
    {
        if (!isDtls())
            return this;
        return getMinorVersion() == 0xff ? getTls11() : getTls12();
    }

    public boolean isEqualOrEarlierVersionOf(TLSProtocolVersion version)
    {
        if (getMajorVersion() != version.getMajorVersion())
            return false;
        int diff = version.getMinorVersion() - getMinorVersion();
        return isDtls() ? diff <= 0 : diff >= 0;
    }

    public boolean isLaterVersionOf(TLSProtocolVersion version)
    {
        if (getMajorVersion() != version.getMajorVersion())
            return false;
        int diff = version.getMinorVersion() - getMinorVersion();
        return isDtls() ? diff > 0 : diff < 0;
    }

    public boolean equals(Object other)
    {
        return other instanceof TLSProtocolVersion && ((TLSProtocolVersion)other)._version == _version;
    }

    public int hashCode()
    {
        return _version;
    }
}
