// Stand-in for the video library's fm.icelink.Certificate (outside code): the DTLS certificate of a conference. Plain
// stand-in: random bytes stand for the certificate and its key has no key material, since no DTLS runs.
package fm.icelink;

import fm.LockedRandomizer;

public class Certificate
{
    private byte[] _der;
    private RSAKey _key;

    private Certificate(byte[] der, RSAKey key)
    {
        _der = der;
        _key = key;
    }

    public static Certificate generateCertificate()
    {
        byte[] der = new byte[64];
        LockedRandomizer.nextBytes(der);
        return new Certificate(der, new RSAKey(true, true));
    }

    public static Certificate fromX509(X509Certificate certificate)
    {
        return new Certificate(certificate.toAsn1().getBytes(), new RSAKey(true, false));
    }

    public X509Certificate toX509()
    {
        return new X509Certificate(new ASN1Any(_der));
    }

    public boolean getAutoRegenerate()
    {
        return false;
    }

    public boolean getIsExpiring()
    {
        return false;
    }

    public void regenerate()
    {
        _der = generateCertificate()._der;
    }

    public RSAKey getKey()
    {
        return _key;
    }
}
