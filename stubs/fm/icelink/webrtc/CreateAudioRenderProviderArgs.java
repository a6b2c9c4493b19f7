// Stand-in for the video library's fm.icelink.webrtc.CreateAudioRenderProviderArgs (outside code): handed to the function that creates an audio render provider.
package fm.icelink.webrtc;

public class CreateAudioRenderProviderArgs
{
}
