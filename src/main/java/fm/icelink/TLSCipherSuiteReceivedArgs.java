/*
 * Mutable holder for one received cipher suite code, 0 until set.
 */
package fm.icelink;

class TLSCipherSuiteReceivedArgs {
    public TLSCipherSuiteReceivedArgs() {}

    private int _cipherSuite;
    public int getCipherSuite() {
        return _cipherSuite;
    }
    public void setCipherSuite(int value) {
        _cipherSuite = value;
    }
}
