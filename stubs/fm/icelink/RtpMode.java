// Stand-in for the video library's fm.icelink.RtpMode (outside code): the RTP header mode of a stream.
package fm.icelink;

public enum RtpMode
{
    Basic, Extended
}
