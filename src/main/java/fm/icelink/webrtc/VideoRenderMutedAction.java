/*
 * Passes a renderer's video mute event to the track's onVideoRenderMuted, which sets its
 * render-muted flag; handler exceptions are discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class VideoRenderMutedAction extends SingleAction<VideoRenderMutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	VideoRenderMutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(VideoRenderMutedArgs e)
	{
		try
		{
			track.onVideoRenderMuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
