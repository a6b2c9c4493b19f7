// Stand-in for the video library's fm.icelink.AsymmetricKey (outside code): a public or private key. Plain stand-in:
// it carries no key material.
package fm.icelink;

public abstract class AsymmetricKey
{
    private boolean _private;
    private boolean _public;

    AsymmetricKey(boolean hasPublic, boolean hasPrivate)
    {
        _public = hasPublic;
        _private = hasPrivate;
    }

    public boolean hasPrivate()
    {
        return _private;
    }

    public boolean hasPublic()
    {
        return _public;
    }
}
