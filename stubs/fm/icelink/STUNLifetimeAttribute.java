// Stand-in for the video library's fm.icelink.STUNLifetimeAttribute (outside code): the LIFETIME attribute, in
// seconds.
package fm.icelink;

public class STUNLifetimeAttribute
{
    private int _lifetime;

    public STUNLifetimeAttribute(int lifetime)
    {
        _lifetime = lifetime;
    }

    public int getLifetime()
    {
        return _lifetime;
    }
}
