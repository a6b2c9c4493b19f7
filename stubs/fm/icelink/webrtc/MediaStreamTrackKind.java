// Stand-in for the video library's fm.icelink.webrtc.MediaStreamTrackKind (outside code): whether a track carries audio or video.
package fm.icelink.webrtc;

public enum MediaStreamTrackKind
{
    Audio,
    Video
}
