/*
 * Passes a renderer's audio mute event to the track's onAudioRenderMuted, which sets its
 * render-muted flag; handler exceptions are discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class AudioRenderMutedAction extends SingleAction<AudioRenderMutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	AudioRenderMutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(AudioRenderMutedArgs e)
	{
		try
		{
			track.onAudioRenderMuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
