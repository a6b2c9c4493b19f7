// Stand-in for the video library's fm.icelink.STUNFingerprintAttribute (outside code): the FINGERPRINT attribute.
package fm.icelink;

public class STUNFingerprintAttribute
{
}
