package fm.icelink.webrtc;

import fm.icelink.RTPPacket;

/**
 * Provides a base for implementing video RTP packetizers and depacketizers.
 */
public abstract class VideoPadep extends fm.icelink.webrtc.Padep
{
    protected VideoPadep()
    {
    }

    private long _timestamp = 0;
    private long _lastPacketTicks = 0;

    /**
     * Returns the current timestamp and advances it 
     * by the clock rate divided by the frame rate 
     * observed since the last call.
     */
    public long getNextTimestamp(int clockRate)
    {
        // Returns the timestamp from before this call's advance. The first call returns 0 and only
        // records the time.
        long timestamp = _timestamp;
        long now = fm.DateExtensions.getTicks(fm.DateExtensions.getUtcNow());
        if (_lastPacketTicks > 0)
        {
            long timeDiff = now - _lastPacketTicks;
            if (timeDiff > 0)
            {
                // Ticks are 100 ns units, so 10000000 ticks is one second. Example: calls 33 ms
                // apart give 330000 ticks, rate 30 and an advance of 90000/30 = 3000. A gap over
                // one second gives rate 0 and no advance.
                long frameRate = 10000000 / timeDiff;
                if (frameRate > 0)
                {
                    _timestamp += clockRate / frameRate;
                }
            }
        }
        _lastPacketTicks = now;
        return timestamp;
    }

    /**
     * Packetizes encoded video media into RTP packets.
     */
    public abstract RTPPacket[] packetize(byte[] encodedData, int timestamp);
}
