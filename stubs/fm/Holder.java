// Stand-in for the video library's fm.Holder (outside code): a value passed by reference.
package fm;

public class Holder<T>
{
    private T _value;

    public Holder(T value)
    {
        _value = value;
    }

    public T getValue()
    {
        return _value;
    }

    public void setValue(T value)
    {
        _value = value;
    }
}
