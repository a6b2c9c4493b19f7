/*
 * Holds one RED block: its payload type, its timestamp offset and its payload bytes. The setters
 * are private, so values are fixed at construction, while the payload array is stored and returned
 * by reference.
 */
package fm.icelink.webrtc;

public class RedBlock
{
    private short _timestampOffset;
    private byte _payloadType;
    private byte[] _payload;

    public RedBlock(byte payloadType, short timestampOffset, byte[] payload)
    {
        this.setPayloadType(payloadType);
        this.setTimestampOffset(timestampOffset);
        this.setPayload(payload);
    }

    private void setPayload(byte[] value)
    {
        _payload = value;
    }

    private void setPayloadType(byte value)
    {
        _payloadType = value;
    }

    private void setTimestampOffset(short value)
    {
        _timestampOffset = value;
    }

    public byte[] getPayload()
    {
        return _payload;
    }

    public byte getPayloadType()
    {
        return _payloadType;
    }

    public short getTimestampOffset()
    {
        return _timestampOffset;
    }
}
