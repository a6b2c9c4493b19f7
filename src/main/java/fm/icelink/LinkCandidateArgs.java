package fm.icelink;

/**
 * Link event arguments carrying one candidate, with JSON round-tripping through Serializer.
 */
public class LinkCandidateArgs
    extends BaseLinkArgs
{
    /// Deserializes LinkCandidateArgs object from a JSON string.
    /// @param json The JSON string containing the LinkCandidateArgs object.
    /// @return The deserialized LinkCandidateArgs object.
    public static LinkCandidateArgs fromJson(String json)
    {
        return Serializer.deserializeLinkCandidateArgs(json);
    }

    /// Serializes LinkCandidateArgs object to a JSON string.
    /// @param linkCandidateArgs The LinkCandidateArgs object to serialize.
    /// @return The serialized JSON string.
    public static String toJson(LinkCandidateArgs linkCandidateArgs)
    {
        return Serializer.serializeLinkCandidateArgs(linkCandidateArgs);
    }

    private Candidate _candidate;

    public Candidate getCandidate()
    {
        return _candidate;
    }

    /**
     * Package-private, so only code in this package sets the candidate.
     */
    void setCandidate(Candidate value)
    {
        _candidate = value;
    }

    public String toJson()
    {
        return LinkCandidateArgs.toJson(this);
    }
}
