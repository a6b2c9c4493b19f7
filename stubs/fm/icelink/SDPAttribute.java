// Stand-in for the video library's fm.icelink.SDPAttribute (outside code): an SDP "a=" line.
package fm.icelink;

public class SDPAttribute
{
    private String _name;
    private String _value;

    public SDPAttribute(String name, String value)
    {
        _name = name;
        _value = value;
    }

    public String getName()
    {
        return _name;
    }

    public String getValue()
    {
        return _value;
    }

    /**
     * Reads "a=name:value" (the "a=" is optional) into the attribute class for that name.
     */
    public static SDPAttribute parse(String line)
    {
        if (line.startsWith("a="))
            line = line.substring(2);
        int colon = line.indexOf(':');
        String name = colon < 0 ? line : line.substring(0, colon);
        String value = colon < 0 ? null : line.substring(colon + 1);
        if (name.equals("candidate"))
            return SDPCandidateAttribute.parseValue(value);
        if (name.equals("crypto"))
            return SDPCryptoAttribute.parseValue(value);
        if (name.equals("ice-ufrag"))
            return new SDPIceUfragAttribute(value);
        if (name.equals("ice-pwd"))
            return new SDPIcePasswordAttribute(value);
        return new SDPAttribute(name, value);
    }

    public String toString()
    {
        String value = getValue();
        return "a=" + _name + (value == null ? "" : ":" + value);
    }
}
