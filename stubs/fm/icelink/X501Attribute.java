// Stand-in for the video library's fm.icelink.X501Attribute (outside code): an X.501 attribute (type and value).
// Plain stand-in.
package fm.icelink;

public class X501Attribute
{
    private long[] _attributeType;
    private ASN1Any _value;

    public X501Attribute(long[] attributeType, ASN1Any value)
    {
        _attributeType = attributeType;
        _value = value;
    }

    public static X501Attribute fromAsn1(ASN1Any value)
    {
        return new X501Attribute(new long[0], value);
    }

    public ASN1Any toAsn1()
    {
        return _value;
    }

    public long[] getAttributeType()
    {
        return _attributeType;
    }
}
