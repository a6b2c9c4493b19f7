/*
 * Each HTTP method carries a fixed integer, and the static block indexes every constant by that
 * integer for reverse lookup.
 */
package fm;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** 
	Enumerates HTTP methods.
*/
public enum HttpMethod
{
	Get (1),
	Head (2),
	Post (3),
	Put (4),
	Patch (5),
	Delete (6);

	private static final Map lookup = new HashMap();
	static
	{
		for (HttpMethod s : EnumSet.allOf(HttpMethod.class))
		{ lookup.put(s.getAssignedValue(), s); }
	}
	private final int value;
	/**
	 * The int is boxed to match the stored Integer keys, so an unassigned value returns null.
	 */
	public static HttpMethod getByAssignedValue(int assignedValue)
	{ return (HttpMethod)lookup.get(assignedValue); }

	HttpMethod(int assignedValue)
	{ value = assignedValue; }
	public int getAssignedValue()
	{ return value; }

}
