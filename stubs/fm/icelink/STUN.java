// Stand-in for the video library's fm.icelink.STUN (outside code): the STUN message integrity keys (RFC 5389 15.4).
package fm.icelink;

import fm.Encoding;

public class STUN
{
    public static byte[] createShortTermKey(String password)
    {
        return Encoding.getUTF8().getBytes(password);
    }

    public static byte[] createLongTermKey(String username, String realm, String password)
    {
        return Crypto.getMd5Hash(Encoding.getUTF8().getBytes(username + ":" + realm + ":" + password));
    }
}
