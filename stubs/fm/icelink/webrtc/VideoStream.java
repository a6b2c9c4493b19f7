// Stand-in for the video library's fm.icelink.webrtc.VideoStream (outside code): a conference's video stream; on each link it sends the local video and shows the remote one.
package fm.icelink.webrtc;

import java.util.ArrayList;

import fm.Delegate;
import fm.EmptyFunction;
import fm.Log;
import fm.SingleAction;
import fm.icelink.Link;
import fm.icelink.RTCPPacket;
import fm.icelink.Stream;
import fm.icelink.StreamFormat;
import fm.icelink.StreamLinkDownArgs;
import fm.icelink.StreamLinkInitArgs;
import fm.icelink.StreamType;

/**
 * Codec registrations live in one class-wide list guarded by the class lock; each stream copies it
 * when constructed, so later registrations reach only streams made afterwards, and formats must
 * line up index by index with that copy. On link init a sender for the first format joins each
 * current local video track, the link gets a remote stream whose capture decodes with one codec
 * per format and whose render comes from the local stream's factory, and then the init handlers
 * run; link down reverses this. sendPLI hand-builds a 12-byte RTCP feedback packet ending in the
 * media SSRC, high byte first.
 */
public class VideoStream extends Stream
{
    private static final String SENDER_KEY = "fm.icelink.webrtc.videoSender";
    private static ArrayList<VideoRegistration> __registrations = new ArrayList<VideoRegistration>();

    /**
     * A preferred codec is offered first. Registering a name again replaces it.
     */
    public static synchronized void registerCodec(String encodingName, EmptyFunction<VideoCodec> createCodec, boolean preferred)
    {
        VideoRegistration registration = new VideoRegistration();
        registration.setEncodingName(encodingName);
        registration.setClockRate(VideoCodec.getCaptureClockRate());
        registration.setCreateCodecCallback(createCodec);
        Registration.register(__registrations, registration, preferred);
    }

    private LocalMediaStream _localStream;
    private boolean _bypassCodec;
    private VideoRegistration[] _registrations;
    private SingleAction<StreamLinkInitArgs> _onLinkInit;
    private SingleAction<StreamLinkDownArgs> _onLinkDown;

    /**
     * Offers one format per codec registered so far.
     */
    public VideoStream(LocalMediaStream localStream, boolean bypassCodec)
    {
        _localStream = localStream;
        _bypassCodec = bypassCodec;
        synchronized (VideoStream.class)
        {
            _registrations = __registrations.toArray(new VideoRegistration[0]);
        }
        setType(StreamType.Video);
        setFormats(Registration.createFormats(_registrations));
    }

    public boolean getBypassCodec()
    {
        return _bypassCodec;
    }

    /**
     * The local video track gets a render that sends to the link with the first format. The
     * link's remote stream gets a track whose capture decodes the link's RTP, rendered by a
     * render provider from the local stream; its control is the remote video view.
     */
    @Override
    protected void onLinkInit(Link link)
    {
        StreamFormat[] formats = getFormats();
        RemoteVideoRenderProvider sender = null;
        if (formats.length > 0)
        {
            sender = new RemoteVideoRenderProvider(link, this, formats[0], _registrations[0]);
            for (MediaStreamTrack track : _localStream.getVideoTracks())
            {
                track.addVideoRender(sender);
            }
            link.setDynamicValue(SENDER_KEY, sender);
        }

        VideoCodec[] decoders = new VideoCodec[formats.length];
        for (int i = 0; i < formats.length; i++)
        {
            decoders[i] = _registrations[i].createCodec(link.getPeerId(), link.getPeerState());
            decoders[i].setPayloadType(formats[i].getPayloadType());
        }
        RemoteVideoCaptureProvider capture = new RemoteVideoCaptureProvider(link, this, this, decoders, sender);
        MediaStreamTrack track = MediaStreamTrack.fromVideoCapture(capture, false);
        MediaStream remoteStream = new MediaStream();
        remoteStream.addVideoTrack(track);
        LinkExtensions.setRemoteStream(link, remoteStream);

        VideoRenderProvider render = null;
        if (_localStream.getCreateVideoRenderProvider() != null)
        {
            render = (VideoRenderProvider)_localStream.getCreateVideoRenderProvider().invoke(new CreateVideoRenderProviderArgs());
        }
        if (render != null)
        {
            VideoRenderInitializeArgs renderArgs = new VideoRenderInitializeArgs();
            renderArgs.setLocalStream(_localStream);
            renderArgs.setRemoteStream(remoteStream);
            renderArgs.setClockRate(VideoCodec.getCaptureClockRate());
            render.initializeInternal(renderArgs);
            track.addVideoRender(render);
            LinkExtensions.setRemoteVideoControl(link, render.getControl());
        }
        capture.initializeInternal(new VideoCaptureInitializeArgs());
        capture.startInternal();

        SingleAction<StreamLinkInitArgs> onLinkInit = _onLinkInit;
        if (onLinkInit != null)
        {
            StreamLinkInitArgs args = new StreamLinkInitArgs();
            args.setLink(link);
            args.setPeerId(link.getPeerId());
            onLinkInit.invoke(args);
        }
    }

    /**
     * Stops sending to the link and ends its remote stream, which destroys the decoders and the
     * remote video render.
     */
    @Override
    protected void onLinkDown(Link link)
    {
        RemoteVideoRenderProvider sender = (RemoteVideoRenderProvider)link.getDynamicValue(SENDER_KEY);
        if (sender != null)
        {
            for (MediaStreamTrack track : _localStream.getVideoTracks())
            {
                track.removeVideoRender(sender);
            }
            sender.destroyInternal();
        }
        MediaStream remoteStream = LinkExtensions.getRemoteStream(link);
        if (remoteStream != null)
        {
            remoteStream.end();
        }

        SingleAction<StreamLinkDownArgs> onLinkDown = _onLinkDown;
        if (onLinkDown != null)
        {
            StreamLinkDownArgs args = new StreamLinkDownArgs();
            args.setPeerId(link.getPeerId());
            onLinkDown.invoke(args);
        }
    }

    /**
     * Asks the peer for a key frame with an RTCP picture loss indication (RFC 4585).
     */
    void sendPLI(Link link, Stream negotiatedStream, int payloadType, long synchronizationSource, String reason)
    {
        Log.debugFormat("Sending PLI: {0}", new String[] { reason });
        byte[] pli = new byte[] { (byte)0x81, (byte)206, 0, 2, 0, 0, 0, 0,
            (byte)(synchronizationSource >> 24), (byte)(synchronizationSource >> 16), (byte)(synchronizationSource >> 8), (byte)synchronizationSource };
        link.sendRTCP(negotiatedStream, RTCPPacket.parseBytes(pli));
    }

    public void addOnLinkInit(SingleAction<StreamLinkInitArgs> value)
    {
        _onLinkInit = (SingleAction<StreamLinkInitArgs>)Delegate.combine(_onLinkInit, value);
    }

    public void removeOnLinkInit(SingleAction<StreamLinkInitArgs> value)
    {
        _onLinkInit = (SingleAction<StreamLinkInitArgs>)Delegate.remove(_onLinkInit, value);
    }

    public void addOnLinkDown(SingleAction<StreamLinkDownArgs> value)
    {
        _onLinkDown = (SingleAction<StreamLinkDownArgs>)Delegate.combine(_onLinkDown, value);
    }

    public void removeOnLinkDown(SingleAction<StreamLinkDownArgs> value)
    {
        _onLinkDown = (SingleAction<StreamLinkDownArgs>)Delegate.remove(_onLinkDown, value);
    }
}
