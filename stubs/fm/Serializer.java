// Stand-in for the video library's fm.Serializer (outside code): writes and reads JSON; objects go through callbacks
// that fill or read a map of keys to raw JSON values.
package fm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Serializer
{
    public static String serializeString(String value)
    {
        if (value == null)
            return "null";
        StringBuilder builder = new StringBuilder("\"");
        for (char c : value.toCharArray())
        {
            switch (c)
            {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                default:
                    if (c < 0x20)
                        builder.append(String.format("\\u%04x", (int)c));
                    else
                        builder.append(c);
            }
        }
        return builder.append('"').toString();
    }

    public static String serializeBoolean(NullableBoolean value)
    {
        return value.getHasValue() ? String.valueOf(value.getValue()) : "null";
    }

    public static String serializeInteger(NullableInteger value)
    {
        return value.getHasValue() ? String.valueOf(value.getValue()) : "null";
    }

    public static String serializeLong(NullableLong value)
    {
        return value.getHasValue() ? String.valueOf(value.getValue()) : "null";
    }

    /**
     * The callback puts each key with its value already in JSON form, e.g. "offerAnswer" -> "{...}".
     */
    public static <T> String serializeObject(T value, SerializeCallback<T> callback)
    {
        if (value == null)
            return "null";
        HashMap<String, String> data = new LinkedHashMap<String, String>();
        callback.invoke(value, data);
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, String> entry : data.entrySet())
        {
            if (builder.length() > 1)
                builder.append(',');
            builder.append(serializeString(entry.getKey())).append(':').append(entry.getValue() == null ? "null" : entry.getValue());
        }
        return builder.append('}').toString();
    }

    public static <T> String serializeObjectFast(T value, SerializeCallback<T> callback)
    {
        return serializeObject(value, callback);
    }

    public static <T> String serializeObjectArray(T[] values, SerializeCallback<T> callback)
    {
        if (values == null)
            return "null";
        StringBuilder builder = new StringBuilder("[");
        for (T value : values)
        {
            if (builder.length() > 1)
                builder.append(',');
            builder.append(serializeObject(value, callback));
        }
        return builder.append(']').toString();
    }

    public static <T> String serializeObjectArrayFast(T[] values, SerializeCallback<T> callback)
    {
        return serializeObjectArray(values, callback);
    }

    public static String deserializeString(String json)
    {
        json = (json == null) ? null : json.trim();
        if (json == null || json.length() < 2 || json.charAt(0) != '"')
            return null;
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i < json.length() - 1; i++)
        {
            char c = json.charAt(i);
            if (c == '\\')
            {
                c = json.charAt(++i);
                switch (c)
                {
                    case 'n': c = '\n'; break;
                    case 'r': c = '\r'; break;
                    case 't': c = '\t'; break;
                    case 'b': c = '\b'; break;
                    case 'f': c = '\f'; break;
                    case 'u': c = (char)Integer.parseInt(json.substring(i + 1, i + 5), 16); i += 4; break;
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }

    public static NullableBoolean deserializeBoolean(String json)
    {
        json = (json == null) ? "" : json.trim();
        return json.equals("true") || json.equals("false") ? new NullableBoolean(json.equals("true")) : new NullableBoolean();
    }

    public static NullableInteger deserializeInteger(String json)
    {
        try
        {
            return new NullableInteger(Integer.parseInt(json.trim()));
        }
        catch (Exception ex)
        {
            return new NullableInteger();
        }
    }

    public static NullableLong deserializeLong(String json)
    {
        try
        {
            return new NullableLong(Long.parseLong(json.trim()));
        }
        catch (Exception ex)
        {
            return new NullableLong();
        }
    }

    /**
     * Creates the object with creator and hands each key and its raw JSON value to callback; null for "null".
     */
    public static <T> T deserializeObject(String json, EmptyFunction<T> creator, DeserializeCallback<T> callback)
    {
        json = (json == null) ? "null" : json.trim();
        if (json.equals("null"))
            return null;
        T result = creator.invoke();
        int i = expect(json, 0, '{');
        if (json.charAt(i) == '}')
            return result;
        while (true)
        {
            int keyEnd = skipValue(json, i);
            String key = deserializeString(json.substring(i, keyEnd));
            int valueStart = expect(json, keyEnd, ':');
            int valueEnd = skipValue(json, valueStart);
            callback.invoke(result, key, json.substring(valueStart, valueEnd));
            i = skipSpace(json, valueEnd);
            if (json.charAt(i) == '}')
                return result;
            i = expect(json, i, ',');
        }
    }

    public static <T> T deserializeObjectFast(String json, EmptyFunction<T> creator, DeserializeCallback<T> callback)
    {
        return deserializeObject(json, creator, callback);
    }

    public static <T> ArrayList<T> deserializeObjectArray(String json, EmptyFunction<T> creator, DeserializeCallback<T> callback)
    {
        json = (json == null) ? "null" : json.trim();
        if (json.equals("null"))
            return null;
        ArrayList<T> result = new ArrayList<T>();
        int i = expect(json, 0, '[');
        while (json.charAt(i) != ']')
        {
            int end = skipValue(json, i);
            result.add(deserializeObject(json.substring(i, end), creator, callback));
            i = skipSpace(json, end);
            if (json.charAt(i) == ',')
                i = skipSpace(json, i + 1);
        }
        return result;
    }

    public static <T> ArrayList<T> deserializeObjectArrayFast(String json, EmptyFunction<T> creator, DeserializeCallback<T> callback)
    {
        return deserializeObjectArray(json, creator, callback);
    }

    private static int skipSpace(String json, int i)
    {
        while (i < json.length() && Character.isWhitespace(json.charAt(i)))
            i++;
        if (i >= json.length())
            throw new RuntimeException("Unexpected end of JSON.");
        return i;
    }

    // checks that c is at i (after white space) and returns the start of what follows it
    private static int expect(String json, int i, char c)
    {
        i = skipSpace(json, i);
        if (json.charAt(i) != c)
            throw new RuntimeException("Invalid JSON: '" + c + "' expected at " + i + ".");
        return skipSpace(json, i + 1);
    }

    // returns the end of the value (string, object, array or literal) that starts at i
    private static int skipValue(String json, int i)
    {
        int depth = 0;
        boolean inString = false;
        for (; i < json.length(); i++)
        {
            char c = json.charAt(i);
            if (inString)
            {
                if (c == '\\')
                    i++;
                else if (c == '"')
                {
                    inString = false;
                    if (depth == 0)
                        return i + 1;
                }
            }
            else if (c == '"')
                inString = true;
            else if (c == '{' || c == '[')
                depth++;
            else if (c == '}' || c == ']')
            {
                if (depth == 0)
                    return i;
                if (--depth == 0)
                    return i + 1;
            }
            else if (depth == 0 && (c == ',' || Character.isWhitespace(c)))
                return i;
        }
        return i;
    }
}
