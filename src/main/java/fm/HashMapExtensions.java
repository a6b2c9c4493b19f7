package fm;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;

/** 
	Extends the HashMap (Java) class to allow invoking each method
	as an extension method.
*/
public class HashMapExtensions
{
	/** 
		Adds the specified key/value pair to the HashMap.
		@param map map on which to operation
		@param key the key of the element to add
		@param value the value of the element to add
	*/
	public static void add(HashMap map, Object key, Object value)
	{
		// put replaces any existing value, so a duplicate key overwrites rather than failing.
		map.put(key, value);
	}

	/** 
		Gets a Set containing the keys in the HashMap.
		@param map map on which to operation
		@return a Set containing the keys in the HashMap
	*/
	public static Set getAllKeys(HashMap map)
	{
		// keySet is a live view, so later changes to the map show through it.
		return map.keySet();
	}

	/** 
		Gets the number of key/value pairs contained in the HashMap.
		@param map map on which to operation
		@return the number of key/value pairs contained in the HashMap
	*/
	public static int getCount(HashMap map)
	{
		return map.size();
	}

	/** 
		Gets an enumerator for the map.
		@param map map on which to operation
		@return an enumerator for the map
	*/
	public static Enumeration getEnumerator(final HashMap map)
	{
		return new Enumeration()
			{
				int cursor;
				Object[] keys;
				{
					// The keys are captured once, so keys added later are not enumerated. Each
					// value is read at nextElement time, so a key removed meanwhile yields null.
					keys = map.keySet().toArray();
				}
				
				@Override
				public boolean hasMoreElements()
				{
					return cursor < keys.length;
				}
				
				@Override
				public AbstractMap.SimpleEntry nextElement()
				{
					Object i = keys[cursor++];
					return new AbstractMap.SimpleEntry(i, map.get(i));
				}
			};
	}

	/** 
		Returns the given map.
		@param map map on which to operation
		@return the given map
	*/
	public static HashMap getItem(HashMap map)
	{
		return map;
	}

	/** 
		Gets a Set containing the keys in the HashMap.
		@param map map on which to operation
		@return a Set containing the keys in the HashMap
	*/
	public static Set getKeys(HashMap map)
	{
		return map.keySet();
	}

	/** 
		Gets a Collection containing the values in the HashMap.
		@param map map on which to operation
		@return a Collection containing the values in the HashMap
	*/
	public static Collection getValues(HashMap map)
	{
		return map.values();
	}

	/** 
		Removes the element with the specified key from the HashMap.
		If that key was present.
		@param map map on which to operation
		@param key the key of the element to remove
		@return true if the element is successfully removed; otherwise, false
	*/
	public static boolean remove(HashMap map, Object key)
	{
		// containsKey is checked first because a key mapped to null still counts as present and
		// removed, returning true.
		if (!map.containsKey(key)) { return false; }
		map.remove(key);
		return true;
	}

	/** 
		Sets the value of a key.
		@param map map on which to operation
		@param key the key of the key value pair to set
		@param value the value of the key value pair to set
	*/
	public static void set(HashMap map, Object key, Object value)
	{
		map.put(key, value);
	}

	/** 
		Gets the value associated with the specified key.
		@param map map on which to operation
		@param key the key whose value to get
		@param value receives the value associated with the specified key, if the key is found; otherwise it is left unchanged
		@return true if the HashMap contains an element with the specified key; otherwise, false
	*/
	public static boolean tryGetValue(HashMap map, Object key, Holder value)
	{
		// A key present with a null value returns true and sets null into the holder.
		if (!map.containsKey(key)) { return false; }
		value.setValue(map.get(key));
		return true;
	}
}
