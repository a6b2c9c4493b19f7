// Stand-in for the video library's fm.icelink.ASN1Set (outside code): an ASN.1 SET of values.
package fm.icelink;

public class ASN1Set extends ASN1Any
{
    private ASN1Any[] _values;

    public ASN1Set(ASN1Any[] values)
    {
        super(new byte[0]);
        _values = values;
    }

    public ASN1Any[] getValues()
    {
        return _values;
    }
}
