package fm;

import java.util.Arrays;

/** 
	Represents a collection of single-precision floating-point numbers.
*/
public class FloatCollection
{
	/**
	 * Only the first _length slots of _list hold values; the array's capacity may be larger. _list
	 * stays null until something is added.
	 */
	private int _length;
	private float[] _list;

	/** 
		Creates an empty collection.
	*/
	public FloatCollection()
	{
	}

	/** 
		Creates a collection containing the values of an array.
		@param array values for the new collection
	*/
	public FloatCollection(float[] array)
	{
		this.addRange(array);
	}

	/** 
		Appends a value to the current collection.
		@param value value to append
	*/
	private void append(float value)
	{
		if (_list == null)
		{
			// The first single value gets room for four, so the next three adds need no new array.
			_list = new float[4];
			_list[0] = value;
			_length = 1;
		}
		else
		{
			int newSize = _length + 1;
			if (newSize > _list.length)
			{
				float[] newList = createBiggerArray(newSize);
				System.arraycopy(_list, 0, newList, 0, _list.length);
				_list = newList;
			}
			_list[_length] = value;
			_length++;
		}
	}

	/** 
		Appends an array to the current collection.
		@param array array to append
		@param length number of values to copy
	*/
	private void append(float[] array, int length)
	{
		if (array == null) { return; }

		if (_list == null)
		{
			// An empty collection takes a copy of the first length values of the given array as
			// its storage.
			_list = Arrays.copyOf(array, length);
			_length = length;
		}
		else
		{
			int newSize = _length + length;
			if (newSize > _list.length)
			{
				float[] newList = createBiggerArray(newSize);
				System.arraycopy(_list, 0, newList, 0, _list.length);
				_list = newList;
			}
			System.arraycopy(array, 0, _list, _length, length);
			_length += length;
		}
	}

	/** 
		Creates an array larger than the current array.
		@param newSize new minimum size
		@return a float array at least as large as the incoming minimum
	*/
	private float[] createBiggerArray(int newSize)
	{
		// Capacity doubles until it covers newSize. For example, capacity 4 and newSize 9 give 8,
		// then 16. The max with 1 lets a zero-length array grow.
		int newLength = Math.max(_list.length, 1);
		while (newLength < newSize) { newLength *= 2; }
		return new float[newLength];
	}

	/** 
		Inserts an array into the current collection.
		@param array array to insert
		@param length number of values to copy
		@param index position at which to insert new list
	*/
	private void insert(float[] array, int length, int index)
	{
		if (array == null) { return; }

		if (_list == null)
		{
			_list = Arrays.copyOf(array, length);
			_length = length;
		}
		else
		{
			// This is the number of existing values from index onward that must shift right by
			// length.
			int move = _length - index;
			int newSize = _length + length;
			if (newSize > _list.length)
			{
				float[] newList = createBiggerArray(newSize);
				// When the storage grows, the new array is built in three parts: the prefix, the
				// inserted values, then the shifted tail.
				System.arraycopy(_list, 0, newList, 0, index);
				System.arraycopy(array, 0, newList, index, length);
				System.arraycopy(_list, index, newList, index + length, move);
				_list = newList;
			}
			else
			{
				// The tail is shifted before the new values are written, so the values being
				// inserted never overwrite it. System.arraycopy handles the overlapping ranges.
				System.arraycopy(_list, index, _list, index + length, move);
				System.arraycopy(array, 0, _list, index, length);
			}
			_length += length;
		}
	}

	private void remove(int length, int index)
	{
		if (_list == null) { return; }
		
		// These are the values after the removed range, moved left over it. For example, _length
		// 10, index 2 and length 3 move 5 values from slot 5 to slot 2.
		int toMove = _length - (index + length);
		System.arraycopy(_list, index + length, _list, index, toMove);
		_length -= length;
	}

	/** 
		Appends a new value onto the end of the collection.
		@param value value to add
	*/
	public void add(float value)
	{
		// Failures are logged, not thrown, so callers get no signal that the add did not happen.
		try
		{
			this.append(value);
		}
		catch (Exception ex) { Log.error("Could not add(float).", ex); }
	}

	/** 
		Imports the contents of the specified collection onto the end of this collection.
		@param collection collection to import
	*/
	public void addRange(FloatCollection collection)
	{
		if (collection == null) { return; }

		try { this.append(collection._list, collection._length); }
		catch (Exception ex) { Log.error("Could not addRange(FloatCollection).", ex); }
	}

	/** 
		Imports the contents of the specified array onto the end of this collection.
		@param array array to import
	*/
	public void addRange(float[] array)
	{
		if (array == null) { return; }

		try
		{
			this.append(array, array.length);
		}
		catch (Exception ex) { Log.error("Could not addRange(float[]).", ex); }
	}

	/** 
		Returns the value at the specified location.
		@param index location of value in list
		@return the value at the specified location
	*/
	public float get(int index)
	{
		// Returns 0 while no storage exists, or when index reaches past the count.
		return _list != null && index < _length ? _list[index] : 0;
	}

	/** 
		Returns the length of the collection.
		@return the length of the collection
	*/
	public int getCount()
	{
		return _length;
	}

	/** 
		Returns a subarray.
		@param index beginning of range
		@param length length of range
		@return a subarray
	*/
	public float[] getRange(int index, int length)
	{
		return Arrays.copyOfRange(_list, index, index + length);
	}

	/** 
		Inserts a FloatCollection into this collection at the given index.
		@param index location at which to insert given collection
		@param collection collection to add
	*/
	public void insertRange(int index, FloatCollection collection)
	{
		if (collection == null) { return; }
		
		try { this.insert(collection._list, collection._length, index); }
		catch (Exception ex) { Log.error("Could not insertRange(int,FloatCollection).", ex); }
	}

	/** 
		Inserts a float array into this collection at the given index.
		@param index location at which to insert given collection
		@param array array to add
	*/
	public void insertRange(int index, float[] array)
	{
		if (array == null) { return; }
		
		try { this.insert(array, array.length, index); }
		catch (Exception ex) { Log.error("Could not insertRange(int,float[]).", ex); }
	}

	/** Removes a range from this collection.
		@param index location of range to remove
		@param length length of range to remove
	*/
	public void removeRange(int index, int length)
	{
		try { this.remove(length, index); }
		catch (Exception ex) { Log.error("Could not removeRange(int,int).", ex); }
	}

	/** 
		Converts this collection to an array.
		@return an array representation of this collection
	*/
	public float[] toArray()
	{
		if (_list == null) { return new float[0]; }
		// A copy of the internal array is returned when it is exactly full. Otherwise the result is a
		// trimmed copy, for example 5 values out of a capacity of 8.
		return (_list.length == _length) ? _list.clone() : this.getRange(0, _length);
	}
}
