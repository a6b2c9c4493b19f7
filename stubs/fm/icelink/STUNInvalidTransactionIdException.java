// Stand-in for the video library's fm.icelink.STUNInvalidTransactionIdException (outside code): a response to another
// transaction.
package fm.icelink;

public class STUNInvalidTransactionIdException extends STUNException
{
    public STUNInvalidTransactionIdException(String message)
    {
        super(message);
    }
}
