// Stand-in for the video library's fm.video.Plane (outside code): one plane of a camera frame.
package fm.video;

public class Plane
{
    private byte[] _data;
    private int _length;
    private int _stride;

    public void setData(byte[] value)
    {
        _data = value;
    }

    public void setLength(int value)
    {
        _length = value;
    }

    public void setStride(int value)
    {
        _stride = value;
    }
}
