// Stand-in for the video library's fm.DateExtensions (outside code): dates and .NET ticks (100 ns since 0001-01-01).
package fm;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateExtensions
{
    private static final long TICKS_AT_EPOCH = 621355968000000000L;

    public static Date getUtcNow()
    {
        return new Date();
    }

    public static Date addSeconds(Date date, double seconds)
    {
        return new Date(date.getTime() + (long)(seconds * 1000));
    }

    public static Date createDate(int year, int month, int day, int hour, int minute, int second)
    {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTime();
    }

    public static long getTicks(Date date)
    {
        return TICKS_AT_EPOCH + date.getTime() * 10000;
    }
}
