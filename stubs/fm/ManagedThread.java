// Stand-in for the video library's fm.ManagedThread (outside code): a thread that runs a callback with itself as
// argument.
package fm;

public class ManagedThread
{
    private Thread _thread;
    private Object _state;

    public ManagedThread(final SingleAction<ManagedThread> loop)
    {
        _thread = new Thread(new Runnable()
        {
            public void run()
            {
                loop.invoke(ManagedThread.this);
            }
        });
    }

    public ManagedThread(SingleAction<ManagedThread> loop, boolean isBackground)
    {
        this(loop);
        setIsBackground(isBackground);
    }

    public Object getState()
    {
        return _state;
    }

    public void setState(Object value)
    {
        _state = value;
    }

    public void setIsBackground(boolean value)
    {
        _thread.setDaemon(value);
    }

    public void start()
    {
        _thread.start();
    }

    public void loopBegin()
    {
    }

    public void loopEnd()
    {
    }

    public static void sleep(int milliseconds)
    {
        try
        {
            Thread.sleep(milliseconds);
        }
        catch (InterruptedException ex)
        {
            Thread.currentThread().interrupt();
        }
    }
}
