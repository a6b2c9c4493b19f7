/*
 * Passes a renderer's audio unmute event to the track's onAudioRenderUnmuted, which clears its
 * render-muted flag; handler exceptions are discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class AudioRenderUnmutedAction extends SingleAction<AudioRenderUnmutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	AudioRenderUnmutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(AudioRenderUnmutedArgs e)
	{
		try
		{
			track.onAudioRenderUnmuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
