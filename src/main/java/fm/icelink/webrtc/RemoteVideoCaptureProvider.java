/*
 * Turns RTP and RTCP packets arriving on a link into local video frames for one remote peer.
 * start() subscribes two stored handlers to the link's receive events and stop() removes those
 * same instances, so start must run before stop. Each video RTP packet is matched to a codec by
 * its payload type, depacketized, then either decoded or passed through raw when the stream
 * bypasses codecs. When decoding yields no frame and the decoder wants a keyframe, a PLI is sent
 * back. RTCP packets go to the codecs while unmuted and are always queued on the paired render
 * provider.
 */
package fm.icelink.webrtc;

import fm.ByteExtensions;
import fm.HashMapExtensions;
import fm.Holder;
import fm.IntegerExtensions;
import fm.Log;
import fm.SingleAction;
import fm.StringExtensions;
import fm.icelink.Link;
import fm.icelink.LinkReceiveRTCPArgs;
import fm.icelink.LinkReceiveRTPArgs;
import fm.icelink.Stream;
import fm.icelink.StreamType;

import java.util.ArrayList;
import java.util.HashMap;

class RemoteVideoCaptureProvider  extends VideoCaptureProvider
{
    
    public RemoteVideoCaptureProvider(Link link, Stream negotiatedStream, VideoStream stream, VideoCodec[] codecs, RemoteVideoRenderProvider renderProvider)
    {
        setLink(link);
        setNegotiatedStream(negotiatedStream);
        setStream(stream);
        setCodecs(codecs);
        setRenderProvider(renderProvider);
        
        // Codecs are indexed by the string form of their payload type, so a later codec with the
        // same payload type replaces an earlier one.
        for (VideoCodec codec : codecs)
        {
            HashMapExtensions.getItem(_codecHash).put(IntegerExtensions.toString(codec.getPayloadType()), codec);
        }
        
        // Handlers are kept in fields because stop() must pass the identical instances to the
        // remove calls. Exceptions are discarded here so a failure never reaches the link's event
        // dispatch.
        _onLinkReceiveRTPEvent = new SingleAction<LinkReceiveRTPArgs>() { public void invoke(LinkReceiveRTPArgs args){ try { onLinkReceiveRTP(args); } catch (Exception ex) {} } };
        _onLinkReceiveRTCPEvent = new SingleAction<LinkReceiveRTCPArgs>() { public void invoke(LinkReceiveRTCPArgs args){ try { onLinkReceiveRTCP(args); } catch (Exception ex) {} } };
    }
    
    final void onLinkReceiveRTCP(LinkReceiveRTCPArgs args)
    {
        try
        {
            StreamType type = args.getStream().getType();
            // Null-safe check: a null type is compared by reference instead of calling equals on
            // it.
            if (type == null ? type == StreamType.Video : type.equals(StreamType.Video))
            {
                // Muting stops only codec RTCP processing. The render provider below still
                // receives the packets.
                if (! super.getIsMuted())
                {
                    for (VideoCodec codec : getCodecs())
                    {
                        codec.processRTCP(args.getPackets());
                    }
                }
                
                if (getRenderProvider() != null)
                {
                    // Packets are queued here and taken out later by the render provider's
                    // dequeueRtcpPackets.
                    getRenderProvider().enqueueRtcpPackets(args.getPackets());
                }
            }
        }
        catch (Exception ex)
        {
            Log.error("Could not capture remote video RTCP frame.", ex);
        }
    }
    
    final void onLinkReceiveRTP(LinkReceiveRTPArgs args)
    {
        try
        {
            StreamType type = args.getStream().getType();
            if (! super.getIsMuted() &&
                (type == null ? type == StreamType.Video : type.equals(StreamType.Video)))
            {
                Holder<VideoCodec> codecHolder = new Holder<VideoCodec>(null);
                // The lookup key is the string form of the packet's payload type. When no codec is
                // registered for it, decode is false and the packet is ignored.
                boolean decode = HashMapExtensions.tryGetValue(_codecHash, ByteExtensions.toString(args.getPacket().getPayloadType()), codecHolder);
                VideoCodec codec = codecHolder.getValue();
                
                if (decode)
                {
                    // A null result produces no frame from this packet.
                    byte[] data = codec.depacketize(args.getPacket());

                    if (data != null)
                    {
                        if (getStream().getBypassCodec())
                        {
                            // In bypass mode the depacketized bytes are raised as a single plane
                            // with width and height given as 0, skipping the decoder.
                            super.raiseFrame(new VideoBuffer(0, 0, new VideoPlane(data)));
                        }
                        else
                        {
                            VideoBuffer frame = codec.decodeInternal(data);
                            if (frame != null)
                            {
                                super.raiseFrame(frame);
                            }
                            else if (codec.decoderNeedsKeyFrame())
                            {
                                // Send PLI packet.
                                getStream().sendPLI(getLink(), getNegotiatedStream(), args.getPacket().getPayloadType(), args.getPacket().getSynchronizationSource(), "Decoder needs keyframe.");
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Log.error("Could not capture remote video frame.", ex);
        }
    }
    
    private VideoCodec[] _codecs;
    private Link _link;
    private Stream _negotiatedStream;
    private VideoStream _stream;
    private RemoteVideoRenderProvider _renderProvider;
    
    /**
     * Maps payload type strings to codecs. It is filled once in the constructor and only read
     * afterwards.
     */
    private HashMap _codecHash = new HashMap();
    private SingleAction<LinkReceiveRTPArgs> _onLinkReceiveRTPEvent;
    private SingleAction<LinkReceiveRTCPArgs> _onLinkReceiveRTCPEvent;
    
    private void setCodecs(VideoCodec[] value) { _codecs = value; }
    private void setLink(Link value) { _link = value; }
    private void setNegotiatedStream(Stream value) { _negotiatedStream = value; }
    private void setRenderProvider(RemoteVideoRenderProvider value) { _renderProvider = value; }
    private void setStream(VideoStream value) { _stream = value; }
    
    public void destroy()
    {
        // Each codec is destroyed in its own try block, so one failure is logged and the remaining
        // codecs are still destroyed.
        for (VideoCodec codec : getCodecs())
        {
            Log.infoFormat("Destroying video decoder: {0}", new String[] { codec.getKey() });
            try
            {
                codec.destroyInternal();
            }
            catch (Exception ex)
            {
                Log.error(StringExtensions.format("Could not destroy video decoder: {0}", codec.getKey()), ex);
            }
        }
    }
    
    public VideoCodec[] getCodecs() { return _codecs; }
    public String[] getDeviceNames()
    {
        // Without a link there are no devices. Otherwise the single device name is the peer id.
        return this.getLink() == null ? new String[0] : new String[] { this.getLink().getPeerId() };
    }
    public int getFrontDeviceNumber() { return 0; }
    public String getLabel()
    {
        ArrayList<String> codecNames = new ArrayList<String>();
        for (VideoCodec codec : getCodecs())
        {
            codecNames.add(codec.getEncodingName());
        }
        // The label joins the encoding names of every codec, for example "Remote Video Capture
        // (VP8, H264)" for two codecs.
        return StringExtensions.format("Remote Video Capture ({0})", StringExtensions.join(", ", codecNames.toArray(new String[0])));
    }
    public Link getLink() { return _link; }
    public Stream getNegotiatedStream() { return _negotiatedStream; }
    
    public Object getPreviewControl() { return null; }
    
    public int getRearDeviceNumber() { return 0; }
    public RemoteVideoRenderProvider getRenderProvider() { return _renderProvider; }
    public VideoStream getStream() { return _stream; }
    
    public void initialize(VideoCaptureInitializeArgs args)
    {
    }
    
    public boolean start()
    {
        // getLink() must be non-null here. Calling start twice registers the handlers twice.
        getLink().addOnReceiveRTP(_onLinkReceiveRTPEvent);
        getLink().addOnReceiveRTCP(_onLinkReceiveRTCPEvent);
        
        return true;
    }
    
    public void stop()
    {
        getLink().removeOnReceiveRTP(_onLinkReceiveRTPEvent);
        getLink().removeOnReceiveRTCP(_onLinkReceiveRTCPEvent);
    }
}
