// Stand-in for the video library's fm.icelink.webrtc.MediaStreamTrackState (outside code): a track's state, which nothing sets.
package fm.icelink.webrtc;

public enum MediaStreamTrackState
{
}
