package fm.icelink.webrtc;

import android.app.Activity;
import android.content.Context;

import fm.SingleFunction;

/**
 * Defines default providers used by IceLink.
 */
public class DefaultProviders
{
  /**
   * Set once from the platform when the class loads; forceDesktop and forceMobile overwrite it
   * afterwards.
   */
  private static boolean _isMobile;

  static
  {
    _isMobile = Platform.isAndroid();
  }

  /**
   * Forces the desktop profile to be used.
   */
  public static void forceDesktop()
  {
    _isMobile = false;
  }

  /**
   * Forces the mobile profile to be used.
   */
  public static void forceMobile()
  {
    _isMobile = true;
  }

  /**
   * Gets the default Android context for the application to use.
   * @return The default Android context for the application to use.
   */
  public static Context getAndroidContext()
  {
    return DefaultAndroidProviders.getAndroidContext();
  }

  /// <summary>
  /// Gets the default audio capture provider for the platform.
  /// </summary>
  public static AudioCaptureProvider getAudioCaptureProvider()
  {
    // Chooses by the platform, not by the mobile profile, so forceDesktop and forceMobile do not
    // change which provider is returned.
    if (Platform.isAndroid())
    {
      return DefaultAndroidProviders.getAudioCaptureProvider();
    }
    else
    {
      return new SoundAudioCaptureProvider();
    }
  }

  /// <summary>
  /// Gets the default create audio render provider for the platform.
  /// </summary>
  public static SingleFunction getCreateAudioRenderProvider() {
    // The platform check and provider creation happen on each invoke, not when the function is
    // built; the args are ignored.
    return new SingleFunction<CreateAudioRenderProviderArgs, AudioRenderProvider>() {
      @Override
      public AudioRenderProvider invoke(CreateAudioRenderProviderArgs args) {
        if (Platform.isAndroid()) {
          return DefaultAndroidProviders.getAudioRenderProvider();
        } else {
          return new SoundAudioRenderProvider();
        }
      }
    };
  }

  /**
   * Returns a function that creates a video renderer using the layout scale captured here,
   * checking the platform on each invoke.
   */
  public static SingleFunction getCreateVideoRenderProvider(final LayoutScale layoutScale) {
    return new SingleFunction<CreateVideoRenderProviderArgs, VideoRenderProvider>() {
      @Override
      public VideoRenderProvider invoke(CreateVideoRenderProviderArgs args) {
        if (Platform.isAndroid()) {
          return DefaultAndroidProviders.getVideoRenderProvider(layoutScale);
        }
        else {
          return new PanelVideoRenderProvider(layoutScale);
        }
      }
    };

  }



  /**
   * Gets the default video capture provider for the platform.
   * @param layoutScale The video layout scale.
   * @return The default video capture provider for the platform.
   */
  public static VideoCaptureProvider getVideoCaptureProvider(LayoutScale layoutScale)
  {
    // Off Android no default video capture exists, so null is returned and callers must supply
    // their own capture provider.
    if (Platform.isAndroid())
    {
      return DefaultAndroidProviders.getVideoCaptureProvider(layoutScale);
    }
    else
    {
      return null;
    }
  }

  /**
   * Gets whether the mobile profile is in use.
   * @return Whether the mobile profile is in use.
   */
  public static boolean isMobile()
  {
    return _isMobile;
  }

  /**
   * Sets the current Android activity to be used by the DefaultProviders class.
   *
   * Replaced By: <see cref="fm.icelink.webrtc.DefaultProviders.SetAndroidContext"/>
   * @param activity The current Android activity.
   */
  @Deprecated
  public static void setAndroidActivity(Activity activity)
  {
    // Kept for older callers and forwards unchanged to the Android providers.
    DefaultAndroidProviders.setAndroidActivity(activity);
  }

  /**
   * Sets the default Android context for the application to use.
   * @param context The default Android context for the application to use.
   */
  public static void setAndroidContext(Context context)
  {
    DefaultAndroidProviders.setAndroidContext(context);
  }
}
