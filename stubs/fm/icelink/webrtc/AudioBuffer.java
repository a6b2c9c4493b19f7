// Stand-in for the video library's fm.icelink.webrtc.AudioBuffer (outside code): a raw audio frame and its encodings.
package fm.icelink.webrtc;

import java.util.HashMap;

public class AudioBuffer
{
    private byte[] _data;
    private HashMap<String, byte[]> _encodedData = new HashMap<String, byte[]>();

    public AudioBuffer(byte[] data)
    {
        _data = data;
    }

    public byte[] getData()
    {
        return _data;
    }

    public int getIndex()
    {
        return 0;
    }

    public int getLength()
    {
        return _data.length;
    }

    /**
     * Encodes the frame once per codec key, so renders sharing a codec key share the result.
     */
    public synchronized void encode(AudioCodec codec)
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
