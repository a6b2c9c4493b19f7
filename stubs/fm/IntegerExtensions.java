// Stand-in for the video library's fm.IntegerExtensions (outside code): integer helpers.
package fm;

public class IntegerExtensions
{
    public static String toString(Integer value)
    {
        return String.valueOf(value);
    }
}
