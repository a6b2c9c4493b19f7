/*
 * Audio codec that passes samples through unchanged. decode wraps the received bytes in an
 * AudioBuffer, and encode returns the buffer's bytes. Packetizing and depacketizing go to a
 * BasicAudioPadep, using the base class's clock rate and packet time, and RTCP input is ignored.
 */
package fm.icelink.webrtc;

import fm.ArrayExtensions;
import fm.BitAssistant;
import fm.icelink.RTCPPacket;
import fm.icelink.RTPPacket;

public class PcmCodec extends AudioCodec
{
    public PcmCodec()
    {
        super(20);
        
        // Padep

        _padep = new BasicAudioPadep();
    }
    
    private BasicAudioPadep _padep = null;
    
    public void processRTCP(RTCPPacket[] rtcpPackets)
    {                
    }
    
    public AudioBuffer decode(byte[] buffer)
    {
        return new AudioBuffer(buffer);
    }
    
    public byte[] encode(AudioBuffer audioBuffer)
    {
        // When the buffer covers its whole array from index 0, that array itself is returned;
        // index 4 with length 320 instead yields a 320-byte copy starting at byte 4.
        return audioBuffer.getIndex() == 0 &&
            ArrayExtensions.getLength(audioBuffer.getData()) == audioBuffer.getLength() 
            ? audioBuffer.getData()
            : BitAssistant.subArray(audioBuffer.getData(), audioBuffer.getIndex(), audioBuffer.getLength());
    }
    
    public byte[] depacketize(RTPPacket rtpPacket)
    {
        return _padep.depacketize(rtpPacket);
    }
    
    public RTPPacket[] packetize(byte[] buffer)
    {
        return _padep.packetize(buffer, super.getClockRate(), super.getPacketTime());
    }
    
    public void destroy()
    {
    }
}
