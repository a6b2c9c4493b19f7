// Stand-in for the video library's fm.icelink.ICEAgentReceiveRTPArgs (outside code): the arguments of an RTP packet
// received by the agent.
package fm.icelink;

import fm.Dynamic;

class ICEAgentReceiveRTPArgs extends Dynamic
{
    private ICEMediaStream _mediaStream;
    private ICEMediaFormat _mediaFormat;
    private RTPPacket _packet;

    public ICEMediaStream getMediaStream()
    {
        return _mediaStream;
    }

    public void setMediaStream(ICEMediaStream value)
    {
        _mediaStream = value;
    }

    public ICEMediaFormat getMediaFormat()
    {
        return _mediaFormat;
    }

    public void setMediaFormat(ICEMediaFormat value)
    {
        _mediaFormat = value;
    }

    public RTPPacket getPacket()
    {
        return _packet;
    }

    public void setPacket(RTPPacket value)
    {
        _packet = value;
    }
}
