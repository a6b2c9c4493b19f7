// Stand-in for the video library's fm.icelink.ICEPeerRTCPPacketsArgs (outside code): the arguments of RTCP packets
// from the peer.
package fm.icelink;

import fm.Dynamic;

class ICEPeerRTCPPacketsArgs extends Dynamic
{
    private ICECandidate _localCandidate;
    private ICEMediaStream _mediaStream;
    private RTCPPacket[] _packets;
    private TransportAddress _remoteAddress;

    public ICECandidate getLocalCandidate()
    {
        return _localCandidate;
    }

    public void setLocalCandidate(ICECandidate value)
    {
        _localCandidate = value;
    }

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

    public TransportAddress getRemoteAddress()
    {
        return _remoteAddress;
    }

    public void setRemoteAddress(TransportAddress value)
    {
        _remoteAddress = value;
    }
}
