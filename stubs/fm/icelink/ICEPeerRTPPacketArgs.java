// Stand-in for the video library's fm.icelink.ICEPeerRTPPacketArgs (outside code): the arguments of an RTP packet
// from the peer.
package fm.icelink;

import fm.Dynamic;

class ICEPeerRTPPacketArgs extends Dynamic
{
    private ICECandidate _localCandidate;
    private ICEMediaFormat _mediaFormat;
    private ICEMediaStream _mediaStream;
    private RTPPacket _packet;
    private TransportAddress _remoteAddress;

    public ICECandidate getLocalCandidate()
    {
        return _localCandidate;
    }

    public void setLocalCandidate(ICECandidate value)
    {
        _localCandidate = value;
    }

    public ICEMediaFormat getMediaFormat()
    {
        return _mediaFormat;
    }

    public void setMediaFormat(ICEMediaFormat value)
    {
        _mediaFormat = value;
    }

    public ICEMediaStream getMediaStream()
    {
        return _mediaStream;
    }

    public void setMediaStream(ICEMediaStream value)
    {
        _mediaStream = value;
    }

    public RTPPacket getPacket()
    {
        return _packet;
    }

    public void setPacket(RTPPacket value)
    {
        _packet = value;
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
