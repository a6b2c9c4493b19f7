/*
 * Feeds each captured audio frame from the capture provider into the track's onAudioFrameCaptured;
 * an exception while encoding or rendering that frame is discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class AudioFrameCapturedAction extends SingleAction<AudioFrameCapturedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	AudioFrameCapturedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(AudioFrameCapturedArgs e)
	{
		try
		{
			track.onAudioFrameCaptured(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
