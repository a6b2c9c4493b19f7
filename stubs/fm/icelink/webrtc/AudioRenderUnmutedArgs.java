// Stand-in for the video library's fm.icelink.webrtc.AudioRenderUnmutedArgs (outside code): raised when an audio render provider unmutes.
package fm.icelink.webrtc;

public class AudioRenderUnmutedArgs
{
}
