/*
 * Lists five ICE agent states with integer codes; the static block fills a code-to-state table
 * once, and getByAssignedValue reads it.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum ICEAgentState
{
	Running(1),
	Completed(2),
	Failed(3),
	Inactive(4),
	Completing(5);
	
	private final int value;
	private static final Map lookup = new HashMap(); 
	
	static 
	{ 
		for (ICEAgentState item : EnumSet.allOf(ICEAgentState.class)) 
		{
			lookup.put(item.getAssignedValue(), item);
		}
	} 
	
	ICEAgentState(int value) 
	{
		this.value = value;
	}
	
	/**
	 * Any code outside 1 to 5 returns null.
	 */
	public static ICEAgentState getByAssignedValue(int assignedValue) 
	{
		return (ICEAgentState)lookup.get(assignedValue);
	}
	
	public int getAssignedValue()
	{
		return value;
	}
}
