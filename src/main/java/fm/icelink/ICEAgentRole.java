/*
 * Names the two ICE agent roles with integer codes and maps a code back to its role through a
 * table filled once at class load.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum ICEAgentRole
{
	Controlling(1),
	Controlled(2);
	
	private final int value;
	private static final Map lookup = new HashMap(); 
	
	static 
	{ 
		for (ICEAgentRole item : EnumSet.allOf(ICEAgentRole.class)) 
		{
			lookup.put(item.getAssignedValue(), item);
		}
	} 
	
	ICEAgentRole(int value) 
	{
		this.value = value;
	}
	
	/**
	 * Any code other than 1 or 2 returns null.
	 */
	public static ICEAgentRole getByAssignedValue(int assignedValue) 
	{
		return (ICEAgentRole)lookup.get(assignedValue);
	}
	
	public int getAssignedValue()
	{
		return value;
	}
}
