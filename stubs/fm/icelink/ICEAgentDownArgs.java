// Stand-in for the video library's fm.icelink.ICEAgentDownArgs (outside code): the arguments of the agent going down.
package fm.icelink;

import fm.Dynamic;

class ICEAgentDownArgs extends Dynamic
{
    private String _reason;
    private boolean _deadStreamDetected;

    public String getReason()
    {
        return _reason;
    }

    public void setReason(String value)
    {
        _reason = value;
    }

    public boolean getDeadStreamDetected()
    {
        return _deadStreamDetected;
    }

    public void setDeadStreamDetected(boolean value)
    {
        _deadStreamDetected = value;
    }
}
