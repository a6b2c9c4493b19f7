// Stand-in for the video library's fm.icelink.STUNCreatePermissionRequest (outside code): a TURN CreatePermission
// request.
package fm.icelink;

public class STUNCreatePermissionRequest extends STUNMessage
{
    public STUNCreatePermissionRequest()
    {
        super(STUNMessageType.Request, null);
    }
}
