package fm.icelink.webrtc;

import java.awt.image.BufferedImage;
import java.awt.image.ComponentSampleModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * A utility class when using VideoBuffer with BufferedImage.
 */
public class ImageUtility
{

  /**
   * Native implementation not using RGB conversion.
   *
   * @param inBuffer The outgoing VideoBuffer.
   * @return The BufferedImage.
   */
  public static BufferedImage bufferToBufferedImage(VideoBuffer inBuffer) {
    return bufferToBufferedImage(inBuffer, false);
  }

  /**
   * Native implementation not using RGB conversion.
   *
   * @param inBuffer  The outgoing VideoBuffer.
   * @param useRgbOrder Whether to use the default RGB order.
   * @return The BufferedImage.
   */
  public static BufferedImage bufferToBufferedImage(VideoBuffer inBuffer, boolean useRgbOrder) {
    // Wraps the plane's byte array without copying; setData below copies it into the image's own
    // raster, so the result does not share memory with the buffer.
    int width = inBuffer.getWidth();
    int height = inBuffer.getHeight();

    VideoPlane bgrPlane = inBuffer.getPlane();
    byte[] imageData = bgrPlane.getData();
    int offset = bgrPlane.getIndex();
    int length = bgrPlane.getLength();
    int stride = bgrPlane.getStride();
    // Three bytes per pixel; with a width of 320 and a stride of zero, each row spans 960 bytes.
    int bytesPerPixel = 3;
    // A stride of zero means tightly packed rows.
    int scanlineStride = stride == 0 ? bytesPerPixel * width : stride;
    // These are byte offsets of the red, green and blue bands within a pixel: the default {2, 1,
    // 0} reads bytes stored as blue, green, red; true reads red, green, blue.
    int[] bankIndices = useRgbOrder? new int[] { 0, 1, 2 } : new int[] { 2, 1, 0 };

    // Pixel (x, y) starts at offset + y * scanlineStride + x * 3.
    DataBufferByte dataBuffer = new DataBufferByte(imageData, length, offset);
    WritableRaster raster = Raster.createWritableRaster(new ComponentSampleModel(
      DataBuffer.TYPE_BYTE,
      width,
      height,
      bytesPerPixel,
      scanlineStride,
      bankIndices
    ), dataBuffer, null);

    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
    image.setData(raster);

    return image;
  }

  /**
   * Native implementation not using RGB conversion.
   * @param image Image to grab raw image data from.
   */
  public static VideoBuffer bufferedImageToBuffer(BufferedImage image)
  {
    int width = image.getWidth();
    int height = image.getHeight();

    // Throws ClassCastException unless the image is backed by bytes; getData returns a copy, so
    // the buffer does not alias the image.
    DataBufferByte dataBuffer = (DataBufferByte) image.getData().getDataBuffer();

    byte[] imageData = dataBuffer.getData();
    int offset = dataBuffer.getOffset();
    int length = dataBuffer.getSize();

    // No stride is passed, so rows are taken to be tightly packed.
    VideoPlane bgrPlane = new VideoPlane(imageData, offset, length);
    VideoBuffer videoBuffer = new VideoBuffer(width, height, bgrPlane);

    return videoBuffer;
  }
}
