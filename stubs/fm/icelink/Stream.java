// Stand-in for the video library's fm.icelink.Stream (outside code): a media stream of a conference, its formats and
// encryption settings, and its conversion to and from the ICE agent's media stream.
package fm.icelink;

import fm.IntegerHolder;

import java.util.ArrayList;

public class Stream
{
    JitterBuffer _jitterBuffer;

    private StreamType _type;
    private StreamFormat[] _formats = new StreamFormat[0];
    private EncryptionMode[] _encryptionModes = new EncryptionMode[] { EncryptionMode.Default };
    private EncryptionRole _encryptionRole = EncryptionRole.Default;
    private boolean _offerDtls;
    private RtpMode _rtpMode = RtpMode.Basic;
    private int _jitterBufferDelay;
    private int _maxQueuedPackets;

    public static Stream fromJson(String json)
    {
        return Serializer.deserializeStream(json);
    }

    public static String toJson(Stream stream)
    {
        return Serializer.serializeStream(stream);
    }

    public static String toJsonMultiple(Stream[] streams)
    {
        return Serializer.serializeStreamArray(streams);
    }

    public String toJson()
    {
        return toJson(this);
    }

    /**
     * Called when a link that carries this stream starts; a media stream that sends or receives on links overrides it.
     */
    protected void onLinkInit(Link link)
    {
    }

    /**
     * Called when a link that carries this stream goes down.
     */
    protected void onLinkDown(Link link)
    {
    }

    /**
     * Called for RTCP packets that a link received on this stream; a media stream that handles them overrides it.
     */
    void doRaiseReceiveRTCP(Link link, RTCPPacket[] packets)
    {
    }

    /**
     * Called for each RTP packet that a link received on this stream; a media stream that handles it overrides it.
     */
    void doRaiseReceiveRTP(Link link, RTPPacket packet, StreamFormat format)
    {
    }

    /**
     * The stream that an ICE media stream negotiated.
     */
    static Stream fromICEMediaStream(ICEMediaStream mediaStream)
    {
        Stream stream = new Stream();
        for (StreamType type : StreamType.values())
        {
            if (type.toString().equalsIgnoreCase(mediaStream.getSdpMediaType()))
                stream.setType(type);
        }
        ArrayList<StreamFormat> formats = new ArrayList<StreamFormat>();
        for (ICEMediaFormat mediaFormat : mediaStream.getMediaFormats())
        {
            StreamFormat format = new StreamFormat();
            format.setPayloadType(mediaFormat.getRtpPayloadType());
            format.setEncodingName(mediaFormat.getEncodingName());
            format.setClockRate(mediaFormat.getClockRate());
            format.setEncodingParameters(mediaFormat.getEncodingParameters());
            formats.add(format);
        }
        stream.setFormats(formats.toArray(new StreamFormat[0]));
        stream.setEncryptionModes(mediaStream.getEncryptionModes());
        stream.setEncryptionRole(mediaStream.getEncryptionRole());
        stream.setOfferDtls(mediaStream.getUseDtls());
        stream.setRtpMode(mediaStream.getRtpMode());
        stream.setJitterBufferDelay(mediaStream._jitterBufferDelay);
        stream.setMaxQueuedPackets(mediaStream._maxQueuedPackets);
        return stream;
    }

    /**
     * The ICE media stream for stream; its formats take payload types from rtpPayloadType on, and
     * nextRtpPayloadType receives the first one left unused.
     */
    static ICEMediaStream toICEMediaStream(Stream stream, int rtpPayloadType, IntegerHolder nextRtpPayloadType, TransportAddress[] serverAddresses, int index)
    {
        ArrayList<ICEMediaFormat> mediaFormats = new ArrayList<ICEMediaFormat>();
        for (StreamFormat format : stream.getFormats())
        {
            format.setPayloadType(rtpPayloadType++);
            mediaFormats.add(new ICEMediaFormat(format.getPayloadType(), format.getEncodingName(), format.getClockRate(), format.getEncodingParameters()));
        }
        nextRtpPayloadType.setValue(rtpPayloadType);
        return new ICEMediaStream(serverAddresses, mediaFormats.toArray(new ICEMediaFormat[0]), stream.getType().toString().toLowerCase(),
            stream.getRtpMode(), stream.getEncryptionModes(), stream.getEncryptionRole(), stream.getOfferDtls(), index);
    }

    public StreamType getType()
    {
        return _type;
    }

    public void setType(StreamType value)
    {
        _type = value;
    }

    public StreamFormat[] getFormats()
    {
        return _formats;
    }

    public void setFormats(StreamFormat[] value)
    {
        _formats = value;
    }

    public EncryptionMode[] getEncryptionModes()
    {
        return _encryptionModes;
    }

    public void setEncryptionModes(EncryptionMode[] value)
    {
        _encryptionModes = value;
    }

    public EncryptionRole getEncryptionRole()
    {
        return _encryptionRole;
    }

    public void setEncryptionRole(EncryptionRole value)
    {
        _encryptionRole = value;
    }

    public boolean getOfferDtls()
    {
        return _offerDtls;
    }

    public void setOfferDtls(boolean value)
    {
        _offerDtls = value;
    }

    public RtpMode getRtpMode()
    {
        return _rtpMode;
    }

    public void setRtpMode(RtpMode value)
    {
        _rtpMode = value;
    }

    public int getJitterBufferDelay()
    {
        return _jitterBufferDelay;
    }

    public void setJitterBufferDelay(int value)
    {
        _jitterBufferDelay = value;
    }

    public int getMaxQueuedPackets()
    {
        return _maxQueuedPackets;
    }

    public void setMaxQueuedPackets(int value)
    {
        _maxQueuedPackets = value;
    }
}
