/*
 * Maps numeric encryption and MAC algorithm codes to cipher and MAC objects. Each cipher gets two
 * separately created MACs, the first used as the client's write MAC and the second as the
 * server's, which the cipher keys from the context's key block.
 */
package fm.icelink;

class TLSCipherFactory {

    public TLSCipherFactory() {

    }

    public TLSCipher createCipher(TLSContext context, int encryptionAlgorithm,
                                  int macAlgorithm) throws TLSFatalAlert {
        int cipherKeySize;
        // Codes 0, 8 and 9 are handled; any other raises an internal-error alert.
        switch (encryptionAlgorithm) {
            case 0: // null cipher
                return new TLSNullCipher(context, createMac(context, macAlgorithm), createMac(context, macAlgorithm));
            case 8: // AES-128
                cipherKeySize = 16;
                return new TLSAesCipher(context, cipherKeySize, createMac(context,
                        macAlgorithm), createMac(context, macAlgorithm));
            case 9: // AES-256
                cipherKeySize = 32;
                return new TLSAesCipher(context, cipherKeySize, createMac(context,
                        macAlgorithm), createMac(context, macAlgorithm));
        }
        throw new TLSFatalAlert(AlertDescription.InternalError);
    }

    public TLSMac createMac(TLSContext context, int macAlgorithm) throws TLSFatalAlert {
        switch (macAlgorithm) {
            case 0: // no MAC
                // Code 0 returns null rather than a MAC object; unknown codes raise an
                // internal-error alert.
                return null;
            case 1: // MD5
                return new TLSMd5Mac(context);
            case 2: // SHA-1
                return new TLSSha1Mac(context);
        }
        throw new TLSFatalAlert(AlertDescription.InternalError);
    }
}
