// Stand-in for the video library's fm.icelink.STUNErrorCodeAttribute (outside code): the ERROR-CODE attribute.
package fm.icelink;

public class STUNErrorCodeAttribute
{
    private int _code;

    public STUNErrorCodeAttribute(int code)
    {
        _code = code;
    }

    public int getCode()
    {
        return _code;
    }
}
