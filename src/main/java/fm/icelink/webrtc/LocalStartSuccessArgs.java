package fm.icelink.webrtc;

/**
* Arguments passed when a local media stream starts successfully.
*/
public class LocalStartSuccessArgs extends BaseMediaArgs {

	/**
	 * This is the stream that started. All requested tracks have been added and their capture
	 * started before this is raised.
	 */
	private LocalMediaStream _localStream;
	/**
	* Gets the local media stream.
	*/
	public LocalMediaStream getLocalStream() {
		return _localStream;
	}
	public void setLocalStream(LocalMediaStream value) {
		_localStream = value;
	}

	/**
	* Creates a class from its JSON representation.
	*/
	public static LocalStartSuccessArgs fromJson(String json) {
		return Serializer.deserializeLocalStartSuccessArgs(json);
	}

	/**
	* Converts the class to its JSON representation.
	*/
	public static String toJson(LocalStartSuccessArgs value) {
		return Serializer.serializeLocalStartSuccessArgs(value);
	}

	/**
	* Converts the class to its JSON representation.
	*/
	public String toJson() {
		return toJson(this);
	}

}
