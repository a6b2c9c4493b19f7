// Stand-in for the video library's fm.icelink.ICEAgentReceiveRTCPArgs (outside code): the arguments of RTCP packets
// received by the agent.
package fm.icelink;

import fm.Dynamic;

class ICEAgentReceiveRTCPArgs extends Dynamic
{
    private ICEMediaStream _mediaStream;
    private RTCPPacket[] _packets;

    public ICEMediaStream getMediaStream()
    {
        return _mediaStream;
    }

    public void setMediaStream(ICEMediaStream value)
    {
        _mediaStream = value;
    }

    public RTCPPacket[] getPackets()
    {
        return _packets;
    }

    public void setPackets(RTCPPacket[] value)
    {
        _packets = value;
    }
}
