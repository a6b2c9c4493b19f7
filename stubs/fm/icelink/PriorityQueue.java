// Stand-in for the video library's fm.icelink.PriorityQueue (outside code): a queue kept in the order of a comparer.
package fm.icelink;

import fm.DoubleFunction;

import java.util.ArrayList;

class PriorityQueue
{
    private DoubleFunction<Object, Object, CompareResult> _comparer;
    private ArrayList<Object> _items = new ArrayList<Object>();

    public PriorityQueue(DoubleFunction comparer)
    {
        _comparer = comparer;
    }

    public int getCount()
    {
        return _items.size();
    }

    /**
     * Inserts after every item that does not compare as greater.
     */
    public void enqueue(Object item)
    {
        int i = _items.size();
        while (i > 0 && _comparer.invoke(item, _items.get(i - 1)) == CompareResult.Negative)
            i--;
        _items.add(i, item);
    }

    public Object peek()
    {
        return _items.isEmpty() ? null : _items.get(0);
    }

    public Object dequeue()
    {
        return _items.isEmpty() ? null : _items.remove(0);
    }

    /**
     * Whether an item that compares as equal is queued.
     */
    public boolean exists(Object item)
    {
        for (Object queued : _items)
        {
            if (_comparer.invoke(item, queued) == CompareResult.Equal)
                return true;
        }
        return false;
    }
}
