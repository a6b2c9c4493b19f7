// Stand-in for the video library's fm.icelink.STUNInvalidResponseTypeException (outside code): a response of the
// wrong type.
package fm.icelink;

public class STUNInvalidResponseTypeException extends STUNException
{
    public STUNInvalidResponseTypeException(String message)
    {
        super(message);
    }
}
