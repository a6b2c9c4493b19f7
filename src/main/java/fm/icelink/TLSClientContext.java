/*
 * Client-side context: isServer is false, so block ciphers write with client keys and read with
 * server keys.
 */
package fm.icelink;

class TLSClientContext extends TLSContext {

    public TLSClientContext(TLSSecurityParameters securityParameters, Certificate certificate) {
        super (securityParameters, certificate);
    }

    @Override
    public boolean isServer() {
        return false;
    }
}
