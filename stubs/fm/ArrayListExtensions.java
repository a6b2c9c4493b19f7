// Stand-in for the video library's fm.ArrayListExtensions (outside code): ArrayList helpers.
package fm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class ArrayListExtensions
{
    public static void addRange(ArrayList list, Collection values)
    {
        list.addAll(values);
    }

    public static void addRange(ArrayList list, Object[] values)
    {
        list.addAll(Arrays.asList(values));
    }

    public static int getCount(ArrayList list)
    {
        return list.size();
    }

    public static ArrayList getItem(ArrayList list)
    {
        return list;
    }

    public static void removeAt(ArrayList list, int index)
    {
        list.remove(index);
    }
}
