/*
 * Lists the DTLS states with fixed integer codes 1 to 4 and maps a code back to its constant
 * through a table filled once when the enum loads.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum ICEDtlsState
{
    Inactive(1),
    Running(2),
    Failed(3),
    Finished(4);

    private static final Map lookup = new HashMap();

    static
    {
        for (ICEDtlsState s : EnumSet.allOf(ICEDtlsState.class))
        {
            lookup.put(s.getAssignedValue(), s);
        }
    }

    private final int value;
    ICEDtlsState(int value)
    {
        this.value = value;
    }

    /**
     * Looks up the boxed code in the map filled by the static block; a code with no constant, such
     * as 0 or 5, returns null.
     */
    public static ICEDtlsState getByAssignedValue(int assignedValue)
    {
        return (ICEDtlsState)lookup.get(assignedValue);
    }

    public int getAssignedValue()
    {
        return this.value;
    }
}
