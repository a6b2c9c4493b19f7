// Stand-in for the video library's fm.LockedRandomizer (outside code): a shared, synchronized random source.
package fm;

import java.util.Random;

public class LockedRandomizer
{
    private static final Random _random = new Random();

    public static synchronized int next()
    {
        return _random.nextInt(Integer.MAX_VALUE);
    }

    public static synchronized int next(int maxValue)
    {
        return _random.nextInt(maxValue);
    }

    public static synchronized void nextBytes(byte[] buffer)
    {
        _random.nextBytes(buffer);
    }

    /**
     * A string of length letters and digits.
     */
    public static synchronized String randomString(int length)
    {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++)
            builder.append(chars.charAt(_random.nextInt(chars.length())));
        return builder.toString();
    }
}
