// Stand-in for the Adobe AIR runtime's com.adobe.fre.FREArray (outside code, the AIR host): an ActionScript array.
package com.adobe.fre;

public class FREArray extends FREObject
{
    private FREObject[] _items;

    private FREArray(int length)
    {
        super(null);
        _items = new FREObject[length];
    }

    public static FREArray newArray(int length)
    {
        return new FREArray(length);
    }

    public long getLength()
    {
        return _items.length;
    }

    public FREObject getObjectAt(long index)
    {
        return _items[(int)index];
    }

    public void setObjectAt(long index, FREObject value)
    {
        _items[(int)index] = value;
    }
}
