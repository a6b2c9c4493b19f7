/*
 * Lists the four check states of a candidate pair with integer codes and maps each code back to
 * its state through a table filled at class load.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum ICECandidatePairState
{
	Waiting(1),
	InProgress(2),
	Succeeded(3),
	Failed(4);
	
	private final int value;
	private static final Map lookup = new HashMap(); 
	
	static 
	{ 
		for (ICECandidatePairState item : EnumSet.allOf(ICECandidatePairState.class)) 
		{
			lookup.put(item.getAssignedValue(), item);
		}
	} 
	
	ICECandidatePairState(int value) 
	{
		this.value = value;
	}
	
	/**
	 * Any code outside 1 to 4 yields null.
	 */
	public static ICECandidatePairState getByAssignedValue(int assignedValue) 
	{
		return (ICECandidatePairState)lookup.get(assignedValue);
	}
	
	public int getAssignedValue()
	{
		return value;
	}
}
