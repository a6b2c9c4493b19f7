/*
 * Mutable holder for a received client protocol version; null until set.
 */
package fm.icelink;

class TLSClientVersionReceivedArgs {
    public TLSClientVersionReceivedArgs() {}

    private TLSProtocolVersion _clientVersion;
    public TLSProtocolVersion getClientVersion() {
        return _clientVersion;
    }
    public void setClientVersion(TLSProtocolVersion value) {
        _clientVersion = value;
    }
}
