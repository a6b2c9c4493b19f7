// Stand-in for the video library's fm.NullableInteger (outside code): a int that may have no value.
package fm;

public class NullableInteger
{
    private boolean _hasValue;
    private int _value;

    public NullableInteger()
    {
    }

    public NullableInteger(int value)
    {
        _hasValue = true;
        _value = value;
    }

    public boolean getHasValue()
    {
        return _hasValue;
    }

    public int getValue()
    {
        return _value;
    }
}
