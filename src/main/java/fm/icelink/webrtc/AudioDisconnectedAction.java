/*
 * Ends the track when its audio capture provider reports a disconnect, by calling
 * onAudioDisconnected; any exception raised during that teardown is discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class AudioDisconnectedAction extends SingleAction<AudioCaptureDisconnectedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	AudioDisconnectedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(AudioCaptureDisconnectedArgs e)
	{
		try
		{
			track.onAudioDisconnected(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
