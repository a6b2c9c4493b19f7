// Stand-in for the video library's OpenGL video view (outside code, a renderer): a plain view that draws no frames.
package fm.video;

import android.content.Context;
import android.view.View;

public class AndroidOpenGLView extends View
{
    public AndroidOpenGLView(Context context, Scale scale)
    {
        super(context);
    }

    public void render(Buffer buffer)
    {
    }
}
