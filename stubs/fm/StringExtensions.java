// Stand-in for the video library's fm.StringExtensions (outside code): string helpers with .NET-style formats.
package fm;

import java.util.ArrayList;

public class StringExtensions
{
    public static final String empty = "";

    public static String concat(Object... values)
    {
        StringBuilder builder = new StringBuilder();
        for (Object value : values)
        {
            if (value != null)
                builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Replaces each "{n}" in format with args[n], e.g. format("{0}:{1}", "a", 1) gives "a:1".
     */
    public static String format(String format, Object... args)
    {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < format.length())
        {
            char c = format.charAt(i);
            int close = format.indexOf('}', i);
            if (c == '{' && close > i + 1 && format.substring(i + 1, close).matches("\\d+"))
            {
                builder.append(args[Integer.parseInt(format.substring(i + 1, close))]);
                i = close + 1;
            }
            else
            {
                builder.append(c);
                i++;
            }
        }
        return builder.toString();
    }

    public static int getLength(String value)
    {
        return value.length();
    }

    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.length() == 0;
    }

    public static String join(String separator, String[] values)
    {
        return String.join(separator, values);
    }

    public static String[] split(String value, char[] separators)
    {
        ArrayList<String> parts = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i <= value.length(); i++)
        {
            if (i == value.length() || new String(separators).indexOf(value.charAt(i)) >= 0)
            {
                parts.add(value.substring(start, i));
                start = i + 1;
            }
        }
        return parts.toArray(new String[parts.size()]);
    }

    public static String substring(String value, int startIndex, int length)
    {
        return value.substring(startIndex, startIndex + length);
    }

    public static String toLower(String value)
    {
        return value.toLowerCase();
    }

    public static String toUpper(String value)
    {
        return value.toUpperCase();
    }

    public static String trimEnd(String value, char[] trimChars)
    {
        int end = value.length();
        while (end > 0 && new String(trimChars).indexOf(value.charAt(end - 1)) >= 0)
            end--;
        return value.substring(0, end);
    }
}
