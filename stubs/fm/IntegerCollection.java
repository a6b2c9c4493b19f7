// Stand-in for the video library's fm.IntegerCollection (outside code): a growable list of int values.
package fm;

import java.util.ArrayList;

public class IntegerCollection
{
    private ArrayList<Integer> _list = new ArrayList<Integer>();

    public void add(int value)
    {
        _list.add(value);
    }

    public int get(int index)
    {
        return _list.get(index);
    }
}
