// Stand-in for the native VP8 codec (outside code): hands on to the library's JPEG codec, so frames are sent as JPEG.
package avp8;

import fm.icelink.webrtc.JpegCodec;

public class Vp8Codec extends JpegCodec
{
}
