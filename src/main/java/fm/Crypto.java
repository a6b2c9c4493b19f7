/*
 * Handles Base64 encoding and decoding and SHA-1 hashing, turning bad input or thrown exceptions
 * into null results. The try variants call the plain methods, report success as a Boolean, and
 * store the value in the given Holder.
 */
package fm;

import java.security.MessageDigest;
import java.util.regex.Pattern;

public class Crypto
{
  ////////////////////////////////////////////////////////////////////////////
  // private static fields
  ////////////////////////////////////////////////////////////////////////////
  private static Pattern base64Regex = Pattern.compile("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$");

  ////////////////////////////////////////////////////////////////////////////
  // public static methods
  ////////////////////////////////////////////////////////////////////////////
  public static byte[] base64Decode(String value)
  {
    byte[] result;

    // The pattern check runs first, so malformed text returns null without ever reaching Convert.
    if ((value == null) || !base64Regex.matcher(value).matches())
      result = null;
    else
      result = Convert.fromBase64String(value);

    return result;
  }

  public static String base64Encode(byte[] value)
  {
    String result;

    if (value == null)
      result = null;
    else
      result = Convert.toBase64String(value);

    return result;
  }

  public static byte[] sha1Hash(String input)
  {
    byte[] result;

    try
    {
      MessageDigest digest;

      digest = MessageDigest.getInstance("SHA-1");
      digest.reset();
      // The input is hashed as its UTF-8 bytes. Any exception, such as the algorithm being
      // unavailable, makes the result null.
      digest.update(Encoding.getUTF8().getBytes(input));
      result = digest.digest();
    }
    catch (Exception ex)
    {
      result = null;
    }

    return result;
  }

  public static Boolean tryBase64Decode(String value, Holder result)
  {
    Boolean returnValue;

    try
    {
      byte[] bytes = base64Decode(value);
      // When decoding returns null, the holder is left as it was; it is set to null only when an
      // exception is thrown.
      if (bytes == null)
        returnValue = false;
      else
      {
        result.setValue(bytes);
        returnValue = true;
      }
    }
    catch (Exception ex)
    {
      result.setValue(null);
      returnValue = false;
    }

    return returnValue;
  }

  public static Boolean tryBase64Encode(byte[] value, Holder result)
  {
    Boolean returnValue;

    try
    {
      String base64 = base64Encode(value);
      // false here means the input was null, since base64Encode returns null only then.
      if (base64 == null)
        returnValue = false;
      else
      {
        result.setValue(base64);
        returnValue = true;
      }
    }
    catch (Exception ex)
    {
      result.setValue(null);
      returnValue = false;
    }

    return returnValue;
  }
}
