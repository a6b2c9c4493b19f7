// Stand-in for the video library's fm.icelink.STUNException (outside code): an error response of a STUN server.
package fm.icelink;

public class STUNException extends Exception
{
    public STUNException(String message)
    {
        super(message);
    }

    /**
     * The exception for a STUN error code, or null for a code without one.
     */
    public static STUNException createException(int code, STUNMessage response)
    {
        if (code == 438)
            return new STUNStaleNonceException(response.getNonce());
        if (code == 500)
            return new STUNServerErrorException();
        return null;
    }

    public static int getCode(Class exceptionType)
    {
        if (exceptionType == STUNStaleNonceException.class)
            return 438;
        if (exceptionType == STUNServerErrorException.class)
            return 500;
        return 0;
    }
}
