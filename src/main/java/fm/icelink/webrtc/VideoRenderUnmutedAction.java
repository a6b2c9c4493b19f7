/*
 * Passes a renderer's video unmute event to the track's onVideoRenderUnmuted, which clears its
 * render-muted flag; handler exceptions are discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class VideoRenderUnmutedAction extends SingleAction<VideoRenderUnmutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	VideoRenderUnmutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(VideoRenderUnmutedArgs e)
	{
		try
		{
			track.onVideoRenderUnmuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
