/*
 * Wraps a STUN request and an optional response, exposing the nonce, realm, username and peer
 * address read from the request's attributes. Getters return null when an attribute is absent, and
 * setters replace the attribute on the wrapped request in place.
 */
package fm.icelink;

public class CreatePermissionInfo {
	/**
	 * Builds the pair with no response yet; the request must be non-null, because every accessor
	 * dereferences it.
	 */
	CreatePermissionInfo(STUNMessage request) {
		this(request, null);
	}

	CreatePermissionInfo(STUNMessage request, STUNMessage response) {
		setRequest(request);
		setResponse(response);
	}

	private STUNMessage getRequest() {
		return _request;
	}
	private STUNMessage _request;

	private STUNMessage getResponse() {
		return _response;
	}
	private STUNMessage _response;

	private void setRequest(STUNMessage value) {
		_request = value;
	}

	private void setResponse(STUNMessage value) {
		_response = value;
	}

	public String getNonce() {
		STUNNonceAttribute nonceAtt = getRequest().getNonce();
		return nonceAtt == null ? null : nonceAtt.getValue();
	}

	public TransportAddress getPeerAddress() {
		STUNXorPeerAddressAttribute attribute = getRequest().getXorPeerAddress();
		// Rebuilds the address from the XOR-peer attribute's IP and port, or returns null if the
		// request carries no such attribute.
		return attribute == null ? null :
			new TransportAddress(attribute.getIPAddress(), attribute.getPort());
	}

	public String getRealm() {
		STUNRealmAttribute realmAtt = getRequest().getRealm();
		return realmAtt == null ? null : realmAtt.getValue();
	}

	public String getUsername() {
		STUNUsernameAttribute usernameAtt = getRequest().getUsername();
		return usernameAtt == null ? null : usernameAtt.getValue();
	}

	public void setNonce(String value) {
		getRequest().setNonce(new STUNNonceAttribute(value));
	}

	public void setRealm(String value) {
		getRequest().setRealm(new STUNRealmAttribute(value));
	}

	public void setUsername(String value) {
		getRequest().setUsername(new STUNUsernameAttribute(value));
	}
}
