// Stand-in for the video library's fm.ArrayExtensions (outside code): array helpers.
package fm;

public class ArrayExtensions
{
    /**
     * The length of an array of any element type.
     */
    public static int getLength(Object array)
    {
        return java.lang.reflect.Array.getLength(array);
    }
}
