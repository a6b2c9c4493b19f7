// Stand-in for the video library's fm.Log (outside code): hands log messages to the installed provider.
package fm;

public class Log
{
    private static LogProvider _provider;

    public static void setProvider(LogProvider provider)
    {
        _provider = provider;
    }

    public static boolean getIsDebugEnabled()
    {
        return isEnabled(LogLevel.Debug);
    }

    public static boolean getIsWarnEnabled()
    {
        return isEnabled(LogLevel.Warn);
    }

    private static boolean isEnabled(LogLevel level)
    {
        LogProvider provider = _provider;
        return provider != null && provider.isEnabled(level);
    }

    private static void write(LogLevel level, String message, Exception ex)
    {
        LogProvider provider = _provider;
        if (provider != null && provider.isEnabled(level))
        {
            if (ex == null)
                provider.log(level, message);
            else
                provider.log(level, message, ex);
        }
    }

    public static void debug(String message)
    {
        write(LogLevel.Debug, message, null);
    }

    public static void debug(String message, Exception ex)
    {
        write(LogLevel.Debug, message, ex);
    }

    public static void debugFormat(String format, Object... args)
    {
        write(LogLevel.Debug, StringExtensions.format(format, args), null);
    }

    public static void info(String message)
    {
        write(LogLevel.Info, message, null);
    }

    public static void infoFormat(String format, Object... args)
    {
        write(LogLevel.Info, StringExtensions.format(format, args), null);
    }

    public static void warn(String message)
    {
        write(LogLevel.Warn, message, null);
    }

    public static void warnFormat(String format, Object... args)
    {
        write(LogLevel.Warn, StringExtensions.format(format, args), null);
    }

    public static void error(String message)
    {
        write(LogLevel.Error, message, null);
    }

    public static void error(String message, Exception ex)
    {
        write(LogLevel.Error, message, ex);
    }

    public static void errorFormat(String format, Object... args)
    {
        write(LogLevel.Error, StringExtensions.format(format, args), null);
    }

    public static void fatal(String message, Exception ex)
    {
        write(LogLevel.Fatal, message, ex);
    }
}
