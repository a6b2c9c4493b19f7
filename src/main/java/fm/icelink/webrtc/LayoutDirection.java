/*
 * Enumerates two layout directions, each carrying an integer value, and maps values back to
 * constants through a static table filled once when the enum loads.
 */
package fm.icelink.webrtc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines possible layout directions.
 */
public enum LayoutDirection
{
  /**
  * Represents a horizontal layout direction.
  */
  Horizontal(1),

  /**
  * Represents a vertical layout direction.
  */
  Vertical(2);

  private final int value;
  private static final Map lookup = new HashMap();
  static
  {
    for(LayoutDirection s: EnumSet.allOf(LayoutDirection.class)) {
      lookup.put(s.getAssignedValue(), s);
    }
  }

  private LayoutDirection(int value)
  {
    this.value = value;
  }

  public static LayoutDirection getByAssignedValue(int value)
  {
    // Returns null for a value no constant carries, such as 0 or 3.
    return (LayoutDirection)lookup.get(value);
  }

  public int getAssignedValue()
  {
    return value;
  }
}
