// Stand-in for the video library's fm.NullableLong (outside code): a long that may have no value.
package fm;

public class NullableLong
{
    private boolean _hasValue;
    private long _value;

    public NullableLong()
    {
    }

    public NullableLong(long value)
    {
        _hasValue = true;
        _value = value;
    }

    public boolean getHasValue()
    {
        return _hasValue;
    }

    public long getValue()
    {
        return _value;
    }
}
