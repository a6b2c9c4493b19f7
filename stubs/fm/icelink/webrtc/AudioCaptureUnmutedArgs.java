// Stand-in for the video library's fm.icelink.webrtc.AudioCaptureUnmutedArgs (outside code): raised when an audio capture provider unmutes.
package fm.icelink.webrtc;

public class AudioCaptureUnmutedArgs
{
}
