/*
 * Forwards a video capture unmute event from a capture provider to the track's
 * onVideoCaptureUnmuted, catching and discarding any exception the handler throws.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class VideoCaptureUnmutedAction extends SingleAction<VideoCaptureUnmutedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	VideoCaptureUnmutedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(VideoCaptureUnmutedArgs e)
	{
		try
		{
			track.onVideoCaptureUnmuted(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
