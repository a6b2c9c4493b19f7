/*
 * A growable list of chars, backed by an array that may be longer than the number of elements in
 * use. The public methods check for null arguments and hand off to private append, insert and
 * remove helpers. They catch any exception and log it instead of passing it on. The array stays
 * null until the first add, and when it is too small createBiggerArray doubles its size.
 */
package fm;

import java.util.Arrays;

public class CharacterCollection
{
  ////////////////////////////////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////////////////////////////////
  private int _length;

  /**
   * Only the first _length slots hold elements; the slots after them are spare capacity.
   */
  private char[] _list;

  ////////////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////////////
  public CharacterCollection()
  {
  }

  /**
   * A null array leaves the collection empty.
   */
  public CharacterCollection(char[] values)
  {
    addRange(values);
  }

  ////////////////////////////////////////////////////////////////////////////
  // private methods
  ////////////////////////////////////////////////////////////////////////////
  private void append(char value)
  {
    int requiredLength;
    char[] newList;

    // The first single add allocates room for 4 chars.
    if (_list == null)
    {
      _list = new char[4];
      _list[0] = value;
      _length = 1;
    }
    else
    {
      requiredLength = _length + 1;
      // The array grows only when the next slot would be past its end. A full 4-slot array asks
      // createBiggerArray for 5 and gets 8.
      if (requiredLength > _list.length)
      {
        newList = createBiggerArray(requiredLength);
        System.arraycopy(_list, 0, newList, 0, _list.length);
        _list = newList;
      }

      _list[_length] = value;
      _length++;
    }
  }

  /**
   * valuesLength lets another collection pass its backing array, so its unused trailing slots are
   * not copied.
   */
  private void append(char[] values, int valuesLength)
  {
    int requiredLength;
    char[] newList;

    if (values != null)
    {
      if (_list == null)
      {
        // When the collection is empty, it takes a copy of the caller's array.
        _list = Arrays.copyOf(values, valuesLength);
        _length = valuesLength;
      }
      else
      {
        // Room is checked for the whole block at once, so at most one reallocation happens per
        // call.
        requiredLength = _length + valuesLength;
        if (requiredLength > _list.length)
        {
          newList = createBiggerArray(requiredLength);
          System.arraycopy(_list, 0, newList, 0, _list.length);
          _list = newList;
        }

        System.arraycopy(values, 0, _list, _length, valuesLength);
        _length += valuesLength;
      }
    }
  }

  // creates a new char[] that is bigger than the current list
  private char[] createBiggerArray(int minSize)
  {
    // Starting from at least 1 keeps an empty array (from copying a zero-length range) from
    // doubling forever. Example: size 4 with minSize 11 goes 4, 8, 16 and returns 16.
    int currentSize = Math.max(_list.length, 1);
    while (currentSize < minSize)
      currentSize *= 2;
    return new char[currentSize];
  }

  /**
   * Elements from index onward shift right by valuesLength to open a gap. index is not checked,
   * and when the list is still null it is ignored.
   */
  private void insert(char[] values, int valuesLength, int index)
  {
    int requiredLength;
    char[] newList;
    int numMoveElements;

    if (values != null)
    {
      if (_list == null)
      {
        _list = Arrays.copyOf(values, valuesLength);
        _length = valuesLength;
      }
      else
      {
        numMoveElements = _length - index;
        requiredLength = _length + valuesLength;
        if (requiredLength > _list.length)
        {
          // On growth, the new array is built in one pass: the prefix, then the inserted values,
          // then the shifted tail.
          newList = createBiggerArray(requiredLength);
          System.arraycopy(_list, 0, newList, 0, index);
          System.arraycopy(values, 0, newList, 0 + index, valuesLength);
          System.arraycopy(_list, index, newList, 0 + index + valuesLength, numMoveElements);
          _list = newList;
        }
        else
        {
          // The tail moves first so that writing the new values does not overwrite elements that
          // have not moved yet. arraycopy handles the overlapping ranges.
          System.arraycopy(_list, index, _list, index + valuesLength, numMoveElements);
          System.arraycopy(values, 0, _list, index, valuesLength);
        }

        _length += valuesLength;
      }
    }
  }

  /**
   * The arguments come in the order count then index, the reverse of removeRange. Example: with 5
   * elements, remove(2, 1) moves elements 3..4 to 1..2 and leaves a count of 3. The old slots past
   * the new count are not cleared.
   */
  private void remove(int valuesLength, int index)
  {
    if (_list != null)
    {
      int numKeepElements = _length - (index + valuesLength);
      System.arraycopy(_list, index + valuesLength, _list, index, numKeepElements);
      _length -= valuesLength;
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // public methods
  ////////////////////////////////////////////////////////////////////////////
  public void add(char c)
  {
    try
    {
      append(c);
    }
    catch (Exception ex)
    {
      Log.error("Could not add(char).", ex);
    }
  }

  public void addRange(CharacterCollection value)
  {
    if (value != null)
    {
      try
      {
        // Only the other collection's used part is passed, not its spare capacity.
        append(value._list, value._length);
      }
      catch (Exception ex)
      {
        Log.error("Could not addRange(CharacterCollection).", ex);
      }
    }
  }

  public void addRange(char[] value)
  {
    if (value != null)
    {
      try
      {
        append(value, value.length);
      }
      catch (Exception ex)
      {
        Log.error("Could not addRange(char[]).", ex);
      }
    }
  }

  public char get(int index)
  {
    char result;

    // Bounds are checked against getCount(). An index past the count returns 0, and a negative index
    // throws.
    if ((_list == null) || (index >= _length))
      result = 0;
    else
      result = _list[index];

    return result;
  }

  public int getCount()
  {
    return _length;
  }

  public char[] getRange(int startIndex, int count)
  {
    return Arrays.copyOfRange(_list, startIndex, startIndex + count);
  }

  public void insertRange(int index, CharacterCollection value)
  {
    if (value != null)
    {
      try
      {
        // The argument order is reversed for insert(values, length, index).
        insert(value._list, value._length, index);
      }
      catch (Exception ex)
      {
        Log.error("Could not insertRange(int,CharacterCollection).", ex);
      }
    }
  }

  public void insertRange(int index, char[] value)
  {
    if (value != null)
    {
      try
      {
        insert(value, value.length, index);
      }
      catch (Exception ex)
      {
        Log.error("Could not insertRange(int,char[]).", ex);
      }
    }
  }

  public void removeRange(int index, int count)
  {
    try
    {
      // The arguments are swapped here to match remove(count, index).
      remove(count, index);
    }
    catch (Exception ex)
    {
      Log.error("Could not removeRange(int,int).", ex);
    }
  }

  public char[] toArray()
  {
    char[] result;

    // When the backing array is exactly full, a copy of it is returned.
    if (_list == null)
      result = new char[0];
    else if (_list.length == _length)
      result = _list.clone();
    else
      result = getRange(0, _length);

    return result;
  }
}
