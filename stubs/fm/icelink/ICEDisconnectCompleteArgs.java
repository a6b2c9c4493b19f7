// Stand-in for the video library's fm.icelink.ICEDisconnectCompleteArgs (outside code): the arguments of a finished
// disconnect.
package fm.icelink;

import fm.Dynamic;

class ICEDisconnectCompleteArgs extends Dynamic
{
    private Exception _exception;
    private String _reason;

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
}
