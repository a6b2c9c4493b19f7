// Stand-in for the video library's fm.Delegate (outside code): combines and removes multicast delegates.
package fm;

import java.util.ArrayList;

public class Delegate
{
    /**
     * Returns a delegate that invokes a's delegates and then b's; null when both are null.
     */
    public static <T extends BaseDelegate<T>> Object combine(BaseDelegate<T> a, BaseDelegate<T> b)
    {
        if (a == null)
            return b;
        if (b == null)
            return a;
        ArrayList<T> list = flatten(a);
        list.addAll(flatten(b));
        return build(a, list);
    }

    /**
     * Returns a without the last occurrence of each of b's delegates; null when nothing is left.
     */
    public static <T extends BaseDelegate<T>> Object remove(BaseDelegate<T> a, BaseDelegate<T> b)
    {
        if (a == null || b == null)
            return a;
        ArrayList<T> list = flatten(a);
        for (T d : flatten(b))
        {
            int i = list.lastIndexOf(d);
            if (i >= 0)
                list.remove(i);
        }
        return list.isEmpty() ? null : (list.size() == 1 ? list.get(0) : build(a, list));
    }

    private static <T extends BaseDelegate<T>> ArrayList<T> flatten(BaseDelegate<T> d)
    {
        ArrayList<T> list = new ArrayList<T>(d._delegates);
        if (list.isEmpty())
            list.add(d.self());
        return list;
    }

    private static <T extends BaseDelegate<T>> T build(BaseDelegate<T> like, ArrayList<T> list)
    {
        T result = like.newInstance();
        result._delegates.addAll(list);
        return result;
    }
}
