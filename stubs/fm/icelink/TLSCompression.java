// Stand-in for the video library's fm.icelink.TLSCompression (outside code): the record compression of a TLS
// connection.
package fm.icelink;

public abstract class TLSCompression
{
    public abstract byte[] compress(byte[] data);

    public abstract byte[] decompress(byte[] data);
}
