// Stand-in for the video library's fm.icelink.STUNDataIndication (outside code): a TURN Data indication.
package fm.icelink;

public class STUNDataIndication extends STUNMessage
{
    public STUNDataIndication(byte[] transactionId)
    {
        super(STUNMessageType.Indication, transactionId);
    }
}
