// Stand-in for the video library's fm.icelink.SendCandidateArgs (outside code): a candidate to send to a peer through
// signalling.
package fm.icelink;

public class SendCandidateArgs extends ReceiveCandidateArgs
{
    private Object _peerState;

    public Object getPeerState()
    {
        return _peerState;
    }

    public void setPeerState(Object value)
    {
        _peerState = value;
    }
}
