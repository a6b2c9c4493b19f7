package fm.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Locale;

/**
* Android video capture provider.
*/
public class AndroidCapturer
{

  /**
  * Creates a new capture provider.
  * @param activity Current application context.
  * @param preferredSize Preferred display scale.
  * @param display View used to display the camera preview.
  */
  @SuppressWarnings("deprecation")
  public AndroidCapturer( Context activity, Scale preferredSize, TextureView display )
  {

    // Any failure here, including the permission check, is rethrown unchecked through sneakyThrow,
    // so callers see the original exception type without a throws clause.
    try
    {

      // Verify permissions.
      if( activity != null )
      {
        if( activity.checkCallingOrSelfPermission( android.Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED )
        {
          throw new Exception( "Video capture permission has not been granted. Please add " + android.Manifest.permission.CAMERA + " to your application manifest.");
        }
      }
      // Reattach the camera to the preview whenever the view is attached again.
      display.addOnAttachStateChangeListener( new View.OnAttachStateChangeListener()
        {
          // The camera is handed back to the preview only when both exist; a detach does nothing,
          // so the camera stays open while the view is off screen.
          public void onViewAttachedToWindow( View v )
          {
            if( AndroidCapturer.this.preview != null && AndroidCapturer.this.camera != null )
            {
              AndroidCapturer.this.preview.setCamera( AndroidCapturer.this.camera );
            }
          }
          public void onViewDetachedFromWindow( View v ) { }
        } );
      
      // Create preview used to manipulate camera.
      this.preview = new AndroidPreview( activity.getApplicationContext(), preferredSize, display );

      // Make sure the default display rotation is accurately set.
      this.defaultDisplay = ( (WindowManager)activity.getApplicationContext().getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
      // lastRotation starts at -1, so this first call always computes rotations; no camera is open
      // yet, so cameraOrientation and cameraFacing are still 0 here.
      this.setRotation( this.defaultDisplay );

      // Create event listener to watch for rotation changes.
      this.orientationEventListener = new OrientationEventListener( activity.getApplicationContext(), SensorManager.SENSOR_DELAY_NORMAL )
        {
          @Override
          public void onOrientationChanged( int orientation )
          { 
            // Every sensor change calls setRotation, but it does real work only when the display's
            // reported rotation differs from the last one seen.
            AndroidCapturer.this.setRotation( AndroidCapturer.this.defaultDisplay );
          }
        };
        
    }
    catch( Throwable e )
    {
      throw sneakyThrow( e );
    }

  }


  private int _desiredDeviceNumber;
  private int _desiredFrameRate;
  private int _desiredHeight;
  private int _desiredWidth;
  private int _deviceNumber;
  private boolean _isMuted;
  private boolean _isPreviewMuted;
  private String _label;


  Camera camera = null;
  float desiredFrameDuration = 0;
  long lastTimestamp = -1;

  boolean threadActive = false;
  boolean threadStopped = true;
  Thread thread;
  Object threadLock = new Object();
  byte[] threadData = null;
  volatile int captureWidth;
  volatile int captureHeight;
  AndroidPreview preview = null;

  private int cameraRotate = 0;
  int bufferRotate = 0;
  private int cameraOrientation = 0;
  private int cameraFacing = 0;
  private int lastRotation = -1;

  Display defaultDisplay;
  private OrientationEventListener orientationEventListener;

  /**
  * Attempts to find the correct camera device to use.
  */
  private int getCameraDeviceNumber()
  {

    // Obtain camera information.
    int numCameras = Camera.getNumberOfCameras();
    Camera.CameraInfo info = new Camera.CameraInfo();
    int result = 0;

    // Honor preferences, first.
    if( this.getDesiredDeviceNumber() != -1 )
    {
      for( int i = 0; i < numCameras; i++ )
      {
        if( i == this.getDesiredDeviceNumber() )
        {
          result = i;
          break;
        }
      }
    }
    else
    {
      // Then attempt to find the front-facing camera.
      for( int i = 0; i < numCameras; i++ )
      {
        Camera.getCameraInfo( i, info );
        if( info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT )
        {
          result = i;
          break;
        }
      }
    }

    return result;

  }

  /**
   * Frames pass from the camera callback to this worker through the single threadData slot; a
   * newer frame replaces one the worker has not taken yet.
   */
  private void startThread( final CaptureEvent onCapture)
  {
    threadActive = true;
    threadStopped = false;
    // The requested size is read here and replaced by the camera's preview size once start has
    // chosen it.
    captureWidth = getDesiredWidth();
    captureHeight = getDesiredHeight();
    thread = new Thread() {
      public void run() {
        byte[] localThreadData = null;
        // Raise the thread priority unless it is already set.
        if(android.os.Process.getThreadPriority(android.os.Process.myTid()) != android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE) {
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
        }
        while( threadActive )
        {
          if(localThreadData != null) {
            try {
              Plane plane = new Plane(  );
              plane.setData( localThreadData );
              plane.setLength( localThreadData.length );
              plane.setStride( captureWidth );
              Buffer buffer = new Buffer();
              buffer.setWidth( captureWidth );
              buffer.setHeight( captureHeight );
              buffer.setPlanes( new Plane[] {plane} );
              if( getIsPreviewMuted() )
              {
                AndroidCapturer.this.preview.setMuted( true );
              }
              else
              {
                AndroidCapturer.this.preview.setMuted( false );
              }
              // if we're muted, black out the frame
              if( getIsMuted() )
              {
                // The first 2/3 of the frame is luma, the rest is chroma.
                final int top = localThreadData.length * 2 / 3;
                final int page = localThreadData.length - top;
                Arrays.fill( localThreadData, 0, top, (byte)0 );       // Y
                // Chroma 0x80 is neutral, so together with zero luma the frame is black rather
                // than green.
                Arrays.fill( localThreadData, top, top + page, (byte)-128 ); // U V
              }
              buffer.setRotate( AndroidCapturer.this.bufferRotate );
              onCapture.onBufferCaptured( buffer );

            }
            catch( Exception e ) {
              Log.e("fm.android.video", "Could not raise frame.", e);
            }
          }
          synchronized( threadLock )
          {
            // The worker waits only when no frame is pending, so a frame posted while the previous
            // one was being raised is taken straight away.
            if(threadData == null) {
              try {
                threadLock.wait();
              } catch(Exception e){}
            }
            localThreadData = threadData;
            threadData = null;
          }
        }
        // stopThread polls this flag to know that the loop has exited.
        threadStopped = true;
      }
    };
    thread.start();

    
  }

  private void stopThread()
  {
    threadActive = false;
    // The worker may be blocked in wait, so it is woken every 10 ms until it sees threadActive as
    // false and sets threadStopped.
    while( !threadStopped )
    {
      synchronized(threadLock) {
        threadLock.notify();
      }
      try {
        Thread.sleep( 10 );
      } catch(Exception e){}
    }
  }
  
  public void destroy()
  {
    if( this.orientationEventListener != null )
    {
      this.orientationEventListener.disable();
    }
  }

  /**
  * Gets the object that represents the hardware camera.
  */
  public Camera getCamera()
  {
    return this.camera;
  }

  /**
  * Gets the user's preferred device number.
  */
  public int getDesiredDeviceNumber()
  {
    return this._desiredDeviceNumber;
  }

  /**
  * Gets the user's preferred capture frame rate.
  */
  public int getDesiredFrameRate()
  {
    return this._desiredFrameRate;
  }

  /**
  * Gets the user's preferred capture height.
  */
  public int getDesiredHeight()
  {
    return this._desiredHeight;
  }

  /**
  * Gets the user's preferred capture width.
  */
  public int getDesiredWidth()
  {
    return this._desiredWidth;
  }

  /**
  * Gets a list of available device names.
  */
  public String[] getDeviceNames()
  {

    Camera.CameraInfo info = new Camera.CameraInfo();
    String[] deviceNames = new String[Camera.getNumberOfCameras()];
    for( int i = 0; i < deviceNames.length; i++ )
    {
      Camera.getCameraInfo( i, info );
        if( info.facing == Camera.CameraInfo.CAMERA_FACING_BACK )
        {
          deviceNames[i] = "Rear Camera";
        }
        else if( info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT )
        {
          deviceNames[i] = "Front Camera";
        }
        else
        {
          deviceNames[i] = "Camera";
        }
    }
    return deviceNames;

  }

  /**
  * Gets the actual selected device number.
  */
  public int getDeviceNumber()
  {
    return this._deviceNumber;
  }

  /**
  * Gets the first available front-facing camera.
  */
  public int getFrontDeviceNumber()
  {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for( int i = 0; i < Camera.getNumberOfCameras(); i++ )
    {
      Camera.getCameraInfo( i, info );
      if( info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT )
      {
        return i;
      }
    }
    // Returns 0 when there is no front-facing camera, so the result cannot tell "none" apart from
    // device 0.
    return 0;
  }

  /**
  * Gets whether the video is blacked out.
  */
  public boolean getIsMuted()
  {
    return this._isMuted;
  }

  /**
  * Gets whether the preview is muted.
  */
  public boolean getIsPreviewMuted()
  {
    return this._isPreviewMuted;
  }


  /**
  * Gets the active camera label.
  */
  public String getLabel()
  {
    return this._label;
  }

  /**
  * Gets the control used to display the camera preview.
  */
  public Object getPreviewControl()
  {
    return this.preview.getControl();
  }

  /**
  * Gets the first available rear-facing camera.
  */
  public int getRearDeviceNumber()
  {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for( int i = 0; i < Camera.getNumberOfCameras(); i++ )
    {
      Camera.getCameraInfo( i, info );
      if( info.facing == Camera.CameraInfo.CAMERA_FACING_BACK )
      {
        return i;
      }
    }
    // Returns 0 when there is no rear-facing camera.
    return 0;
  }


  /**
  * Initializes components necessary before starting the capture.
  */
  public void initialize()
  {

    // Minimum milliseconds between forwarded frames: 30 fps gives 33.3 ms. A rate of 0 gives an
    // infinite duration, so only the first frame passes.
    this.desiredFrameDuration = 1000.0F / ( this.getDesiredFrameRate() );
    if( this.orientationEventListener.canDetectOrientation() )
    {
      this.orientationEventListener.enable();
    }
    else
    {
      System.out.println( "Orientation event listener cannot detect orientation changes!" );
    }

  }

  /**
  * Sets the user's preferred device number.
  */
  public void setDesiredDeviceNumber( int value )
  {
    this._desiredDeviceNumber = value;
  }

  /**
  * Sets the user's preferred capture frame rate.
  */
  public void setDesiredFrameRate( int value )
  {
    this._desiredFrameRate = value;
  }

  /**
  * Sets the user's preferred capture height.
  */
  public void setDesiredHeight( int value )
  {
    this._desiredHeight = value;
  }

  /**
  * Sets the user's preferred capture width.
  */
  public void setDesiredWidth( int value )
  {
    this._desiredWidth = value;
  }

  /**
  * Sets whether the video should be blacked-out (i.e., producing a black buffer).
  */
  public void setIsMuted( boolean value )
  {
    this._isMuted = value;
  }

  /**
  * Sets whether the preview is muted.
  */
  public void setIsPreviewMuted( boolean value )
  {
    this._isPreviewMuted = value;
  }

  /**
  * Called to indicate device rotation of some sort has occurred.
  * @return Whether the rotation in fact did result in a change in orientation.
  */
  public boolean setRotation( Display display )
  {

    final int currentRotation = display.getRotation();
    boolean result = false;
    if( currentRotation != this.lastRotation )
    {
      this.lastRotation = currentRotation;
      DisplayMetrics dm = new DisplayMetrics();
      display.getMetrics(dm);
      int width = dm.widthPixels;
      int height = dm.heightPixels;
      // Compare the reported rotation with the actual screen proportions.
      boolean isWide = false;
      // isWide is true when the device's natural orientation is portrait, whether at 0/180 the
      // screen is taller than wide or at 90/270 it is wider than tall.
      if ((currentRotation == Surface.ROTATION_0 || currentRotation == Surface.ROTATION_180)
            && height > width) {
          isWide = true;
      }
      else if ((currentRotation == Surface.ROTATION_90 || currentRotation == Surface.ROTATION_270)
            && width > height) {
          isWide = true;
      }
      switch (currentRotation)
      {
        case Surface.ROTATION_0:
          if( isWide )
          {
            this.cameraRotate = 90;
            this.bufferRotate = ( 0 + this.cameraOrientation ) % 360;
          }
          else
          {
            this.cameraRotate = 0;
            this.bufferRotate = 0;
          }
          break;
        case Surface.ROTATION_90:
          if( isWide )
          {
            this.cameraRotate = 0;
            // For example, a rear camera with orientation 90 gives (270 + 90) % 360 = 0, and a
            // front camera with orientation 270 gives (90 + 270) % 360 = 0.
            this.bufferRotate = ( ( this.cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90 ) + this.cameraOrientation ) % 360;
          }
          else
          {
            this.cameraRotate = 270;
            this.bufferRotate = 90;
          }
          break;
        case Surface.ROTATION_270:
          if( isWide )
          {
            this.cameraRotate = 180;
            this.bufferRotate = ( ( this.cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT ? 90 : 270 ) + this.cameraOrientation ) % 360;
          }
          else
          {
            this.cameraRotate = 90;
            this.bufferRotate = 270;
          }
          break;
        case Surface.ROTATION_180:
          if( isWide )
          {
            this.cameraRotate = 270;
            this.bufferRotate = ( 180 + this.cameraOrientation ) % 360;
          }
          else
          {
            this.cameraRotate = 180;
            this.bufferRotate = 180;
          }
          break;
      }
      // The rotation is still recorded when no camera is open, so start can apply cameraRotate
      // later.
      if( this.camera != null )
      {
        this.camera.setDisplayOrientation( this.cameraRotate );
      }
      if( this.preview != null )
      {
        this.preview.setCameraRotation( this.cameraRotate );
      }
      result = true;
    }
    return result;

  }

  /**
  * Starts capturing video.
  */
  @SuppressWarnings("deprecation")
  public boolean start( CaptureEvent onCapture )
  {

    boolean result = false;

    // Determine which camera to use.
    int cameraNumber = this.getCameraDeviceNumber();
    if( cameraNumber != -1 )
    {
      // The worker runs before the camera opens, so the first preview frame already has a
      // consumer.
      this.startThread( onCapture );
      this._deviceNumber = cameraNumber;

      // Open camera.
      this.camera = Camera.open( cameraNumber );
      Parameters params = this.camera.getParameters();
      params.setPreviewFormat( ImageFormat.NV21 );

      // Locate best preview size.
      Size bestSize = null;
      int bestDifference = -1;
      for( Size size : params.getSupportedPreviewSizes() )
      {
        // Distance is the sum of width and height differences, and ties keep the first size
        // listed. Wanting 640x480, 640x360 scores 120 and beats 800x600 at 280.
        int difference = Math.abs( size.width - this.getDesiredWidth() ) + Math.abs( size.height - this.getDesiredHeight() );
        if( bestDifference == -1 || difference < bestDifference )
        {
          bestDifference = difference;
          bestSize = size;
        }
      }
      if( bestSize != null )
      {
        Log.i( "fm.android.video", String.format( Locale.getDefault(), "Setting camera preview size - %dx%d", bestSize.width, bestSize.height ) );
        params.setPreviewSize( bestSize.width, bestSize.height );
        this.captureWidth = bestSize.width;
        this.captureHeight = bestSize.height;
      }
      
      // Locate best preview frame rate range, measured by delta between requested & supported range.
      int[] bestRange = null;
      int bestRangeDiff = -1;
      for( int range[] : params.getSupportedPreviewFpsRange() )
      {
        // Supported ranges are in thousandths of a frame per second, so 30 fps is compared as
        // 30000: [30000,30000] scores 0 and [15000,30000] scores 15000.
        int difference =  Math.abs( range[Parameters.PREVIEW_FPS_MIN_INDEX] - this.getDesiredFrameRate()*1000) + Math.abs( range[Parameters.PREVIEW_FPS_MAX_INDEX] -  this.getDesiredFrameRate()*1000);
        if( bestRangeDiff == -1 || difference < bestRangeDiff )
        {
          bestRangeDiff = difference;
          bestRange = range;
        }
      }
      if( bestRange != null )
      {
        Log.i( "fm.android.video", String.format( Locale.getDefault(), "Setting camera FPS range - min %d, max %d", (int)(bestRange[Parameters.PREVIEW_FPS_MIN_INDEX] / 1000.0F), (int)(bestRange[Parameters.PREVIEW_FPS_MAX_INDEX] / 1000.0F) ) );
        params.setPreviewFpsRange( bestRange[Parameters.PREVIEW_FPS_MIN_INDEX], bestRange[Parameters.PREVIEW_FPS_MAX_INDEX] );
      }
      
      // Use the parameters.
      this.camera.setParameters( params );
      this.camera.setDisplayOrientation( this.cameraRotate );
      this.camera.setPreviewCallback( new PreviewCallback()
      {
        @SuppressWarnings("deprecation")
        @Override
        public void onPreviewFrame( byte[] data, Camera camera )
        {
          // Drop frames that arrive sooner than the desired frame duration.
          long timestamp = SystemClock.elapsedRealtime();

          // A frame is forwarded when it is the first one or when at least desiredFrameDuration ms
          // have passed since the last forwarded frame; others are dropped.
          if(lastTimestamp == -1 || !((timestamp - lastTimestamp) < AndroidCapturer.this.desiredFrameDuration)) {
            lastTimestamp = timestamp;
            synchronized( threadLock )
            {
              threadData = data;
              threadLock.notify();
            }
          }
        }
      });
      this._label = this.camera.toString();
      this.preview.setCamera( this.camera );
      CameraInfo info = new CameraInfo();
      Camera.getCameraInfo(cameraNumber, info);
      this.cameraOrientation = info.orientation;
      this.cameraFacing = info.facing;
      // Forces setRotation to recompute with the new camera's orientation and facing, even if the
      // display has not rotated.
      this.lastRotation = -1;
      this.setRotation( this.defaultDisplay );
      result = true;
    }

    return result;

  }

  /**
  * Stops capturing video.
  */
  @SuppressWarnings("deprecation")
  public void stop()
  {

    this.preview.setCamera( null );
    if( this.camera != null )
    {
      // The callback is cleared before release so no frame is posted for a released camera; the
      // worker is stopped only afterwards.
      this.camera.setPreviewCallback( null );
      this.camera.release();
      this.camera = null;
    }
    this.stopThread();

  }

  /**
  * Rethrows the given throwable without declaring it.
  */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
  {
    throw (T)thrown;
  }

}
