/*
 * Sends local video frames to a remote peer over a link. Each frame passed to render is reduced to
 * bytes: raw plane data when the stream bypasses codecs, otherwise the frame's encoded data for
 * this registration's key. The bytes are packetized by a codec created from the registration,
 * optionally shuffled or thinned by a drop probability, and each packet is sent with the stream
 * and format. A lock-guarded queue also holds RTCP packets that the capture side enqueues and a
 * consumer later drains in one batch.
 */
package fm.icelink.webrtc;

import fm.ArrayListExtensions;
import fm.Log;
import fm.MathAssistant;
import fm.StringExtensions;
import fm.icelink.Link;
import fm.icelink.RTCPPacket;
import fm.icelink.RTPPacket;
import fm.icelink.StreamFormat;

import java.util.ArrayList;

class RemoteVideoRenderProvider  extends VideoRenderProvider
{
    
    public RemoteVideoRenderProvider(Link link, VideoStream stream, StreamFormat format, VideoRegistration packetizerRegistration)
    {
        setLink(link);
        setStream(stream);
        setFormat(format);
        setRegistration(packetizerRegistration);
        
        Log.infoFormat("Creating video packetizer: {0}", new String[] { packetizerRegistration.getKey() });
        try
        {
            // If creation fails, the error is only logged and _packetizer stays null. render then
            // sends nothing and destroy skips the packetizer.
            _packetizer = packetizerRegistration.createCodec(link.getPeerId(), link.getPeerState());
        }
        catch (Exception ex)
        {
            Log.error(StringExtensions.format("Could not create video packetizer: {0}", packetizerRegistration.getKey()), ex);
        }
    }
    
    private VideoCodec _packetizer;
    private StreamFormat _format;
    private Link _link;
    private boolean _randomizePacketOrder;
    /**
     * A percentage from 0 to 100. Zero disables the per-packet drop path in render.
     */
    private int __dropPacketProbability = 0;
    private VideoRegistration _registration;
    private VideoStream _stream;
    
    /**
     * Holds RTCP packets from enqueueRtcpPackets until the next dequeueRtcpPackets. All access
     * goes through _rtcpPacketsLock.
     */
    private ArrayList _rtcpPackets = new ArrayList();
    private Object _rtcpPacketsLock = new Object();
    
    private void setFormat(StreamFormat value) { _format = value; }
    private void setLink(Link value) { _link = value; }
    private void setRegistration(VideoRegistration value) { _registration = value; }
    private void setStream(VideoStream value) { _stream = value; }
    
    public RTCPPacket[] dequeueRtcpPackets()
    {
        synchronized (_rtcpPacketsLock)
        {
            // Copying and clearing under one lock means a concurrent enqueue lands either in this
            // batch or the next, never lost or returned twice. An empty queue yields an empty
            // array.
            RTCPPacket[] remoteRtcpPackets = (RTCPPacket[])_rtcpPackets.toArray(new RTCPPacket[0]);
            _rtcpPackets.clear();
            return remoteRtcpPackets;
        }
    }
    
    public void destroy()
    {
        if (_packetizer != null)
        {
            Log.infoFormat("Destroying video packetizer: {0}", new String[] { _packetizer.getKey() });
            try
            {
                _packetizer.destroyInternal();
            }
            catch (Exception ex)
            {
                Log.error(StringExtensions.format("Could not destroy video packetizer: {0}", _packetizer.getKey()), ex);
            }
        }
    }
    
    public void enqueueRtcpPackets(RTCPPacket[] remoteRtcpPackets)
    {
        synchronized (_rtcpPacketsLock)
        {
            ArrayListExtensions.addRange(_rtcpPackets, remoteRtcpPackets);
        }
    }
    
    public Object getControl() { return null; }
    public int getDropPacketProbability() { return __dropPacketProbability; }
    public StreamFormat getFormat() { return _format; }
    public Link getLink() { return _link; }
    public boolean getRandomizePacketOrder() { return _randomizePacketOrder; }
    public VideoRegistration getRegistration() { return _registration; }
    public VideoStream getStream() { return _stream; }
    
    public void initialize(VideoRenderInitializeArgs args)
    {
    }
    
    public void render(VideoBuffer frame)
    {
        try
        {
            if (! super.getIsMuted())
            {
                // In bypass mode the frame's plane holds the bytes already; otherwise encoded data
                // is looked up by the registration key and may be null, in which case nothing is
                // sent.
                byte[] data = getStream().getBypassCodec() ? frame.getPlane().getData() : frame.getEncodedData(getRegistration().getKey());
                
                if (data != null && _packetizer != null)
                {
                    RTPPacket[] packets = _packetizer.packetize(data);
                    
                    if (packets != null)
                    {
                        if (getRandomizePacketOrder())
                        {
                            // The packet array is reordered before sending, so the receiver sees
                            // packets out of sequence.
                            super.randomizePackets(packets);
                        }
                        
                        if (getDropPacketProbability() > 0)
                        {
                            for (RTPPacket packet : packets)
                            {
                                // Dropping is decided separately for each packet. At probability
                                // 100 every packet may be discarded, leaving a frame with gaps.
                                if (! super.shouldDropPacket(getDropPacketProbability()))
                                {
                                    getLink().sendRTP(getStream(), getFormat(), packet);
                                }
                            }
                        }
                        else
                        {
                            for (RTPPacket packet : packets)
                            {
                                getLink().sendRTP(getStream(), getFormat(), packet);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Log.error("Could not render remote video frame.", ex);
        }
    }
    
    /**
     * Clamps the value to 0..100. For example, 150 becomes 100 and -5 becomes 0.
     */
    public void setDropPacketProbability(int value) { __dropPacketProbability = MathAssistant.max(MathAssistant.min(value, 100), 0); }
    public void setRandomizePacketOrder(boolean value) { _randomizePacketOrder = value; }
}
