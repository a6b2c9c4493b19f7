// Stand-in for the video library's fm.video.Buffer (outside code): a camera frame with its planes and rotation.
package fm.video;

public class Buffer
{
    private int _width;
    private int _height;
    private Plane[] _planes;
    private int _rotate;

    public void setWidth(int value)
    {
        _width = value;
    }

    public void setHeight(int value)
    {
        _height = value;
    }

    public void setPlanes(Plane[] value)
    {
        _planes = value;
    }

    public void setRotate(int value)
    {
        _rotate = value;
    }
}
