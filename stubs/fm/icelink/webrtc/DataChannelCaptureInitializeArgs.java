// Stand-in for the video library's fm.icelink.webrtc.DataChannelCaptureInitializeArgs (outside code): handed to a data-channel capture provider when it initializes.
package fm.icelink.webrtc;

public class DataChannelCaptureInitializeArgs
{
}
