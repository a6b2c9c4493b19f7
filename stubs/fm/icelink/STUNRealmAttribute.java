// Stand-in for the video library's fm.icelink.STUNRealmAttribute (outside code): the REALM attribute.
package fm.icelink;

public class STUNRealmAttribute
{
    private String _value;

    public STUNRealmAttribute(String value)
    {
        _value = value;
    }

    public String getValue()
    {
        return _value;
    }
}
