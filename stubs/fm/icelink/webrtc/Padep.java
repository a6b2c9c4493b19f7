// Stand-in for the video library's fm.icelink.webrtc.Padep (outside code): the base of the RTP packetizers and depacketizers.
package fm.icelink.webrtc;

public abstract class Padep
{
}
