// Stand-in for the video library's fm.icelink.STUNDataAttribute (outside code): the DATA attribute.
package fm.icelink;

public class STUNDataAttribute
{
    private byte[] _data;

    public STUNDataAttribute(byte[] data)
    {
        _data = data;
    }

    public byte[] getData()
    {
        return _data;
    }
}
