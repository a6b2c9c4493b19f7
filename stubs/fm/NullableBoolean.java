// Stand-in for the video library's fm.NullableBoolean (outside code): a boolean that may have no value.
package fm;

public class NullableBoolean
{
    private boolean _hasValue;
    private boolean _value;

    public NullableBoolean()
    {
    }

    public NullableBoolean(boolean value)
    {
        _hasValue = true;
        _value = value;
    }

    public boolean getHasValue()
    {
        return _hasValue;
    }

    public boolean getValue()
    {
        return _value;
    }
}
