// Stand-in for the video library's fm.icelink.webrtc.CaptureProvider (outside code): the base of the capture providers.
package fm.icelink.webrtc;

public abstract class CaptureProvider
{
}
