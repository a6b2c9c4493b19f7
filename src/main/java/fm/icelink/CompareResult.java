/*
 * Three comparison outcomes, each paired with a fixed integer code that can be mapped back to its
 * constant.
 */
package fm.icelink;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CompareResult {
	Equal(1),
	Negative(2),
	Positive(3);

	private final int value;
	private static final Map lookup = new HashMap();
	static {
		for(CompareResult s : EnumSet.allOf(CompareResult.class))
			lookup.put(s.getAssignedValue(), s);
	}

	CompareResult(int value) {
		this.value = value;
	}
	/**
	 * Returns null for codes other than 1, 2 or 3.
	 */
	public static CompareResult getByAssignedValue(int assignedValue) {
		return (CompareResult)lookup.get(assignedValue);
	}
	public int getAssignedValue() {
		return value;
	}
}
