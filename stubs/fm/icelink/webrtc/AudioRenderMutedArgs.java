// Stand-in for the video library's fm.icelink.webrtc.AudioRenderMutedArgs (outside code): raised when an audio render provider mutes.
package fm.icelink.webrtc;

public class AudioRenderMutedArgs
{
}
