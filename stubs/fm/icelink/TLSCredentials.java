// Stand-in for the video library's fm.icelink.TLSCredentials (outside code): the certificate a TLS peer authenticates
// with.
package fm.icelink;

public abstract class TLSCredentials
{
    public abstract TLSCertificate getCertificate();
}
