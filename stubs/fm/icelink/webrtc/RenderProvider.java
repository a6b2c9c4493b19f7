// Stand-in for the video library's fm.icelink.webrtc.RenderProvider (outside code): the base of the render providers, with the packet-loss helpers of the remote renders.
package fm.icelink.webrtc;

import java.util.Random;

import fm.icelink.RTPPacket;

public abstract class RenderProvider
{
    private Random _random = new Random();

    /**
     * Shuffles the packets in place.
     */
    protected void randomizePackets(RTPPacket[] packets)
    {
        for (int i = packets.length - 1; i > 0; i--)
        {
            int j = _random.nextInt(i + 1);
            RTPPacket packet = packets[i];
            packets[i] = packets[j];
            packets[j] = packet;
        }
    }

    /**
     * True with the given probability in percent.
     */
    protected boolean shouldDropPacket(int probability)
    {
        return _random.nextInt(100) < probability;
    }
}
