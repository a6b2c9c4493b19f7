// Stand-in for the video library's fm.BaseDelegate (outside code): the invocation list behind the multicast
// delegates.
package fm;

import java.util.ArrayList;

public abstract class BaseDelegate<T extends BaseDelegate<T>>
{
    ArrayList<T> _delegates = new ArrayList<T>();

    /**
     * The delegates that a combined instance forwards to; empty for a single delegate.
     */
    public Iterable<T> getDelegates()
    {
        return _delegates;
    }

    public abstract T newInstance();

    public abstract T self();
}
