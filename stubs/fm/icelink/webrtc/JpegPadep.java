// Stand-in for the video library's fm.icelink.webrtc.JpegPadep (outside code): splits JPEG frames into RTP packets and joins them again.
package fm.icelink.webrtc;

import java.io.ByteArrayOutputStream;

import fm.icelink.RTPPacket;

class JpegPadep extends VideoPadep
{
    private static final int MAX_PAYLOAD = 1000;

    private ByteArrayOutputStream _frame = new ByteArrayOutputStream();

    /**
     * The packets of a frame share its timestamp; the last one carries the marker.
     */
    public RTPPacket[] packetize(byte[] frameData, int clockRate)
    {
        long timestamp = getNextTimestamp(clockRate);
        int count = Math.max(1, (frameData.length + MAX_PAYLOAD - 1) / MAX_PAYLOAD);
        RTPPacket[] packets = new RTPPacket[count];
        for (int i = 0; i < count; i++)
        {
            int offset = i * MAX_PAYLOAD;
            byte[] payload = new byte[Math.min(MAX_PAYLOAD, frameData.length - offset)];
            System.arraycopy(frameData, offset, payload, 0, payload.length);
            packets[i] = new RTPPacket(payload);
            packets[i].setTimestamp(timestamp);
            packets[i].setMarker(i == count - 1);
        }
        return packets;
    }

    /**
     * Collects payloads until the marked packet and returns the frame then; null before that.
     */
    public byte[] depacketize(RTPPacket packet)
    {
        byte[] payload = packet.getPayload();
        _frame.write(payload, 0, payload.length);
        if (!packet.getMarker())
        {
            return null;
        }
        byte[] frame = _frame.toByteArray();
        _frame.reset();
        return frame;
    }
}
