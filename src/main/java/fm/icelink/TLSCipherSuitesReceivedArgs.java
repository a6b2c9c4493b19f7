/*
 * Mutable holder for a received list of cipher suite codes, stored as given.
 */
package fm.icelink;

class TLSCipherSuitesReceivedArgs {
    public TLSCipherSuitesReceivedArgs() {}

    private int[] _cipherSuites;
    public int[] getCipherSuites() {
        return _cipherSuites;
    }
    public void setCipherSuites(int[] value) {
        _cipherSuites = value;
    }
}
