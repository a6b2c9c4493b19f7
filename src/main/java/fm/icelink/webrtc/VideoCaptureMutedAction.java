/*
 * Forwards a video capture mute event from a capture provider to the track's onVideoCaptureMuted,
 * catching and discarding any exception the handler throws.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class VideoCaptureMutedAction extends SingleAction<VideoCaptureMutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	VideoCaptureMutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(VideoCaptureMutedArgs e)
	{
		try
		{
			track.onVideoCaptureMuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
