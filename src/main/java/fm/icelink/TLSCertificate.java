/*
 * Holds a certificate chain and converts it to and from the TLS Certificate message body: a 24-bit
 * length-prefixed list of 24-bit length-prefixed encoded certificates. readFrom parses entries
 * into X509Certificate objects in order, and writeTo re-encodes them in the same order.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.NetworkBuffer;

import java.util.ArrayList;

class TLSCertificate {

    private X509Certificate[] _certificates;

    public TLSCertificate() {

    }

    public static TLSCertificate getEmptyChain() {
        TLSCertificate tlsCertificate = new TLSCertificate();
        tlsCertificate.setCertificates(new X509Certificate[0]);
        return tlsCertificate;
    }

    /**
     * Returns null, never a partial chain, when a length-prefixed read comes back null or an entry
     * does not parse as a certificate; an empty outer list yields an empty chain.
     */
    static TLSCertificate readFrom(ByteInputStream stream) {
        byte[] certsBytes = NetworkBuffer.readStreamOpaque24(stream);

        if (certsBytes != null) {
            ArrayList<X509Certificate> certsList = new ArrayList<X509Certificate>();
            ByteInputStream certsStream = new ByteInputStream(certsBytes);
            while (certsStream.getAvailable() > 0) {
                byte[] certBytes = NetworkBuffer.readStreamOpaque24(certsStream);
                if (certBytes == null) {
                    return null;
                }

                ASN1Any any = ASN1Any.parseBytes(certBytes);
                X509Certificate cert = X509Certificate.fromAsn1(any);
                if (cert == null) {
                    return null;
                }

                certsList.add(cert);
            }

            TLSCertificate tlsCertificate = new TLSCertificate();
            tlsCertificate.setCertificates(certsList.toArray(new X509Certificate[0]));
            return tlsCertificate;
        }

        return null;
    }

    public X509Certificate[] getCertificates() {
        return _certificates;
    }

    public boolean isEmpty() {
        // Null and zero-length arrays both count as empty.
        return getCertificates() == null || ArrayExtensions.getLength(getCertificates()) == 0;
    }

    public void setCertificates(X509Certificate[] value) {
        _certificates = value;
    }

    void writeTo(ByteOutputStream stream) {
        // Certificates go into a separate buffer first because the outer length prefix must be
        // written before them.
        ByteOutputStream certsStream = new ByteOutputStream();
        // Needs a non-null array, since a for-each over null throws; getEmptyChain gives an empty
        // one.
        for (X509Certificate cert : getCertificates()) {
            NetworkBuffer.writeStreamOpaque24(cert.toAsn1().getBytes(), certsStream);
        }

        NetworkBuffer.writeStreamOpaque24(certsStream.toArray(), stream);
    }
}
