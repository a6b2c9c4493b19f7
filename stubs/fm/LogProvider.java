// Stand-in for the video library's fm.LogProvider (outside code): writes the log lines at or above its level.
package fm;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class LogProvider
{
    private LogLevel _level = LogLevel.Warn;

    public LogLevel getLevel()
    {
        return _level;
    }

    public void setLevel(LogLevel value)
    {
        _level = value;
    }

    public boolean isEnabled(LogLevel level)
    {
        return level.getAssignedValue() >= _level.getAssignedValue();
    }

    /**
     * The level in upper case, optionally preceded by the time, e.g. "12:00:01.250 WARN".
     */
    public static String getPrefix(LogLevel level, boolean includeTimestamp)
    {
        String name = level.toString().toUpperCase();
        return includeTimestamp ? new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + name : name;
    }

    protected abstract void log(LogLevel level, String message);

    protected abstract void log(LogLevel level, String message, Exception exception);

    public abstract void writeLine(String line);
}
