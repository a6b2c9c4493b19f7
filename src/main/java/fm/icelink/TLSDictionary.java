package fm.icelink;

import fm.HashMapExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/** 
 * A dictionary of parameters.
 */
class TLSDictionary {

	private HashMap _dictionary = new HashMap();
	
	/**
	 * Initializes a <c>TLSDictionary</c>.
	 */
	public TLSDictionary() {
		
	}
	
	/**
	 * Determines if the dictionary contains a specific key.
	 * @param key The key.
	 * @return True if the dictionary contains the key, false otherwise.
	 */
	public boolean containsKey(String key) {
		return _dictionary.containsKey(key);
	}
	
	/**
	 * Get a value from the dictionary.
	 * @param key The key to use to lookup the value.
	 * @return The value.
	 */
	public Object get(String key) {
		// Returns null both for a missing key and for a key stored with null. Use containsKey to
		// tell the two apart.
		return (_dictionary.containsKey(key)) ? HashMapExtensions.getItem(_dictionary).get(key) : null;
	}
	
	/**
	 * Gets the keys in the dictionary.
	 * @return The keys in the dictionary.
	 */
	public ArrayList getKeys() {
		// Returns a new list in HashMap iteration order, which is unspecified. The cast holds
		// because set only accepts String keys.
		ArrayList result = new ArrayList();
		Set keys = HashMapExtensions.getKeys(_dictionary);
		for (Object objKey : keys) {
			String key = (String)objKey;
			result.add(key);
		}
		return result;
	}
	
	/**
	 * Gets the values in the dictionary.
	 * @return The values in the dictionary.
	 */
	public ArrayList getValues() {
		ArrayList result = new ArrayList();
		for (Object value : HashMapExtensions.getValues(_dictionary))
			result.add(value);
		return result;
	}
	
	/**
	 * Set a value in the dictionary.
	 * @param key The key to use to set the value.
	 * @param value The value that is set.
	 */
	public void set(String key, Object value) {
		// Replaces any value already stored under the key.
		HashMapExtensions.getItem(_dictionary).put(key, value);
	}
	
}
