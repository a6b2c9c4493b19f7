// Stand-in for the native Opus codec (outside code): hands on to the library's PCM codec, so audio is sent uncompressed.
package aopus;

import fm.icelink.webrtc.PcmCodec;

public class OpusCodec extends PcmCodec
{
}
