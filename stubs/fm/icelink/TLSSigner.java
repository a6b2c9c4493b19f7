// Stand-in for the video library's fm.icelink.TLSSigner (outside code): signs TLS handshake hashes.
package fm.icelink;

public abstract class TLSSigner
{
    public abstract byte[] generateRawSignature(AsymmetricKey privateKey, byte[] hash);
}
