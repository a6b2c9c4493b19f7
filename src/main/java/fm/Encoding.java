/*
 * Converts between strings and UTF-8 bytes, returning null for null input. getUTF8 builds a new,
 * stateless instance on each call. If the runtime rejects the "UTF-8" charset name, the platform
 * default charset is used instead.
 */
package fm;

import java.io.UnsupportedEncodingException;

public class Encoding
{
  ////////////////////////////////////////////////////////////////////////////
  // public static members
  ////////////////////////////////////////////////////////////////////////////
  public static Encoding getUTF8()
  {
    return new Encoding();
  }

  ////////////////////////////////////////////////////////////////////////////
  // public methods
  ////////////////////////////////////////////////////////////////////////////
  public int getByteCount(String value)
  {
    byte[] bytes;

    // The count comes from encoding the whole string, so it equals the UTF-8 length, not the
    // number of chars.
    bytes = getBytes(value);
    return bytes.length;
  }

  public byte[] getBytes(String value)
  {
    byte[] bytes;

    try
    {
      bytes = (value == null) ? null : value.getBytes("UTF-8");
    }
    catch (UnsupportedEncodingException ex)
    {
      // fall back to the platform's default charset
      bytes = value.getBytes();
    }

    return bytes;
  }

  public String getString(byte[] buffer)
  {
    return getString(buffer, 0, buffer.length);
  }

  public String getString(byte[] buffer, int byteIndex, int byteCount)
  {
    String result;

    try
    {
      // byteIndex and byteCount pick out a slice. Example: byteIndex 2 with byteCount 3 decodes
      // bytes 2, 3 and 4.
      result = (buffer == null) ? null : new String(buffer, byteIndex, byteCount, "UTF-8");
    }
    catch (UnsupportedEncodingException ex)
    {
      result = new String(buffer, byteIndex, byteCount);
    }

    return result;
  }
}
