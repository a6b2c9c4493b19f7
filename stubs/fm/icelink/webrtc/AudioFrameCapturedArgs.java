// Stand-in for the video library's fm.icelink.webrtc.AudioFrameCapturedArgs (outside code): a frame raised by an audio capture provider.
package fm.icelink.webrtc;

public class AudioFrameCapturedArgs
{
    private AudioBuffer _buffer;
    private String[] _peerIds;

    public AudioBuffer getBuffer()
    {
        return _buffer;
    }

    public void setBuffer(AudioBuffer value)
    {
        _buffer = value;
    }

    public String[] getPeerIds()
    {
        return _peerIds;
    }

    public void setPeerIds(String[] value)
    {
        _peerIds = value;
    }
}
