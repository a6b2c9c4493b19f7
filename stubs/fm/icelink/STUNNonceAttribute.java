// Stand-in for the video library's fm.icelink.STUNNonceAttribute (outside code): the NONCE attribute.
package fm.icelink;

public class STUNNonceAttribute
{
    private String _value;

    public STUNNonceAttribute(String value)
    {
        _value = value;
    }

    public String getValue()
    {
        return _value;
    }
}
