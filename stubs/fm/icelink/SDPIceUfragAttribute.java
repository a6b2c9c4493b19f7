// Stand-in for the video library's fm.icelink.SDPIceUfragAttribute (outside code): the "a=ice-ufrag" line.
package fm.icelink;

import fm.LockedRandomizer;

public class SDPIceUfragAttribute extends SDPAttribute
{
    public SDPIceUfragAttribute(String ufrag)
    {
        super("ice-ufrag", ufrag);
    }

    public String getUfrag()
    {
        return getValue();
    }

    public static String generateUfrag()
    {
        return LockedRandomizer.randomString(8);
    }
}
