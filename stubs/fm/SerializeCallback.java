// Stand-in for the video library's fm.SerializeCallback (outside code): fills a key map with raw JSON values.
package fm;

import java.util.HashMap;

public abstract class SerializeCallback<T>
{
    public abstract void invoke(T instance, HashMap<String, String> data);
}
