// Stand-in for the video library's fm.icelink.SDPOrigin (outside code): the "o=" line of an SDP message.
package fm.icelink;

public class SDPOrigin
{
    private String _unicastAddress;

    public SDPOrigin(String unicastAddress)
    {
        _unicastAddress = unicastAddress;
    }

    public String toString()
    {
        return "o=- 0 0 IN IP4 " + _unicastAddress;
    }
}
