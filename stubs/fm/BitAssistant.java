// Stand-in for the video library's fm.BitAssistant (outside code): byte array and network byte order helpers.
package fm;

import java.security.MessageDigest;
import java.util.Arrays;

public class BitAssistant
{
    public static void copy(byte[] source, int sourceIndex, byte[] destination, int destinationIndex, int length)
    {
        System.arraycopy(source, sourceIndex, destination, destinationIndex, length);
    }

    public static String getHexString(byte[] value)
    {
        StringBuilder builder = new StringBuilder();
        for (byte b : value)
            builder.append(String.format("%02x", b & 0xff));
        return builder.toString();
    }

    public static byte[] getShortBytesFromIntegerNetwork(int value)
    {
        return new byte[] { (byte)(value >> 8), (byte)value };
    }

    public static boolean sequencesAreEqualConstantTime(byte[] a, byte[] b)
    {
        return MessageDigest.isEqual(a, b);
    }

    public static void set(byte[] array, int index, int length, int value)
    {
        Arrays.fill(array, index, index + length, (byte)value);
    }

    public static byte[] subArray(byte[] array, int offset)
    {
        return subArray(array, offset, array.length - offset);
    }

    public static byte[] subArray(byte[] array, int offset, int count)
    {
        return Arrays.copyOfRange(array, offset, offset + count);
    }

    public static int toIntegerFromShortNetwork(byte[] value, int index)
    {
        return ((value[index] & 0xff) << 8) | (value[index + 1] & 0xff);
    }

    public static long toLongFromIntegerNetwork(byte[] value, int index)
    {
        return ((long)toIntegerFromShortNetwork(value, index) << 16) | toIntegerFromShortNetwork(value, index + 2);
    }

    public static long toLongNetwork(byte[] value, int index)
    {
        return (toLongFromIntegerNetwork(value, index) << 32) | toLongFromIntegerNetwork(value, index + 4);
    }

    public static short toShortNetwork(byte[] value, int index)
    {
        return (short)toIntegerFromShortNetwork(value, index);
    }
}
