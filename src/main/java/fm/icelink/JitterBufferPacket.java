/*
 * Holds one RTP packet together with the media format, media stream and timestamp that go with it.
 * JitterBuffer orders these holders by the packet's sequence number; the timestamp is only stored
 * and returned here.
 */
package fm.icelink;

class JitterBufferPacket {
	
	//private fields.
	private ICEMediaFormat _mediaFormat;
	private ICEMediaStream _mediaStream;
	private RTPPacket _packet;
	private long _timestamp;
	
	//public methods.
	public ICEMediaFormat getMediaFormat() {
		return _mediaFormat;
	}
	public void setMediaFormat(ICEMediaFormat value) {
		_mediaFormat = value;
	}
	public ICEMediaStream getMediaStream() {
		return _mediaStream;
	}
	public void setMediaStream(ICEMediaStream value) {
		_mediaStream = value;
	}
	public RTPPacket getPacket() {
		return _packet;
	}
	public void setPacket(RTPPacket value) {
		_packet = value;
	}
	public long getTimestamp() {
		return _timestamp;
	}
	public void setTimestamp(long value) {
		_timestamp = value;
	}

	public JitterBufferPacket() {
	}
}
