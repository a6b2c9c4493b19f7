// Stand-in for the video library's fm.icelink.STUNUsernameAttribute (outside code): the USERNAME attribute.
package fm.icelink;

public class STUNUsernameAttribute
{
    private String _value;

    public STUNUsernameAttribute(String value)
    {
        _value = value;
    }

    public String getValue()
    {
        return _value;
    }
}
