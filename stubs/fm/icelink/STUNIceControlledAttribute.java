// Stand-in for the video library's fm.icelink.STUNIceControlledAttribute (outside code): the ICE-CONTROLLED
// attribute.
package fm.icelink;

public class STUNIceControlledAttribute
{
    private long _tieBreaker;

    public STUNIceControlledAttribute(long tieBreaker)
    {
        _tieBreaker = tieBreaker;
    }

    public long getTieBreaker()
    {
        return _tieBreaker;
    }
}
