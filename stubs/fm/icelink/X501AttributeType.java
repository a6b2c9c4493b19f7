// Stand-in for the video library's fm.icelink.X501AttributeType (outside code): X.501 attribute type identifiers.
package fm.icelink;

import java.util.Arrays;

public class X501AttributeType
{
    public static boolean areEqual(long[] a, long[] b)
    {
        return Arrays.equals(a, b);
    }
}
