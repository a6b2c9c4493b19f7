/*
 * Mutable holder passing a received client certificate chain to handlers; null until set.
 */
package fm.icelink;

class TLSClientCertificateReceivedArgs {
    public TLSClientCertificateReceivedArgs() {}

    private TLSCertificate _clientCertificate;
    public TLSCertificate getClientCertificate() {
        return _clientCertificate;
    }
    public void setClientCertificate(TLSCertificate value) {
        _clientCertificate = value;
    }
}
