// Stand-in for the video library's fm.icelink.STUNServerErrorException (outside code): error 500, the server failed.
package fm.icelink;

public class STUNServerErrorException extends STUNException
{
    public STUNServerErrorException()
    {
        super("Server error.");
    }
}
