// Stand-in for the video library's fm.icelink.LinkInitializeState (outside code): one pending server address lookup
// of a link.
package fm.icelink;

import fm.SingleAction;

class LinkInitializeState
{
    private SingleAction _complete;
    private int _index;
    private int _port;

    public SingleAction getComplete()
    {
        return _complete;
    }

    public void setComplete(SingleAction value)
    {
        _complete = value;
    }

    public int getIndex()
    {
        return _index;
    }

    public void setIndex(int value)
    {
        _index = value;
    }

    public int getPort()
    {
        return _port;
    }

    public void setPort(int value)
    {
        _port = value;
    }
}
