// Stand-in for the video library's fm.icelink.Action (outside code): a two-argument delegate that keeps its owner.
package fm.icelink;

import fm.DoubleAction;

public class Action<T1, T2> extends DoubleAction<T1, T2>
{
    private Object _owner;

    public Action(Object owner)
    {
        _owner = owner;
    }

    public Object getOwner()
    {
        return _owner;
    }
}
