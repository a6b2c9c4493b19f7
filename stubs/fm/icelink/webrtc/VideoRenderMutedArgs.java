// Stand-in for the video library's fm.icelink.webrtc.VideoRenderMutedArgs (outside code): raised when a video render provider mutes.
package fm.icelink.webrtc;

public class VideoRenderMutedArgs
{
    private VideoRenderProvider _renderProvider;

    public void setRenderProvider(VideoRenderProvider value)
    {
        _renderProvider = value;
    }
}
