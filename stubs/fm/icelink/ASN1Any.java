// Stand-in for the video library's fm.icelink.ASN1Any (outside code): an ASN.1 value, kept in its DER bytes. Plain
// stand-in: nothing is decoded, since no TLS runs.
package fm.icelink;

public class ASN1Any
{
    private byte[] _bytes;

    public ASN1Any(byte[] bytes)
    {
        _bytes = bytes;
    }

    public static ASN1Any parseBytes(byte[] bytes)
    {
        return new ASN1Any(bytes);
    }

    public byte[] getBytes()
    {
        return _bytes;
    }
}
