// Stand-in for the video library's fm.icelink.webrtc.BasicAudioPadep (outside code): puts each encoded audio frame into one RTP packet.
package fm.icelink.webrtc;

import fm.icelink.RTPPacket;

class BasicAudioPadep extends Padep
{
    private long _timestamp;

    /**
     * The timestamp advances by the samples of one packet time: 160 at 8000 Hz and 20 ms.
     */
    public RTPPacket[] packetize(byte[] encodedData, int clockRate, int packetTime)
    {
        RTPPacket packet = new RTPPacket(encodedData);
        packet.setTimestamp(_timestamp);
        _timestamp += clockRate * packetTime / 1000;
        return new RTPPacket[] { packet };
    }

    public byte[] depacketize(RTPPacket packet)
    {
        return packet.getPayload();
    }
}
