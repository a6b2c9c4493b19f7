/*
 * Enumerates the three check-list states, each with a fixed integer, and maps an integer back to
 * its state through a static table.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

///
/// Represents a check list state.
///
enum ICECheckListState
{
    Running (1),
    Completed (2),
    Failed (3);
    
    private static final Map lookup = new HashMap();
    
    static
    {
        for (ICECheckListState s : EnumSet.allOf(ICECheckListState.class))
        {
            // Keys are autoboxed Integers, so the int lookup below finds them.
            lookup.put(s.getAssignedValue(), s);
        }
    }
    
    /**
     * Returns null for any value other than 1, 2 or 3, for example 0 or 4.
     */
    public static ICECheckListState getByAssignedValue(final int assignedValue)
    {
        return (ICECheckListState)lookup.get(assignedValue);
    }
    
    private final int value;
    
    public int getAssignedValue()
    {
        return value;
    }
    
    ICECheckListState(final int value)
    {
        this.value = value;
    }
}
