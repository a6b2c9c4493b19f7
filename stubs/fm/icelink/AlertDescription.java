// Stand-in for the video library's fm.icelink.AlertDescription (outside code): TLS alert codes (RFC 5246 7.2).
package fm.icelink;

public class AlertDescription
{
    public static final int BadRecordMac = 20;
    public static final int DecryptionFailed = 21;
    public static final int DecodeError = 50;
    public static final int InternalError = 80;
}
