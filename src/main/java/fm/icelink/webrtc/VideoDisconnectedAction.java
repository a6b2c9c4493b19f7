/*
 * Ends the track when its video capture provider reports a disconnect, by calling
 * onVideoDisconnected; any exception raised during that teardown is discarded.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

class VideoDisconnectedAction extends SingleAction<VideoCaptureDisconnectedArgs>
{
	final MediaStreamTrack owner;
	final MediaStreamTrack track;

	VideoDisconnectedAction(MediaStreamTrack owner, MediaStreamTrack track)
	{
		this.owner = owner;
		this.track = track;
	}

	public void invoke(VideoCaptureDisconnectedArgs e)
	{
		try
		{
			track.onVideoDisconnected(e);
		}
		catch (Exception ex)
		{
			// Handler errors are ignored.
		}
	}
}
