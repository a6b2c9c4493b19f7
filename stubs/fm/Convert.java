// Stand-in for the video library's fm.Convert (outside code): base64 conversion.
package fm;

import java.util.Base64;

public class Convert
{
    public static byte[] fromBase64String(String value)
    {
        return Base64.getDecoder().decode(value);
    }

    public static String toBase64String(byte[] value)
    {
        return Base64.getEncoder().encodeToString(value);
    }
}
