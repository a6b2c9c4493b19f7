package fm.video;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Android representation of an OpenGLRenderer.
 */
public class AndroidOpenGLRenderer
{
	/**
	 * Constructor
	 */
	public AndroidOpenGLRenderer( Context activity, Scale size )
	{
        // On failure the error is only logged and the fields stay null, so getControl then returns
        // null.
        try
        {
          this._glView = new AndroidOpenGLView( activity.getApplicationContext(), size );
          this._glViewContainer = new FrameLayout( activity.getApplicationContext() );
          // The view fills the container, and the container is what callers place in their layout.
          this._glViewContainer.addView( this._glView, new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT ) );
        }
        catch( Exception e )
        {
          Log.e( "fm.android.video", "Could not create OpenGL render provider.", e );
          e.printStackTrace();
        }
    }

	private AndroidOpenGLView _glView;
	private FrameLayout _glViewContainer;

	public void destroy()
	{

	}

	/**
	 * Gets the preview display object.
	 */
	public Object getControl()
	{
		return this._glViewContainer;
	}

	/**
	 * Initializes the renderer.
	 */
	public void initialize( )
	{

	}

	/**
	 * Renders a buffer to the display.
	 * @param buffer Buffer to render.
	 */
	public void render( Buffer buffer )
	{
		 if( this._glView != null )
		 {
		 	this._glView.render( buffer );
		 }
	}
}
