package fm.icelink.webrtc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import fm.Log;
import fm.icelink.RTCPPacket;
import fm.icelink.RTPPacket;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

/**
 * Defines JPEG video codec.
 */
public class JpegCodec extends VideoCodec {

    private JpegPadep padep = null;

    /**
     * Initializes a new instance of the <see cref="JpegCodec"/> class.
     */

    public JpegCodec() {

        super();

        padep = new JpegPadep();
    }

    /**
     * Decodes a video buffer.
     *
     * @param frameData The frame data for this buffer.
     * @return The resulting video buffer.
     */
    public VideoBuffer decode(byte[] frameData) {

        // Any failure is logged and null is returned instead of throwing.
        VideoBuffer ret = null;

        try {

            // Android decodes through BitmapFactory as ARGB_8888; elsewhere ImageIO reads the
            // frame and its byte raster is wrapped.
            if (Platform.isAndroid()) {

                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bmOptions.inDither = false;

                Bitmap image = BitmapFactory.decodeByteArray(frameData, 0, frameData.length, bmOptions);

                // Sized at four times the row bytes multiplied by the height.
                ByteBuffer bb = ByteBuffer.allocate(image.getRowBytes() * image.getHeight() * 4);

                image.copyPixelsToBuffer(bb);

                byte[] byteArray = bb.array();

                ret = new VideoBuffer(image.getWidth(), image.getHeight(), new VideoPlane(byteArray));
            }
            else {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(frameData));

                ret = ImageUtility.bufferedImageToBuffer(image);
            }

        }
        catch (Exception ex) {
            ret = null;

            Log.error("Could not decode frame.", ex);
        }

        return ret;
    }

    /**
     * Gets whether a decoder needs a key frame.
     */
    public boolean decoderNeedsKeyFrame() {
        // Every JPEG frame decodes on its own, so no key frame is ever requested.
        return false;
    }

    /**
     * Depacketizes an RTP packet.
     *
     * @param packet The RTP packet.
     * @return The encoded frame data that was in the RTP packet, if any.
     */
    public byte[] depacketize(RTPPacket packet) {
        return padep.depacketize(packet);
    }

    /**
     * Destroys the codec.
     */
    public void destroy() {

    }

    /**
     * Encodes a video buffer.
     *
     * @param videoBuffer The video buffer to encode.
     * @return The encoded video buffer.
     */
    public byte[] encode(VideoBuffer videoBuffer) {

        // Null is returned when encoding fails; the error is logged and not rethrown.
        byte[] ret;

        try {

            if (Platform.isAndroid())
            {
                // The plane data is passed to YuvImage as NV21, the width and height coming from
                // the buffer.
                YuvImage yuvImage = new YuvImage(videoBuffer.getPlane().getData(),
                        ImageFormat.NV21,
                        videoBuffer.getWidth(),
                        videoBuffer.getHeight(),
                        null);

                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();

                // Compresses the whole frame at quality 50 on a scale from 0 to 100.
                yuvImage.compressToJpeg(new Rect(0, 0, videoBuffer.getWidth(), videoBuffer.getHeight()),
                        50,
                        jpegStream);

                ret = jpegStream.toByteArray();

                jpegStream.close();
            }
            else
            {

                // Elsewhere the buffer is read as BGR bytes and written out by ImageIO as JPEG.
                BufferedImage image = ImageUtility.bufferToBufferedImage(videoBuffer);

                ByteArrayOutputStream outStream = new ByteArrayOutputStream();

                ImageIO.write(image, "jpg", outStream);

                outStream.flush();

                ret = outStream.toByteArray();

                outStream.close();
            }

        }
        catch (Exception ex) {
            ret = null;

            Log.error("Could not encode frame.", ex);
        }

        return ret;

    }

    /**
     * Gets the name of the codec.
     */
    public String getName() {
        return "JPEG";
    }

    /**
     * Packetizes an encoded frame.
     *
     * @param frameData The encoded frame data.
     * @return The RTP packets that the encoded frame was packetized into.
     */
    public RTPPacket[] packetize(byte[] frameData) {
        // Packet timestamps follow the codec clock rate.
        return padep.packetize(frameData, getClockRate());
    }

    /**
     * Processes an incoming RTCP packet.
     *
     * @param rtcpPackets The RTCP packets.
     */
    public void processRTCP(RTCPPacket[] rtcpPackets) {
    }

}
