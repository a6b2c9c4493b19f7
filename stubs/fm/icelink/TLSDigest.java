// Stand-in for the video library's fm.icelink.TLSDigest (outside code): a message digest of the TLS handshake.
package fm.icelink;

public abstract class TLSDigest
{
    public abstract int doFinal(byte[] output, int outputOffset);

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract void reset();

    public abstract void update(byte value);

    public abstract void update(byte[] input, int inputOffset, int inputLength);
}
