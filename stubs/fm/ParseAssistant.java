// Stand-in for the video library's fm.ParseAssistant (outside code): number parsing.
package fm;

public class ParseAssistant
{
    public static int parseIntegerValue(String value)
    {
        return Integer.parseInt(value);
    }

    public static long parseLongValue(String value)
    {
        return Long.parseLong(value);
    }
}
