/*
 * Forwards an audio capture unmute event from a capture provider to the track's
 * onAudioCaptureUnmuted, catching and discarding any exception the handler throws.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class AudioCaptureUnmutedAction extends SingleAction<AudioCaptureUnmutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	AudioCaptureUnmutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(AudioCaptureUnmutedArgs e)
	{
		try
		{
			track.onAudioCaptureUnmuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
