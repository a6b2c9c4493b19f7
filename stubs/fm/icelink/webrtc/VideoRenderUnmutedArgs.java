// Stand-in for the video library's fm.icelink.webrtc.VideoRenderUnmutedArgs (outside code): raised when a video render provider unmutes.
package fm.icelink.webrtc;

public class VideoRenderUnmutedArgs
{
    private VideoRenderProvider _renderProvider;

    public void setRenderProvider(VideoRenderProvider value)
    {
        _renderProvider = value;
    }
}
