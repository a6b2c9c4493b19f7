/*
 * Supplies client credentials in answer to a certificate request and relays a received server
 * certificate to subscribed handlers. Both draw on the context given at construction, whose own
 * certificate and key become the credentials. Handlers are merged into one delegate by add and
 * remove.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.Delegate;
import fm.SingleAction;

class TLSAuthentication {

    private SingleAction _serverCertificateReceived;
    private TLSContext _context;

    public TLSAuthentication(TLSContext context) {
        _context = context;
    }

    public void addServerCertificateReceived(SingleAction handler) {
        _serverCertificateReceived = (SingleAction)Delegate.combine(_serverCertificateReceived, handler);
    }

    /**
     * Returns signer credentials only when the request lists RsaSign among its types; a null or
     * empty type list, or one without RsaSign, yields null.
     */
    public TLSCredentials getClientCredentials(TLSCertificateRequest certificateRequest) {
        if (certificateRequest.getCertificateTypes() != null) {
            for (int i = 0; i < ArrayExtensions.getLength(certificateRequest.getCertificateTypes()); ++i) {
                if (certificateRequest.getCertificateTypes()[i] == ClientCertificateType.RsaSign) {
                    TLSCertificate tlsCertificate = new TLSCertificate();
                    tlsCertificate.setCertificates(new X509Certificate[] { _context.getCertificate().toX509() });
                    return new TLSSignerCredentials(_context, tlsCertificate, _context.getCertificate().getKey());
                }
            }
        }

        return null;
    }

    public void notifyServerCertificateReceived(TLSCertificate certificate) {
        // Reading the field into a local first means a removal on another thread cannot null it
        // between the check and the invoke.
        SingleAction handler = _serverCertificateReceived;
        if (handler != null) {
            TLSServerCertificateReceivedArgs e = new TLSServerCertificateReceivedArgs();
            e.setServerCertificate(certificate);
            handler.invoke(e);
        }
    }

    public void removeServerCertificateReceived(SingleAction handler) {
        _serverCertificateReceived = (SingleAction)Delegate.remove(_serverCertificateReceived, handler);
    }
}
