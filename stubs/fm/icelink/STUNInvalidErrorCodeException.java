// Stand-in for the video library's fm.icelink.STUNInvalidErrorCodeException (outside code): an error response without
// an error code.
package fm.icelink;

public class STUNInvalidErrorCodeException extends STUNException
{
    public STUNInvalidErrorCodeException(String message)
    {
        super(message);
    }
}
