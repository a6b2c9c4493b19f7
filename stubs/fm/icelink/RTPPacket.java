// Stand-in for the video library's fm.icelink.RTPPacket (outside code): an RTP packet (RFC 3550) and its wire form.
package fm.icelink;

import fm.BitAssistant;

public class RTPPacket
{
    private boolean _marker;
    private byte _payloadType;
    private int _sequenceNumber;
    private long _timestamp;
    private long _synchronizationSource;
    private byte[] _payload;

    public RTPPacket(byte[] payload)
    {
        _payload = payload;
    }

    public byte[] getPayload()
    {
        return _payload;
    }

    public byte getPayloadType()
    {
        return _payloadType;
    }

    public void setPayloadType(byte value)
    {
        _payloadType = value;
    }

    public boolean getMarker()
    {
        return _marker;
    }

    public void setMarker(boolean value)
    {
        _marker = value;
    }

    public void setTimestamp(long value)
    {
        _timestamp = value;
    }

    public int getSequenceNumber()
    {
        return _sequenceNumber;
    }

    public long getSynchronizationSource()
    {
        return _synchronizationSource;
    }

    /**
     * Reads the fixed header, skips CSRCs, a header extension and padding; null if the bytes are no RTP packet.
     */
    public static RTPPacket parseBytes(byte[] bytes)
    {
        if (bytes == null || bytes.length < 12 || (bytes[0] & 0xc0) != 0x80)
            return null;
        int offset = 12 + 4 * (bytes[0] & 0x0f);
        if ((bytes[0] & 0x10) != 0 && bytes.length >= offset + 4)
            offset += 4 + 4 * BitAssistant.toIntegerFromShortNetwork(bytes, offset + 2);
        int end = bytes.length - ((bytes[0] & 0x20) != 0 ? bytes[bytes.length - 1] & 0xff : 0);
        if (offset > end)
            return null;
        RTPPacket packet = new RTPPacket(BitAssistant.subArray(bytes, offset, end - offset));
        packet._marker = (bytes[1] & 0x80) != 0;
        packet._payloadType = (byte)(bytes[1] & 0x7f);
        packet._sequenceNumber = BitAssistant.toIntegerFromShortNetwork(bytes, 2);
        packet._timestamp = BitAssistant.toLongFromIntegerNetwork(bytes, 4);
        packet._synchronizationSource = BitAssistant.toLongFromIntegerNetwork(bytes, 8);
        return packet;
    }

    public static byte[] getBytes(RTPPacket packet)
    {
        byte[] bytes = new byte[12 + packet._payload.length];
        bytes[0] = (byte)0x80;
        bytes[1] = (byte)((packet._marker ? 0x80 : 0) | (packet._payloadType & 0x7f));
        bytes[2] = (byte)(packet._sequenceNumber >> 8);
        bytes[3] = (byte)packet._sequenceNumber;
        for (int i = 0; i < 4; i++)
        {
            bytes[4 + i] = (byte)(packet._timestamp >> (24 - 8 * i));
            bytes[8 + i] = (byte)(packet._synchronizationSource >> (24 - 8 * i));
        }
        System.arraycopy(packet._payload, 0, bytes, 12, packet._payload.length);
        return bytes;
    }
}
