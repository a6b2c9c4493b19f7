// Stand-in for the video library's fm.icelink.webrtc.CreateVideoRenderProviderArgs (outside code): handed to the function that creates a video render provider.
package fm.icelink.webrtc;

public class CreateVideoRenderProviderArgs
{
}
