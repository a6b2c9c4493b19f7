/*
 * Supplies AES-CBC encryption and decryption to the block-cipher record layer, fixing the block
 * size at 16 bytes and choosing AES-128 or AES-256 from the key size. Decryption uses the read key
 * and IV and encryption the write key and IV, all held by the base class, which picks them per
 * side and replaces IVs per record.
 */
package fm.icelink;

class TLSAesCipher extends TLSBlockCipher {

    public TLSAesCipher(TLSContext context, int cipherKeySize,
                        TLSMac clientWriteMac, TLSMac serverWriteMac) throws TLSFatalAlert {
        super(context, cipherKeySize, 16, clientWriteMac, serverWriteMac);
    }

    @Override
    public int decrypt(byte[] bytes, int startIndex, byte[] decrypted, int startIndex2, int length) {
        try {
            // Only key sizes 16 and 32 are handled; any other size falls through to the exception,
            // which is rethrown unchecked so the overriding signature needs no throws clause.
            switch (getCipherKeySize()) {
                case 16:
                    return Crypto.decryptAes128Cbc(getReadKey(), getReadIV(), bytes, startIndex, decrypted, startIndex2, length);
                case 32:
                    return Crypto.decryptAes256Cbc(getReadKey(), getReadIV(), bytes, startIndex, decrypted, startIndex2, length);
            }

            // Fail.
            throw new Exception("Unsupported key size.");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int encrypt(byte[] bytes, int startIndex, byte[] encrypted, int startIndex2, int length) {
        try {
            switch (getCipherKeySize()) {
                case 16:
                    return Crypto.encryptAes128Cbc(getWriteKey(), getWriteIV(), bytes, startIndex, encrypted, startIndex2, length);
                case 32:
                    return Crypto.encryptAes256Cbc(getWriteKey(), getWriteIV(), bytes, startIndex, encrypted, startIndex2, length);
            }

            // Fail.
            throw new Exception("Unsupported key size.");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
