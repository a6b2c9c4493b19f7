// Stand-in for the video library's fm.TimeSpan (outside code): a duration in .NET ticks (100 ns).
package fm;

public class TimeSpan
{
    private long _ticks;

    public TimeSpan(long ticks)
    {
        _ticks = ticks;
    }

    public double getTotalSeconds()
    {
        return _ticks / 10000000.0;
    }
}
