// Stand-in for the video library's fm.icelink.TLSDistinguishedName (outside code): a distinguished name in a
// certificate request. Plain stand-in.
package fm.icelink;

public class TLSDistinguishedName
{
}
