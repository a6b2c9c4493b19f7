// Stand-in for the video library's fm.icelink.webrtc.LayoutScale (outside code): how a video frame is fitted into its view.
package fm.icelink.webrtc;

public enum LayoutScale
{
    /**
     * The whole frame is shown, keeping its aspect ratio.
     */
    Contain
}
