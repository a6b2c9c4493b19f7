// Stand-in for the video library's fm.icelink.STUNUnknownErrorCodeException (outside code): an error code without its
// own exception.
package fm.icelink;

public class STUNUnknownErrorCodeException extends STUNException
{
    private int _errorCode;

    public STUNUnknownErrorCodeException(String message, int errorCode)
    {
        super(message);
        _errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return _errorCode;
    }
}
