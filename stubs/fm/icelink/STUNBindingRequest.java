// Stand-in for the video library's fm.icelink.STUNBindingRequest (outside code): a STUN binding request (an ICE
// connectivity check).
package fm.icelink;

public class STUNBindingRequest extends STUNMessage
{
    public STUNBindingRequest()
    {
        super(STUNMessageType.Request, null);
    }

    STUNBindingRequest(byte[] transactionId)
    {
        super(STUNMessageType.Request, transactionId);
    }
}
