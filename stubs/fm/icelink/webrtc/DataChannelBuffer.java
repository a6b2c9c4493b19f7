// Stand-in for the video library's fm.icelink.webrtc.DataChannelBuffer (outside code): a data-channel message.
package fm.icelink.webrtc;

public class DataChannelBuffer
{
}
