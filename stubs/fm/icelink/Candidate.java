// Stand-in for the video library's fm.icelink.Candidate (outside code): an ICE candidate as signalled, an SDP
// candidate attribute and the index of its media description.
package fm.icelink;

import fm.NullableInteger;

public class Candidate
{
    private String _sdpCandidateAttribute;
    private NullableInteger _sdpMediaIndex = new NullableInteger();

    public static Candidate fromJson(String json)
    {
        return Serializer.deserializeCandidate(json);
    }

    public static String toJson(Candidate candidate)
    {
        return Serializer.serializeCandidate(candidate);
    }

    public String toJson()
    {
        return toJson(this);
    }

    public String getSdpCandidateAttribute()
    {
        return _sdpCandidateAttribute;
    }

    public void setSdpCandidateAttribute(String value)
    {
        _sdpCandidateAttribute = value;
    }

    public NullableInteger getSdpMediaIndex()
    {
        return _sdpMediaIndex;
    }

    public void setSdpMediaIndex(NullableInteger value)
    {
        _sdpMediaIndex = value;
    }
}
