// Stand-in for the video library's fm.AsyncException (outside code): rethrows an exception on its own thread.
package fm;

public class AsyncException
{
    public static void asyncThrow(final Exception exception, final String source)
    {
        new Thread(new Runnable()
        {
            public void run()
            {
                throw new RuntimeException(source, exception);
            }
        }).start();
    }
}
