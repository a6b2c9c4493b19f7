// Stand-in for the video library's fm.AndroidLogProvider (outside code): writes the log to android.util.Log.
package fm;

public class AndroidLogProvider extends LogProvider
{
    private static final String TAG = "fm";

    public AndroidLogProvider(LogLevel level)
    {
        setLevel(level);
    }

    @Override
    protected void log(LogLevel level, String message)
    {
        android.util.Log.println(level == LogLevel.Debug ? android.util.Log.DEBUG : level == LogLevel.Info ? android.util.Log.INFO
            : level == LogLevel.Warn ? android.util.Log.WARN : android.util.Log.ERROR, TAG, message);
    }

    @Override
    protected void log(LogLevel level, String message, Exception exception)
    {
        log(level, message + "\n" + android.util.Log.getStackTraceString(exception));
    }

    @Override
    public void writeLine(String line)
    {
        android.util.Log.i(TAG, line);
    }
}
