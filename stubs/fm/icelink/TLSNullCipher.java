// Stand-in for the video library's fm.icelink.TLSNullCipher (outside code): the TLS_NULL_WITH_NULL_NULL record
// protection, which leaves records as they are.
package fm.icelink;

import fm.BitAssistant;

public class TLSNullCipher extends TLSCipher
{
    public TLSNullCipher(TLSContext context, TLSMac clientWriteMac, TLSMac serverWriteMac)
    {
    }

    public byte[] encodePlaintext(long sequenceNumber, int type, byte[] plaintext, int offset, int length)
    {
        return BitAssistant.subArray(plaintext, offset, length);
    }

    public byte[] decodeCiphertext(long sequenceNumber, int type, byte[] ciphertext, int offset, int length)
    {
        return BitAssistant.subArray(ciphertext, offset, length);
    }

    public int getPlaintextLimit(int ciphertextLimit)
    {
        return ciphertextLimit;
    }
}
