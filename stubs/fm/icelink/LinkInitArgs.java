// Stand-in for the video library's fm.icelink.LinkInitArgs (outside code): the arguments of a link starting.
package fm.icelink;

public class LinkInitArgs extends BaseLinkArgs
{
    private boolean _initiator;

    public boolean getInitiator()
    {
        return _initiator;
    }

    public void setInitiator(boolean value)
    {
        _initiator = value;
    }
}
