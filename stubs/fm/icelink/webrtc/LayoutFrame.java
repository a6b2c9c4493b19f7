// Stand-in for the video library's fm.icelink.webrtc.LayoutFrame (outside code): where a scaled video frame is drawn.
package fm.icelink.webrtc;

public class LayoutFrame
{
    private int _x;
    private int _y;
    private int _width;
    private int _height;

    private LayoutFrame(int x, int y, int width, int height)
    {
        _x = x;
        _y = y;
        _width = width;
        _height = height;
    }

    /**
     * Fits a width x height frame into the container, centred. For example 640x480 in 400x400
     * gives 400x300 at (0, 50).
     */
    public static LayoutFrame getScaledFrame(LayoutScale scale, int containerWidth, int containerHeight, int width, int height)
    {
        if (width <= 0 || height <= 0)
        {
            return new LayoutFrame(0, 0, containerWidth, containerHeight);
        }
        double ratio = Math.min((double)containerWidth / width, (double)containerHeight / height);
        int scaledWidth = (int)(width * ratio);
        int scaledHeight = (int)(height * ratio);
        return new LayoutFrame((containerWidth - scaledWidth) / 2, (containerHeight - scaledHeight) / 2, scaledWidth, scaledHeight);
    }

    public int getX()
    {
        return _x;
    }

    public int getY()
    {
        return _y;
    }

    public int getWidth()
    {
        return _width;
    }

    public int getHeight()
    {
        return _height;
    }
}
