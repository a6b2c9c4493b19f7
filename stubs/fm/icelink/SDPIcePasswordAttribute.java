// Stand-in for the video library's fm.icelink.SDPIcePasswordAttribute (outside code): the "a=ice-pwd" line.
package fm.icelink;

import fm.LockedRandomizer;

public class SDPIcePasswordAttribute extends SDPAttribute
{
    public SDPIcePasswordAttribute(String password)
    {
        super("ice-pwd", password);
    }

    public String getPassword()
    {
        return getValue();
    }

    /**
     * A random password of 24 characters (ICE wants at least 22); the ufrag is not part of it.
     */
    public static String generatePassword(String ufrag)
    {
        return LockedRandomizer.randomString(24);
    }
}
