// Stand-in for the Adobe AIR runtime's com.adobe.fre.FREByteArray (outside code, the AIR host): an ActionScript
// ByteArray; its "length" property sets its size.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREByteArray extends FREObject
{
    private byte[] _bytes = new byte[0];

    private FREByteArray()
    {
        super(null);
    }

    public static FREByteArray newByteArray()
    {
        return new FREByteArray();
    }

    public void setProperty(String name, FREObject value)
    {
        if (name.equals("length"))
            _bytes = java.util.Arrays.copyOf(_bytes, value.getAsInt());
    }

    public void acquire()
    {
    }

    public void release()
    {
    }

    public long getLength()
    {
        return _bytes.length;
    }

    public ByteBuffer getBytes()
    {
        return ByteBuffer.wrap(_bytes);
    }
}
