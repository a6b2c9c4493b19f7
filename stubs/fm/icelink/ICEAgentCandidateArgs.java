// Stand-in for the video library's fm.icelink.ICEAgentCandidateArgs (outside code): the arguments of a local
// candidate found by the agent.
package fm.icelink;

import fm.Dynamic;

class ICEAgentCandidateArgs extends Dynamic
{
    private Candidate _candidate;

    public Candidate getCandidate()
    {
        return _candidate;
    }

    public void setCandidate(Candidate value)
    {
        _candidate = value;
    }
}
