// Stand-in for the video library's fm.icelink.SDPCandidateType (outside code): the candidate type names of SDP.
package fm.icelink;

public class SDPCandidateType
{
    public static String getHost()
    {
        return "host";
    }

    public static String getServerReflexive()
    {
        return "srflx";
    }

    public static String getPeerReflexive()
    {
        return "prflx";
    }

    public static String getRelayed()
    {
        return "relay";
    }

    public static String getCandidateTypeForCandidate(ICECandidate candidate)
    {
        if (candidate instanceof ICEUdpServerReflexiveCandidate)
            return getServerReflexive();
        if (candidate instanceof ICEUdpPeerReflexiveCandidate)
            return getPeerReflexive();
        if (candidate instanceof ICEUdpRelayedCandidate || candidate instanceof ICETcpRelayedCandidate)
            return getRelayed();
        return getHost();
    }
}
