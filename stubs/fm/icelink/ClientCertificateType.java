// Stand-in for the video library's fm.icelink.ClientCertificateType (outside code): TLS client certificate types (RFC
// 5246 7.4.4).
package fm.icelink;

public class ClientCertificateType
{
    public static final int RsaSign = 1;
}
