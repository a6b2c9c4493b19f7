// Stand-in for the video library's fm.icelink.webrtc.VideoBuffer (outside code): a raw video frame and its encodings.
package fm.icelink.webrtc;

import java.util.HashMap;

public class VideoBuffer
{
    private int _width;
    private int _height;
    private VideoPlane[] _planes;
    private HashMap<String, byte[]> _encodedData = new HashMap<String, byte[]>();

    public VideoBuffer(int width, int height, VideoPlane plane)
    {
        _width = width;
        _height = height;
        _planes = new VideoPlane[] { plane };
    }

    public int getWidth()
    {
        return _width;
    }

    public int getHeight()
    {
        return _height;
    }

    public VideoPlane getPlane()
    {
        return _planes[0];
    }

    public VideoPlane[] getPlanes()
    {
        return _planes;
    }

    /**
     * Encodes the frame once per codec key, so renders sharing a codec key share the result.
     */
    public synchronized void encode(VideoCodec codec)
    {
        if (!_encodedData.containsKey(codec.getKey()))
        {
            _encodedData.put(codec.getKey(), codec.encodeInternal(this));
        }
    }

    public synchronized byte[] getEncodedData(String key)
    {
        return _encodedData.get(key);
    }
}
