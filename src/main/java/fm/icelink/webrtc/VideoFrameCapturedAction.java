/*
 * Feeds each captured video frame from the capture provider into the track's onVideoFrameCaptured;
 * an exception while encoding or rendering that frame is discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class VideoFrameCapturedAction extends SingleAction<VideoFrameCapturedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	VideoFrameCapturedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(VideoFrameCapturedArgs e)
	{
		try
		{
			track.onVideoFrameCaptured(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
