// Stand-in for the video library's fm.IntegerHolder (outside code): an int passed by reference.
package fm;

public class IntegerHolder
{
    private int _value;

    public IntegerHolder(int value)
    {
        _value = value;
    }

    public int getValue()
    {
        return _value;
    }

    public void setValue(int value)
    {
        _value = value;
    }
}
