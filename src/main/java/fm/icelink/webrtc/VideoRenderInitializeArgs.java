package fm.icelink.webrtc;

import fm.Serializable;

/**
 * Arguments for initializing a video render provider.
 */
public class VideoRenderInitializeArgs extends Serializable
{
    public VideoRenderInitializeArgs()
    {
    }

    /**
     * Converts the serialized JSON string into
     * a VideoRenderInitializeArgs object.
     */
    public static fm.icelink.webrtc.VideoRenderInitializeArgs fromJson(String value)
    {
        // Both parsing and writing are handed to Serializer.
        return Serializer.deserializeVideoRenderInitializeArgs(value);
    }

    /**
     * Serializes the specified VideoRenderInitializeArgs
     * object to JSON.
     */
    public static String toJson(fm.icelink.webrtc.VideoRenderInitializeArgs value)
    {
        return Serializer.serializeVideoRenderInitializeArgs(value);
    }

    /**
     * The render provider copies the clock rate once in its initializeInternal, so changing it
     * afterwards has no effect there.
     */
    private int _clockRate;

    public int getClockRate()
    {
        return _clockRate;
    }

    private LocalMediaStream _localStream;

    public LocalMediaStream getLocalStream()
    {
        return _localStream;
    }

    private MediaStream _remoteStream;

    public MediaStream getRemoteStream()
    {
        return _remoteStream;
    }

    public void setClockRate(final int value)
    {
        _clockRate = value;
    }

    public void setLocalStream(final LocalMediaStream value)
    {
        _localStream = value;
    }

    public void setRemoteStream(final MediaStream value)
    {
        _remoteStream = value;
    }

    /**
     * Serializes the initialize args into 
     * a JSON string.
     */
    public String toJson()
    {
        // Instance form of the static toJson.
        return toJson(this);
    }
}
