// Stand-in for the video library's fm.icelink.webrtc.LinkExtensions (outside code): the remote media that the streams keep on each link.
package fm.icelink.webrtc;

import fm.icelink.Link;

public class LinkExtensions
{
    private static final String REMOTE_STREAM_KEY = "fm.icelink.webrtc.remoteStream";
    private static final String REMOTE_VIDEO_CONTROL_KEY = "fm.icelink.webrtc.remoteVideoControl";

    public static MediaStream getRemoteStream(Link link)
    {
        return (MediaStream)link.getDynamicValue(REMOTE_STREAM_KEY);
    }

    static void setRemoteStream(Link link, MediaStream value)
    {
        link.setDynamicValue(REMOTE_STREAM_KEY, value);
    }

    /**
     * The view that shows the peer's video, as the local stream's render provider made it.
     */
    public static Object getRemoteVideoControl(Link link)
    {
        return link.getDynamicValue(REMOTE_VIDEO_CONTROL_KEY);
    }

    static void setRemoteVideoControl(Link link, Object value)
    {
        link.setDynamicValue(REMOTE_VIDEO_CONTROL_KEY, value);
    }
}
