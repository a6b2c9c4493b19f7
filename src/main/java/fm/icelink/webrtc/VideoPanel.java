/*
 * Swing panel that shows the latest video frame image, scaled into the panel by the configured
 * LayoutScale each time it paints; setImage swaps the frame and requests a repaint.
 */
package fm.icelink.webrtc;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Represents a video rendering Panel.
 */
public class VideoPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    public VideoPanel(LayoutScale scale)
    {
        this._scale = scale;
    }

    private java.awt.Image _image;

    /**
     * Paints the panel.
     */
    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // The field is read once so a setImage arriving mid-paint cannot swap the image between
        // the size query and the draw.
        java.awt.Image image = _image;
        if (image != null)
        {
            int cw = this.getWidth();
            int ch = this.getHeight();
            int w = image.getWidth(null);
            int h = image.getHeight(null);
            // The target rectangle is derived from the panel size and the image's own size.
            LayoutFrame frame = LayoutFrame.getScaledFrame(this._scale, cw, ch, w, h);
            g.drawImage(image, frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), null);
        }
    }

    private LayoutScale _scale;

    /**
     * Sets the video frame image to the specified image.
     */
    public void setImage(java.awt.Image value)
    {
        _image = value;
        this.repaint();
    }
}
