// Stand-in for the video library's fm.SingleFunction (outside code): a delegate taking one argument and returning a
// result.
package fm;

import java.util.Iterator;

public class SingleFunction<T, R> extends BaseDelegate<SingleFunction<T, R>>
{
    public R invoke(T arg)
    {
        // As in DoubleFunction, only the first delegate runs.
        Iterator<SingleFunction<T, R>> delegates = getDelegates().iterator();
        return delegates.hasNext() ? delegates.next().invoke(arg) : null;
    }

    @Override
    public SingleFunction<T, R> newInstance()
    {
        return new SingleFunction<T, R>();
    }

    @Override
    public SingleFunction<T, R> self()
    {
        return this;
    }
}
