// Stand-in for the video library's fm.icelink.webrtc.RemoteAudioRenderProvider (outside code): sends the local audio to one link as RTP.
package fm.icelink.webrtc;

import fm.Log;
import fm.icelink.Link;
import fm.icelink.RTCPPacket;
import fm.icelink.RTPPacket;
import fm.icelink.StreamFormat;

class RemoteAudioRenderProvider extends AudioRenderProvider
{
    private Link _link;
    private AudioStream _stream;
    private StreamFormat _format;
    private AudioRegistration _registration;
    private AudioCodec _packetizer;

    public RemoteAudioRenderProvider(Link link, AudioStream stream, StreamFormat format, AudioRegistration registration)
    {
        _link = link;
        _stream = stream;
        _format = format;
        _registration = registration;
        _packetizer = registration.createCodec(link.getPeerId(), link.getPeerState());
    }

    public Link getLink()
    {
        return _link;
    }

    public AudioStream getStream()
    {
        return _stream;
    }

    public AudioRegistration getRegistration()
    {
        return _registration;
    }

    /**
     * Audio RTCP is not queued for the encoders.
     */
    public RTCPPacket[] dequeueRtcpPackets()
    {
        return null;
    }

    /**
     * Sends the frame as encoded for this registration, or as captured when the stream bypasses
     * the codec.
     */
    public void render(AudioBuffer buffer)
    {
        try
        {
            byte[] data = _stream.getBypassCodec() ? buffer.getData() : buffer.getEncodedData(_registration.getKey());
            if (data != null)
            {
                for (RTPPacket packet : _packetizer.packetize(data))
                {
                    _link.sendRTP(_stream, _format, packet);
                }
            }
        }
        catch (Exception ex)
        {
            Log.error("Could not render remote audio frame.", ex);
        }
    }

    public void destroy()
    {
        _packetizer.destroyInternal();
    }
}
