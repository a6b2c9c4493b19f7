// Stand-in for the video library's fm.icelink.webrtc.MediaStream (outside code): a set of audio and video tracks with their mute state and events.
package fm.icelink.webrtc;

import java.util.ArrayList;

import fm.Delegate;
import fm.DoubleAction;
import fm.SingleAction;

public class MediaStream
{
    private ArrayList<MediaStreamTrack> _audioTracks = new ArrayList<MediaStreamTrack>();
    private ArrayList<MediaStreamTrack> _videoTracks = new ArrayList<MediaStreamTrack>();
    private boolean _audioIsMuted;
    private boolean _videoIsMuted;

    private DoubleAction<MediaStream, AudioFrameCapturedArgs> _onAudioCaptured;
    private SingleAction<MediaStream> _onAudioMuted;
    private SingleAction<MediaStream> _onAudioUnmuted;
    private SingleAction<MediaStream> _onVideoMuted;
    private SingleAction<MediaStream> _onVideoUnmuted;

    /**
     * The track's captured frames are raised again by this stream with the stream as sender.
     */
    synchronized void addAudioTrack(MediaStreamTrack track)
    {
        _audioTracks.add(track);
        track.addOnAudioCaptured(new DoubleAction<MediaStreamTrack, AudioFrameCapturedArgs>() {
            public void invoke(MediaStreamTrack sender, AudioFrameCapturedArgs args)
            {
                DoubleAction<MediaStream, AudioFrameCapturedArgs> onAudioCaptured = _onAudioCaptured;
                if (onAudioCaptured != null)
                {
                    onAudioCaptured.invoke(MediaStream.this, args);
                }
            }
        });
    }

    synchronized void addVideoTrack(MediaStreamTrack track)
    {
        _videoTracks.add(track);
    }

    synchronized MediaStreamTrack[] getAudioTracks()
    {
        return _audioTracks.toArray(new MediaStreamTrack[0]);
    }

    synchronized MediaStreamTrack[] getVideoTracks()
    {
        return _videoTracks.toArray(new MediaStreamTrack[0]);
    }

    /**
     * Ends every track; their providers are stopped and destroyed.
     */
    void end()
    {
        for (MediaStreamTrack track : getAudioTracks())
        {
            track.end();
        }
        for (MediaStreamTrack track : getVideoTracks())
        {
            track.end();
        }
    }

    public boolean getAudioIsMuted()
    {
        return _audioIsMuted;
    }

    public boolean getVideoIsMuted()
    {
        return _videoIsMuted;
    }

    public void setAudioIsMuted(boolean value)
    {
        setMuted(true, value);
    }

    public void setVideoIsMuted(boolean value)
    {
        setMuted(false, value);
    }

    public boolean muteAudio()
    {
        return setMuted(true, true);
    }

    public boolean unmuteAudio()
    {
        return setMuted(true, false);
    }

    public boolean muteVideo()
    {
        return setMuted(false, true);
    }

    /**
     * A local track mutes its capture, a remote one its renders. Only a change raises the event;
     * asking for the current state returns false.
     */
    private boolean setMuted(boolean audio, boolean mute)
    {
        synchronized (this)
        {
            if ((audio ? _audioIsMuted : _videoIsMuted) == mute)
            {
                return false;
            }
            if (audio)
            {
                _audioIsMuted = mute;
            }
            else
            {
                _videoIsMuted = mute;
            }
        }
        for (MediaStreamTrack track : audio ? getAudioTracks() : getVideoTracks())
        {
            if (track.getLocal())
            {
                if (mute) track.muteCapture(); else track.unmuteCapture();
            }
            else
            {
                if (mute) track.muteRender(); else track.unmuteRender();
            }
        }
        SingleAction<MediaStream> handler = audio ? (mute ? _onAudioMuted : _onAudioUnmuted) : (mute ? _onVideoMuted : _onVideoUnmuted);
        if (handler != null)
        {
            handler.invoke(this);
        }
        return true;
    }

    public void addOnAudioCaptured(DoubleAction<MediaStream, AudioFrameCapturedArgs> value)
    {
        _onAudioCaptured = (DoubleAction<MediaStream, AudioFrameCapturedArgs>)Delegate.combine(_onAudioCaptured, value);
    }

    public void addOnAudioMuted(SingleAction<MediaStream> value)
    {
        _onAudioMuted = (SingleAction<MediaStream>)Delegate.combine(_onAudioMuted, value);
    }

    public void addOnAudioUnmuted(SingleAction<MediaStream> value)
    {
        _onAudioUnmuted = (SingleAction<MediaStream>)Delegate.combine(_onAudioUnmuted, value);
    }

    public void addOnVideoMuted(SingleAction<MediaStream> value)
    {
        _onVideoMuted = (SingleAction<MediaStream>)Delegate.combine(_onVideoMuted, value);
    }

    public void addOnVideoUnmuted(SingleAction<MediaStream> value)
    {
        _onVideoUnmuted = (SingleAction<MediaStream>)Delegate.combine(_onVideoUnmuted, value);
    }
}
