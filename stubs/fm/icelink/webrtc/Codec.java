// Stand-in for the video library's fm.icelink.webrtc.Codec (outside code): the base of the media codecs.
package fm.icelink.webrtc;

import fm.icelink.RTCPPacket;

public abstract class Codec
{
    /**
     * Set while the subclass encodes or decodes; __destroying makes later calls return nothing.
     */
    protected volatile boolean __encoding;
    protected volatile boolean __decoding;
    protected volatile boolean __destroying;

    private String _encodingName;
    private int _clockRate;
    private int _payloadType;

    protected boolean initializeBase(String encodingParameters, Object codecState, String encodingName, int clockRate)
    {
        _encodingName = encodingName;
        _clockRate = clockRate;
        return true;
    }

    public String getEncodingName()
    {
        return _encodingName;
    }

    public int getClockRate()
    {
        return _clockRate;
    }

    public int getPayloadType()
    {
        return _payloadType;
    }

    void setPayloadType(int value)
    {
        _payloadType = value;
    }

    public abstract void processRTCP(RTCPPacket[] packets);

    public abstract void destroy();

    void destroyInternal()
    {
        __destroying = true;
        destroy();
    }
}
