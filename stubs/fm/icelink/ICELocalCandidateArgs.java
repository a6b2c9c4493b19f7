// Stand-in for the video library's fm.icelink.ICELocalCandidateArgs (outside code): the arguments of a local
// candidate found by a stream.
package fm.icelink;

import fm.Dynamic;

class ICELocalCandidateArgs extends Dynamic
{
    private ICECandidate _candidate;

    public ICECandidate getCandidate()
    {
        return _candidate;
    }

    public void setCandidate(ICECandidate value)
    {
        _candidate = value;
    }
}
