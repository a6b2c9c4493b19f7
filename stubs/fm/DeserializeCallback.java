// Stand-in for the video library's fm.DeserializeCallback (outside code): receives one key and its raw JSON value.
package fm;

public abstract class DeserializeCallback<T>
{
    public abstract void invoke(T instance, String key, String value);
}
