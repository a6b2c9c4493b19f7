// Stand-in for the video library's fm.icelink.CandidateType (outside code): the kind of address a candidate has.
package fm.icelink;

public enum CandidateType
{
    Private, Public, Relay
}
