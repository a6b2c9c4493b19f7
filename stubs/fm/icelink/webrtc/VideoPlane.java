// Stand-in for the video library's fm.icelink.webrtc.VideoPlane (outside code): one plane of a video frame's bytes.
package fm.icelink.webrtc;

public class VideoPlane
{
    private byte[] _data;
    private int _index;
    private int _length;

    public VideoPlane(byte[] data)
    {
        this(data, 0, data.length);
    }

    public VideoPlane(byte[] data, int index, int length)
    {
        _data = data;
        _index = index;
        _length = length;
    }

    public byte[] getData()
    {
        return _data;
    }

    public int getIndex()
    {
        return _index;
    }

    public int getLength()
    {
        return _length;
    }

    /**
     * Always 0: rows are tightly packed.
     */
    public int getStride()
    {
        return 0;
    }
}
