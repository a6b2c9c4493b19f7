// Stand-in for the video library's fm.ByteExtensions (outside code): byte helpers.
package fm;

public class ByteExtensions
{
    public static String toString(Byte value)
    {
        return String.valueOf(value);
    }
}
