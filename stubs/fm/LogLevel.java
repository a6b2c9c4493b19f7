// Stand-in for the video library's fm.LogLevel (outside code): log severities, least severe first.
package fm;

public enum LogLevel
{
    Debug(0), Info(1), Warn(2), Error(3), Fatal(4);

    private final int _value;

    LogLevel(int value)
    {
        _value = value;
    }

    public int getAssignedValue()
    {
        return _value;
    }
}
