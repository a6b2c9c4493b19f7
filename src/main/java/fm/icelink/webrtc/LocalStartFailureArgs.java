package fm.icelink.webrtc;

/**
* Arguments passed when a local media stream fails to start.
*/
public class LocalStartFailureArgs extends BaseMediaArgs {

	/**
	 * LocalMediaStream sets this to a wrapper whose message names the device kind that failed. The
	 * underlying error is kept as its cause.
	 */
	private Exception _exception;
	/**
	* Gets the error associated with the failure attempt.
	*/
	public Exception getException() {
		return _exception;
	}
	public void setException(Exception value) {
		_exception = value;
	}

	/**
	 * This refers to the stream that started the attempt. By the time the failure is raised, that
	 * stream has already been stopped.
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
	public static LocalStartFailureArgs fromJson(String json) {
		return Serializer.deserializeLocalStartFailureArgs(json);
	}

	/**
	* Converts the class to its JSON representation.
	*/
	public static String toJson(LocalStartFailureArgs value) {
		return Serializer.serializeLocalStartFailureArgs(value);
	}

	/**
	* Converts the class to its JSON representation.
	*/
	public String toJson() {
		return toJson(this);
	}

}
