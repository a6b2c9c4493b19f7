// Stand-in for the video library's fm.icelink.STUNPriorityAttribute (outside code): the PRIORITY attribute.
package fm.icelink;

public class STUNPriorityAttribute
{
    private long _priority;

    public STUNPriorityAttribute(long priority)
    {
        _priority = priority;
    }

    public long getPriority()
    {
        return _priority;
    }
}
