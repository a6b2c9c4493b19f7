package fm.icelink.webrtc;

/**
 * Defines a class used to provide audio frames sent directly by the application.
 */
public class DirectAudioCaptureProvider extends AudioCaptureProvider
{
  /**
   * Initializes a new instance of the <see cref="DirectAudioCaptureProvider"/> class.
   */
  public DirectAudioCaptureProvider()
  {
    super();
  }

  @Override
  public String[] getDeviceNames()
  {
    // A single device name, always equal to the label.
    return new String[] { getLabel() };
  }

  @Override
  public String getLabel()
  {
    return "Direct Audio";
  }

  @Override
  public void initialize(AudioCaptureInitializeArgs args)
  {
  }

  @Override
  public void destroy()
  {
  }

  @Override
  public boolean start()
  {
    // Nothing to open, so starting always reports success.
    return true;
  }

  @Override
  public void stop()
  {
  }

  /**
   * Sends an audio frame for delivery.
   * @param audioBuffer The audio buffer representing the frame.
   */
  public void sendFrame(AudioBuffer audioBuffer)
  {
    // Frames sent while the provider is not running are dropped without error.
    if (super.getIsRunning())
    {
      super.raiseFrame(audioBuffer);
    }
  }

  public void sendFrame(AudioBuffer audioBuffer, String[] deviceNames)
  {
    if (super.getIsRunning())
    {
      super.raiseFrame(audioBuffer, deviceNames);
    }
  }

}
