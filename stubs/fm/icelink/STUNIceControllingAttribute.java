// Stand-in for the video library's fm.icelink.STUNIceControllingAttribute (outside code): the ICE-CONTROLLING
// attribute.
package fm.icelink;

public class STUNIceControllingAttribute
{
    private long _tieBreaker;

    public STUNIceControllingAttribute(long tieBreaker)
    {
        _tieBreaker = tieBreaker;
    }

    public long getTieBreaker()
    {
        return _tieBreaker;
    }
}
