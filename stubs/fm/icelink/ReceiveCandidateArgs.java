// Stand-in for the video library's fm.icelink.ReceiveCandidateArgs (outside code): a candidate received from a peer
// through signalling.
package fm.icelink;

public class ReceiveCandidateArgs
{
    private Candidate _candidate;
    private String _peerId;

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
}
