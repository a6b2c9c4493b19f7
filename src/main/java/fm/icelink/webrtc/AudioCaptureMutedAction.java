/*
 * Forwards an audio capture mute event from a capture provider to the track's onAudioCaptureMuted,
 * catching and discarding any exception the handler throws.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class AudioCaptureMutedAction extends SingleAction<AudioCaptureMutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	AudioCaptureMutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(AudioCaptureMutedArgs e)
	{
		try
		{
			track.onAudioCaptureMuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
