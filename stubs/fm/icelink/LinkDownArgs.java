// Stand-in for the video library's fm.icelink.LinkDownArgs (outside code): the arguments of a link going down.
package fm.icelink;

public class LinkDownArgs extends BaseLinkArgs
{
    private Exception _exception;
    private String _reason;
    private boolean _timedOut;
    private boolean _isSwitchingRoles;
    private boolean _deadStreamDetected;
    private boolean _newOfferReceived;

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

    public String getReason()
    {
        return _reason;
    }

    public void setReason(String value)
    {
        _reason = value;
    }

    public boolean getTimedOut()
    {
        return _timedOut;
    }

    public void setTimedOut(boolean value)
    {
        _timedOut = value;
    }

    public boolean getIsSwitchingRoles()
    {
        return _isSwitchingRoles;
    }

    public void setIsSwitchingRoles(boolean value)
    {
        _isSwitchingRoles = value;
    }

    public boolean getDeadStreamDetected()
    {
        return _deadStreamDetected;
    }

    public void setDeadStreamDetected(boolean value)
    {
        _deadStreamDetected = value;
    }

    public boolean getNewOfferReceived()
    {
        return _newOfferReceived;
    }

    public void setNewOfferReceived(boolean value)
    {
        _newOfferReceived = value;
    }
}
