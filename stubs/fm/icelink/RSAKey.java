// Stand-in for the video library's fm.icelink.RSAKey (outside code): an RSA key. Plain stand-in: it carries no key
// material.
package fm.icelink;

public class RSAKey extends AsymmetricKey
{
    public RSAKey(boolean hasPublic, boolean hasPrivate)
    {
        super(hasPublic, hasPrivate);
    }
}
