// Stand-in for the video library's fm.icelink.RTCPPacket (outside code): one RTCP packet (RFC 3550) of a compound
// packet, kept in its wire form.
package fm.icelink;

import fm.BitAssistant;

import java.util.ArrayList;

public class RTCPPacket
{
    private byte[] _bytes;

    private RTCPPacket(byte[] bytes)
    {
        _bytes = bytes;
    }

    /**
     * Splits a compound packet by the length field of each header.
     */
    public static RTCPPacket[] parseBytes(byte[] bytes)
    {
        ArrayList<RTCPPacket> packets = new ArrayList<RTCPPacket>();
        int offset = 0;
        while (bytes != null && offset + 4 <= bytes.length)
        {
            int length = 4 * (BitAssistant.toIntegerFromShortNetwork(bytes, offset + 2) + 1);
            if (offset + length > bytes.length)
                break;
            packets.add(new RTCPPacket(BitAssistant.subArray(bytes, offset, length)));
            offset += length;
        }
        return packets.toArray(new RTCPPacket[0]);
    }
}
