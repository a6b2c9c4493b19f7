// Stand-in for the video library's fm.icelink.STUNBindingResponse (outside code): a STUN binding response.
package fm.icelink;

public class STUNBindingResponse extends STUNMessage
{
    public STUNBindingResponse(byte[] transactionId, boolean success)
    {
        super(success ? STUNMessageType.SuccessResponse : STUNMessageType.ErrorResponse, transactionId);
    }
}
