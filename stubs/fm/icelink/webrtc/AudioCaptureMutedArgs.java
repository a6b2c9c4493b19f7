// Stand-in for the video library's fm.icelink.webrtc.AudioCaptureMutedArgs (outside code): raised when an audio capture provider mutes.
package fm.icelink.webrtc;

public class AudioCaptureMutedArgs
{
}
