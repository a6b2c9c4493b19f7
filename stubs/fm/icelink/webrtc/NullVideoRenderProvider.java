// Stand-in for the video library's fm.icelink.webrtc.NullVideoRenderProvider (outside code): a video render that discards what it gets.
package fm.icelink.webrtc;

public class NullVideoRenderProvider extends VideoRenderProvider
{
    public Object getControl()
    {
        return null;
    }

    public void initialize(VideoRenderInitializeArgs args)
    {
    }

    public void render(VideoBuffer buffer)
    {
    }

    public void destroy()
    {
    }
}
