// Stand-in for the video library's fm.ShortCollection (outside code): a growable list of short values.
package fm;

import java.util.ArrayList;

public class ShortCollection
{
    private ArrayList<Short> _list = new ArrayList<Short>();

    public void add(short value)
    {
        _list.add(value);
    }

    public short get(int index)
    {
        return _list.get(index);
    }
}
