/*
 * Draws each video buffer into a VideoPanel by converting it to a BufferedImage, mirrored on
 * request, and setting that image on the panel.
 */
package fm.icelink.webrtc;

import java.awt.image.BufferedImage;

public class PanelVideoRenderer
{
    /**
     * Create a Swing video panel.
     */
    public PanelVideoRenderer(LayoutScale layoutScale)
    {
        this(new VideoPanel(layoutScale));
    }

    /**
     * Create a Swing video panel.
     */
    public PanelVideoRenderer(VideoPanel videoPanel)
    {
        // Panel

        _panel = videoPanel;
        // Non-opaque, so Swing paints whatever lies behind any area the image leaves uncovered.
        _panel.setOpaque(false);
    }
    
    private VideoPanel _panel;
    
    public Object getControl()
    {
        return (Object)_panel;
    }

    public void render(VideoBuffer videoBuffer, boolean isMirrored)
    {
        BufferedImage image = ImageUtility.bufferToBufferedImage(videoBuffer, isMirrored);
        // A null conversion result leaves the previous frame on screen.
        if (image != null)
            _panel.setImage(image);
    }
}
