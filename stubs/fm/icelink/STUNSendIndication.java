// Stand-in for the video library's fm.icelink.STUNSendIndication (outside code): a TURN Send indication.
package fm.icelink;

public class STUNSendIndication extends STUNMessage
{
    public STUNSendIndication()
    {
        super(STUNMessageType.Indication, null);
    }
}
