// Stand-in for the video library's fm.Dynamic (outside code): named values attached to an object.
package fm;

import java.util.HashMap;

public class Dynamic
{
    private HashMap<String, Object> _dynamicProperties = new HashMap<String, Object>();

    public HashMap<String, Object> getDynamicProperties()
    {
        return _dynamicProperties;
    }

    public void setDynamicProperties(HashMap<String, Object> value)
    {
        _dynamicProperties = (value == null) ? new HashMap<String, Object>() : value;
    }

    public Object getDynamicValue(String key)
    {
        return _dynamicProperties.get(key);
    }

    public void setDynamicValue(String key, Object value)
    {
        _dynamicProperties.put(key, value);
    }
}
