// Stand-in for the video library's fm.icelink.TLSCipher (outside code): the record protection of a TLS connection.
package fm.icelink;

public abstract class TLSCipher
{
    public abstract byte[] encodePlaintext(long sequenceNumber, int type, byte[] plaintext, int offset, int length) throws TLSFatalAlert;

    public abstract byte[] decodeCiphertext(long sequenceNumber, int type, byte[] ciphertext, int offset, int length) throws TLSFatalAlert;

    public abstract int getPlaintextLimit(int ciphertextLimit);
}
