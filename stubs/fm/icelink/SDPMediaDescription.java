// Stand-in for the video library's fm.icelink.SDPMediaDescription (outside code): an "m=" line with its attributes.
package fm.icelink;

import java.util.ArrayList;

public class SDPMediaDescription
{
    private String _media;
    private int _port;
    private String _protocol;
    private String _formats;
    private ArrayList<SDPAttribute> _attributes = new ArrayList<SDPAttribute>();

    public SDPMediaDescription(String media, int port, String protocol, String formats)
    {
        _media = media;
        _port = port;
        _protocol = protocol;
        _formats = formats;
    }

    /**
     * Reads the value of an "m=" line, e.g. "audio 9 RTP/AVP 96".
     */
    static SDPMediaDescription parse(String value)
    {
        String[] p = value.trim().split(" +", 4);
        return new SDPMediaDescription(p[0], Integer.parseInt(p[1]), p[2], p.length > 3 ? p[3] : "");
    }

    public String getMedia()
    {
        return _media;
    }

    public int getPort()
    {
        return _port;
    }

    public SDPAttribute[] getMediaAttributes()
    {
        return _attributes.toArray(new SDPAttribute[0]);
    }

    public void addMediaAttribute(SDPAttribute attribute)
    {
        _attributes.add(attribute);
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder("m=" + _media + " " + _port + " " + _protocol + " " + _formats + "\r\n");
        for (SDPAttribute attribute : _attributes)
            builder.append(attribute).append("\r\n");
        return builder.toString();
    }
}
