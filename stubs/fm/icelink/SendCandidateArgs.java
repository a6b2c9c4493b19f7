// Stand-in for the video library's fm.icelink.SendCandidateArgs (outside code): a candidate to send to a peer through
// signalling.
package fm.icelink;

public class SendCandidateArgs
{
    private Candidate _candidate;
    private String _peerId;
    private Object _peerState;

    public Candidate getCandidate()
    {
        return _candidate;
    }

    public void setCandidate(Candidate value)
    {
        _candidate = value;
    }

    public String getPeerId()
    {
        return _peerId;
    }

    public void setPeerId(String value)
    {
        _peerId = value;
    }

    public Object getPeerState()
    {
        return _peerState;
    }

    public void setPeerState(Object value)
    {
        _peerState = value;
    }
}
