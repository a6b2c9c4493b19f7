// Stand-in for the video library's fm.ByteCollection (outside code): a growable list of byte values.
package fm;

import java.util.ArrayList;

public class ByteCollection
{
    private ArrayList<Byte> _list = new ArrayList<Byte>();

    public void add(byte value)
    {
        _list.add(value);
    }

    public void addRange(byte[] values)
    {
        for (byte value : values)
            _list.add(value);
    }

    public int getCount()
    {
        return _list.size();
    }

    public byte[] toArray()
    {
        byte[] result = new byte[_list.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = _list.get(i);
        return result;
    }

    public byte get(int index)
    {
        return _list.get(index);
    }
}
