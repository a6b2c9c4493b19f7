/*
 * Holds the body of a certificate request: the certificate types accepted and a certificate
 * authority list, read and written as an 8-bit count of one-byte types followed by a 16-bit
 * authorities length. Only an empty authority list is supported either way; a non-empty one
 * throws. Checked exceptions are rethrown unchecked so neither method declares them.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.NetworkBuffer;

class TLSCertificateRequest {

    private TLSDistinguishedName[] _certificateAuthorities;
    public TLSDistinguishedName[] getCertificateAuthorities() {
        return _certificateAuthorities;
    }
    public void setCertificateAuthorities(TLSDistinguishedName[] value) {
        _certificateAuthorities = value;
    }

    private int[] _certificateTypes;
    public int[] getCertificateTypes() {
        return _certificateTypes;
    }
    public void setCertificateTypes(int[] value) {
        _certificateTypes = value;
    }

    public TLSCertificateRequest() {

    }

    public TLSCertificateRequest(int[] certificateTypes) {
        setCertificateTypes(certificateTypes);
    }

    static TLSCertificateRequest readFrom(ByteInputStream stream) {
        try {
            TLSCertificateRequest tlsCertificateRequest = new TLSCertificateRequest();

            // Read certificate types.
            int certificateTypesLen = NetworkBuffer.readStream8(stream);
            // A negative length is treated as a read failure and returns null.
            if (certificateTypesLen < 0) {
                return null;
            } else {
                tlsCertificateRequest.setCertificateTypes(new int[certificateTypesLen]);
                for (int i = 0; i < certificateTypesLen; i++) {
                    tlsCertificateRequest.getCertificateTypes()[i] = NetworkBuffer.readStream8(stream);
                }
            }

            // Read certificate authorities.
            int certificateAuthoritiesLen = NetworkBuffer.readStream16(stream);
            if (certificateAuthoritiesLen < 0) {
                return null;
            } else if (certificateAuthoritiesLen > 0) {
                // Any non-zero length is rejected before reading names, leaving the stream just
                // after the length.
                throw new Exception("Certificate authorities are not supported.");
            }

            return tlsCertificateRequest;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    void writeTo(ByteOutputStream stream) {
        try {
            // Null arrays are written as empty lists, so a request from the no-argument
            // constructor encodes as zero types and zero authorities.
            int[] certificateTypes = getCertificateTypes() != null ? getCertificateTypes() : new int[0];
            TLSDistinguishedName[] certificateAuthorities = getCertificateAuthorities() != null ? getCertificateAuthorities() : new TLSDistinguishedName[0];

            // Write certificate types.
            NetworkBuffer.writeStream8(ArrayExtensions.getLength(certificateTypes), stream);
            for (int i = 0; i < ArrayExtensions.getLength(certificateTypes); i++) {
                NetworkBuffer.writeStream8(certificateTypes[i], stream);
            }

            // Write certificate authorities.
            NetworkBuffer.writeStream16(ArrayExtensions.getLength(certificateAuthorities), stream);

            // A non-empty list throws only after its length has already been written to the
            // stream.
            if (ArrayExtensions.getLength(certificateAuthorities) > 0) {
                throw new Exception("Certificate authorities are not supported.");
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
