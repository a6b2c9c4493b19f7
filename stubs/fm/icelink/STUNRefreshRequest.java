// Stand-in for the video library's fm.icelink.STUNRefreshRequest (outside code): a TURN Refresh request.
package fm.icelink;

public class STUNRefreshRequest extends STUNMessage
{
    public STUNRefreshRequest()
    {
        super(STUNMessageType.Request, null);
    }
}
