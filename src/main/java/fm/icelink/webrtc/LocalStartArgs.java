package fm.icelink.webrtc;

import fm.SingleAction;

/**
* Arguments for starting a local media stream.
*/
public class LocalStartArgs extends BaseMediaArgs {

	/**
	 * This is invoked with the requested settings and a wrapped exception after the stream has
	 * been stopped. If it is null, a start failure goes unreported.
	 */
	private SingleAction _onFailure;
	/**
	* Occurs if localStream failed to start.
	*/
	public SingleAction getOnFailure() {
		return _onFailure;
	}
	public void setOnFailure(SingleAction value) {
		_onFailure = value;
	}

	/**
	 * Each start invokes this or the failure callback, never both. With nothing requested, it runs
	 * immediately.
	 */
	private SingleAction _onSuccess;
	/**
	* Occurs when localStream starts successfully.
	*/
	public SingleAction getOnSuccess() {
		return _onSuccess;
	}
	public void setOnSuccess(SingleAction value) {
		_onSuccess = value;
	}

	/**
	* Creates a class from its JSON representation.
	*/
	public static LocalStartArgs fromJson(String json) {
		return Serializer.deserializeLocalStartArgs(json);
	}

	/**
	* Converts the class to its JSON representation.
	*/
	public static String toJson(LocalStartArgs value) {
		return Serializer.serializeLocalStartArgs(value);
	}

	/**
	* Converts the class to its JSON representation.
	*/
	public String toJson() {
		return toJson(this);
	}

}
