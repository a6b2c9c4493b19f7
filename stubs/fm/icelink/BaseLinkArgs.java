// Stand-in for the video library's fm.icelink.BaseLinkArgs (outside code): the link and conference that a link event
// concerns.
package fm.icelink;

import fm.Dynamic;

public class BaseLinkArgs extends Dynamic
{
    private Link _link;
    private Conference _conference;

    public Link getLink()
    {
        return _link;
    }

    public void setLink(Link value)
    {
        _link = value;
    }

    public Conference getConference()
    {
        return _conference;
    }

    public void setConference(Conference value)
    {
        _conference = value;
    }
}
