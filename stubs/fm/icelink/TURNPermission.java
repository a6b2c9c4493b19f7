// Stand-in for the video library's fm.icelink.TURNPermission (outside code): a TURN permission for one peer address,
// valid for 300 seconds unless extended (RFC 5766 8).
package fm.icelink;

import fm.DateExtensions;
import java.util.Date;

public class TURNPermission
{
    private String _address;
    private Date _expires;

    public TURNPermission(String address)
    {
        _address = address;
        extendTimeToExpiry();
    }

    public void extendTimeToExpiry()
    {
        setTimeToExpiry(300);
    }

    public void setTimeToExpiry(int seconds)
    {
        _expires = DateExtensions.addSeconds(DateExtensions.getUtcNow(), seconds);
    }

    public boolean getIsExpired()
    {
        return !DateExtensions.getUtcNow().before(_expires);
    }

    public String getAddress()
    {
        return _address;
    }
}
