// Stand-in for the video library's fm.SingleAction (outside code): a multicast delegate taking one argument.
package fm;

public class SingleAction<T> extends BaseDelegate<SingleAction<T>>
{
    public void invoke(T arg)
    {
        for (SingleAction<T> delegate : getDelegates())
            delegate.invoke(arg);
    }

    @Override
    public SingleAction<T> newInstance()
    {
        return new SingleAction<T>();
    }

    @Override
    public SingleAction<T> self()
    {
        return this;
    }
}
