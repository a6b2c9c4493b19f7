// Stand-in for the video library's camera preview (outside code, a device): shows the given view and does not draw the camera.
package fm.video;

import android.content.Context;
import android.hardware.Camera;
import android.view.TextureView;

public class AndroidPreview
{
    private TextureView _display;

    public AndroidPreview(Context context, Scale scale, TextureView display)
    {
        _display = display;
    }

    public Object getControl()
    {
        return _display;
    }

    public void setCamera(Camera camera)
    {
    }

    public void setCameraRotation(int rotation)
    {
    }

    public void setMuted(boolean muted)
    {
    }
}
