// Stand-in for the video library's fm.icelink.X509Certificate (outside code): an X.509 certificate, kept in its DER
// form. Plain stand-in.
package fm.icelink;

public class X509Certificate
{
    private ASN1Any _asn1;

    public X509Certificate(ASN1Any asn1)
    {
        _asn1 = asn1;
    }

    public static X509Certificate fromAsn1(ASN1Any asn1)
    {
        return new X509Certificate(asn1);
    }

    public ASN1Any toAsn1()
    {
        return _asn1;
    }
}
