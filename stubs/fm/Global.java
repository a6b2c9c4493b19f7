// Stand-in for the video library's fm.Global (outside code): the "as" cast.
package fm;

public class Global
{
    /**
     * value when it is an instance of type, else null.
     */
    public static Object tryCast(Object value, Class type)
    {
        return type.isInstance(value) ? value : null;
    }
}
