// Stand-in for the video library's fm.IntegerMap (outside code): a map from names to counts.
package fm;

import java.util.HashMap;

public class IntegerMap extends HashMap<String, Integer>
{
}
