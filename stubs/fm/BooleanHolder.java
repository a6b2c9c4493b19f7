// Stand-in for the video library's fm.BooleanHolder (outside code): a boolean passed by reference.
package fm;

public class BooleanHolder
{
    private boolean _value;

    public BooleanHolder(boolean value)
    {
        _value = value;
    }

    public boolean getValue()
    {
        return _value;
    }

    public void setValue(boolean value)
    {
        _value = value;
    }
}
