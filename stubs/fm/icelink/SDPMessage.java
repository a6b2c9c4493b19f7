// Stand-in for the video library's fm.icelink.SDPMessage (outside code): an SDP session description (RFC 4566),
// written and read line by line.
package fm.icelink;

import java.util.ArrayList;

public class SDPMessage
{
    private SDPOrigin _origin;
    private String _sessionName;
    private ArrayList<SDPAttribute> _sessionAttributes = new ArrayList<SDPAttribute>();
    private ArrayList<SDPMediaDescription> _mediaDescriptions = new ArrayList<SDPMediaDescription>();

    public SDPMessage(SDPOrigin origin, String sessionName)
    {
        _origin = origin;
        _sessionName = sessionName;
    }

    public void addMediaDescription(SDPMediaDescription mediaDescription)
    {
        _mediaDescriptions.add(mediaDescription);
    }

    public SDPMediaDescription[] getMediaDescriptions()
    {
        return _mediaDescriptions.toArray(new SDPMediaDescription[0]);
    }

    public SDPAttribute[] getSessionAttributes()
    {
        return _sessionAttributes.toArray(new SDPAttribute[0]);
    }

    /**
     * Attribute lines before the first "m=" line are session attributes, later ones belong to the media above them.
     */
    public static SDPMessage parse(String text)
    {
        SDPMessage message = new SDPMessage(null, null);
        SDPMediaDescription media = null;
        // Unlike the library's parser, this stub reads only o=, s=, m= and a= lines, drops c=, b=,
        // t= and all other lines, and keeps only the last field of the o= line.
        for (String line : text.split("\r?\n"))
        {
            if (line.startsWith("o="))
                message._origin = new SDPOrigin(line.substring(line.lastIndexOf(' ') + 1));
            else if (line.startsWith("s="))
                message._sessionName = line.substring(2);
            else if (line.startsWith("m="))
            {
                media = SDPMediaDescription.parse(line.substring(2));
                message.addMediaDescription(media);
            }
            else if (line.startsWith("a="))
            {
                if (media == null)
                    message._sessionAttributes.add(SDPAttribute.parse(line));
                else
                    media.addMediaAttribute(SDPAttribute.parse(line));
            }
        }
        return message;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder("v=0\r\n" + _origin + "\r\ns=" + _sessionName + "\r\nt=0 0\r\n");
        for (SDPAttribute attribute : _sessionAttributes)
            builder.append(attribute).append("\r\n");
        for (SDPMediaDescription media : _mediaDescriptions)
            builder.append(media);
        return builder.toString();
    }
}
