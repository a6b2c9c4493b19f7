/*
 * Lists the two nomination modes with fixed integer codes 1 and 2 and maps a code back to its
 * constant.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum ICENomination
{
    Regular(1),
    Aggressive(2);

    private static final Map lookup = new HashMap();

    static
    {
        for (ICENomination s : EnumSet.allOf(ICENomination.class))
        {
            lookup.put(s.getAssignedValue(), s);
        }
    }

    private final int value;
    ICENomination(int value)
    {
        this.value = value;
    }

    /**
     * Codes are boxed to Integer both when stored and when looked up, so equal ints match; any
     * other code, such as 3, returns null.
     */
    public static ICENomination getByAssignedValue(int assignedValue)
    {
        return (ICENomination)lookup.get(assignedValue);
    }

    public int getAssignedValue()
    {
        return this.value;
    }
}
