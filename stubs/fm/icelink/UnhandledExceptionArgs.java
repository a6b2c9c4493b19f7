// Stand-in for the video library's fm.icelink.UnhandledExceptionArgs (outside code): an exception that a handler
// threw; a handler may mark it handled.
package fm.icelink;

public class UnhandledExceptionArgs
{
    private Exception _exception;
    private boolean _handled;

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

    public boolean getHandled()
    {
        return _handled;
    }

    public void setHandled(boolean value)
    {
        _handled = value;
    }
}
