package fm.icelink.webrtc;

import fm.SingleAction;
import fm.SingleFunction;

/**
 * Defines arguments for retrieval of user/application media.
 */
public class GetMediaArgs extends BaseMediaArgs
{
  private AudioCaptureProvider _audioCaptureProvider;
  private VideoCaptureProvider _videoCaptureProvider;
  private LayoutScale _defaultVideoScale;
  private LayoutScale _defaultVideoPreviewScale;

  private SingleFunction _createAudioRenderProvider;
  private SingleFunction _createVideoRenderProvider;
  private SingleAction _onFailure;
  private SingleAction _onSuccess;
  private SingleAction _onComplete;

  /**
   * Initializes a new instance of the <see cref="GetMediaArgs"/> class.
   */
  GetMediaArgs()
  {
    super();

    super.setVideoWidth(320);
    super.setVideoHeight(240);
    super.setVideoFrameRate(15);
    setDefaultVideoScale(LayoutScale.Contain);
    setDefaultVideoPreviewScale(LayoutScale.Contain);
  }

  /**
   * Initializes a new instance of the <see cref="GetMediaArgs"/> class.
   * @param audio Whether to retrieve an audio stream.
   * @param video Whether to retrieve a video stream.
   */
  public GetMediaArgs(boolean audio, boolean video)
  {
    // Runs the defaults first so that only the audio and video flags differ from them.
    this();

    super.setAudio(audio);
    super.setVideo(video);
  }

  /**
   * Gets the audio capture provider.
   */
  public AudioCaptureProvider getAudioCaptureProvider()
  {
    return _audioCaptureProvider;
  }

  /**
   * Gets the audio render provider creator.
   */
  public SingleFunction getCreateAudioRenderProvider()
  {
    return _createAudioRenderProvider;
  }

  /**
   * Gets the video render provider creator.
   */
  public SingleFunction getCreateVideoRenderProvider()
  {
    return _createVideoRenderProvider;
  }

  /**
   * Gets the default video preview scale.
   */
  public LayoutScale getDefaultVideoPreviewScale()
  {
    return _defaultVideoPreviewScale;
  }

  /**
   * Gets the default video scale.
   */
  public LayoutScale getDefaultVideoScale()
  {
    return _defaultVideoScale;
  }

  /**
   * Gets an action delegate that executes when media retrieval completes.
   */
  public SingleAction getOnComplete()
  {
    return _onComplete;
  }

  /**
   * Gets an action delegate that executes when media retrieval fails.
   */
  public SingleAction getOnFailure()
  {
    return _onFailure;
  }

  /**
   * Gets an action delegate that executes when media retrieval succeeds.
   */
  public SingleAction getOnSuccess()
  {
    return _onSuccess;
  }

  /**
   * Gets the video capture provider.
   */
  public VideoCaptureProvider getVideoCaptureProvider()
  {
    return _videoCaptureProvider;
  }

  /**
   * Sets the audio capture provider.
   */
  public void setAudioCaptureProvider(AudioCaptureProvider value)
  {
    _audioCaptureProvider = value;
  }

  /**
   * Sets the audio render provider creator.
   * @param value
   */
  public void setCreateAudioRenderProvider(SingleFunction value) {
    _createAudioRenderProvider = value;
  }

  /**
   * Sets the video render provider creator.
   * @param value
   */
  public void setCreateVideoRenderProvider(SingleFunction value) {
    _createVideoRenderProvider = value;
  }

  /**
   * Sets the default video preview scale.
   */
  public void setDefaultVideoPreviewScale(LayoutScale value)
  {
    _defaultVideoPreviewScale = value;
  }

  /**
   * Sets the default video scale.
   */
  public void setDefaultVideoScale(LayoutScale value)
  {
    _defaultVideoScale = value;
  }

  /**
   * Sets an action delegate that executes when media retrieval completes.
   */
  public void setOnComplete(SingleAction value)
  {
    _onComplete = value;
  }

  /**
   * Sets an action delegate that executes when media retrieval fails.
   */
  public void setOnFailure(SingleAction value)
  {
    _onFailure = value;
  }

  /**
   * Sets an action delegate that executes when media retrieval succeeds.
   */
  public void setOnSuccess(SingleAction value)
  {
    _onSuccess = value;
  }

  /**
   * Sets the video capture provider.
   */
  public void setVideoCaptureProvider(VideoCaptureProvider value)
  {
    _videoCaptureProvider = value;
  }
}
