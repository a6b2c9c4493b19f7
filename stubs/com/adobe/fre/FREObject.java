// Stand-in for the Adobe AIR runtime's com.adobe.fre.FREObject (outside code, the AIR host): an ActionScript value,
// here a plain Java value.
package com.adobe.fre;

public class FREObject
{
    private Object _value;

    protected FREObject(Object value)
    {
        _value = value;
    }

    public static FREObject newObject(String value)
    {
        return new FREObject(value);
    }

    public static FREObject newObject(int value)
    {
        return new FREObject(value);
    }

    public int getAsInt()
    {
        return ((Number)_value).intValue();
    }

    public String getAsString()
    {
        return (String)_value;
    }
}
