// Stand-in for the video library's fm.icelink.SDPCandidateAttribute (outside code): the "a=candidate" line (RFC
// 5245).
package fm.icelink;

public class SDPCandidateAttribute extends SDPAttribute
{
    private String _foundation;
    private int _componentId;
    private String _protocol = "UDP";
    private long _priority;
    private String _connectionAddress;
    private int _port;
    private String _candidateType;
    private String _relatedAddress;
    private int _relatedPort;

    public SDPCandidateAttribute(String foundation, int componentId, long priority, String connectionAddress, int port, String candidateType, String relatedAddress, int relatedPort)
    {
        super("candidate", null);
        _foundation = foundation;
        _componentId = componentId;
        _priority = priority;
        _connectionAddress = connectionAddress;
        _port = port;
        _candidateType = candidateType;
        _relatedAddress = relatedAddress;
        _relatedPort = relatedPort;
    }

    /**
     * Reads "foundation component protocol priority address port typ type [raddr address rport port]".
     */
    static SDPCandidateAttribute parseValue(String value)
    {
        String[] p = value.trim().split(" +");
        String relatedAddress = null;
        int relatedPort = 0;
        for (int i = 8; i + 1 < p.length; i += 2)
        {
            if (p[i].equals("raddr"))
                relatedAddress = p[i + 1];
            else if (p[i].equals("rport"))
                relatedPort = Integer.parseInt(p[i + 1]);
        }
        SDPCandidateAttribute attribute = new SDPCandidateAttribute(p[0], Integer.parseInt(p[1]), Long.parseLong(p[3]), p[4], Integer.parseInt(p[5]), p[7], relatedAddress, relatedPort);
        attribute._protocol = p[2];
        return attribute;
    }

    public int getComponentId()
    {
        return _componentId;
    }

    public String getProtocol()
    {
        return _protocol;
    }

    public long getPriority()
    {
        return _priority;
    }

    public String getConnectionAddress()
    {
        return _connectionAddress;
    }

    public int getPort()
    {
        return _port;
    }

    public String getCandidateType()
    {
        return _candidateType;
    }

    public String getRelatedAddress()
    {
        return _relatedAddress;
    }

    public int getRelatedPort()
    {
        return _relatedPort;
    }

    public String getValue()
    {
        return _foundation + " " + _componentId + " " + _protocol + " " + _priority + " " + _connectionAddress + " " + _port + " typ " + _candidateType
            + (_relatedAddress == null ? "" : " raddr " + _relatedAddress + " rport " + _relatedPort);
    }
}
