/*
 * A growable list of doubles, backed by an array that may be longer than the number of values in
 * use. The public methods check for null, call private append, insert and remove helpers, and log
 * any exception instead of throwing it. The array is null until the first add, and
 * createBiggerArray doubles its size as needed.
 */
package fm;

import java.util.Arrays;

public class DoubleCollection
{
  ////////////////////////////////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////////////////////////////////
  private int _length;
  /**
   * Only the first _length entries are values; the rest of the array is spare room.
   */
  private double[] _list;

  ////////////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////////////
  public DoubleCollection()
  {
  }

  /**
   * A null array leaves the collection empty.
   */
  public DoubleCollection(double[] values)
  {
    addRange(values);
  }

  ////////////////////////////////////////////////////////////////////////////
  // private methods
  ////////////////////////////////////////////////////////////////////////////
  private void append(double value)
  {
    int requiredLength;
    double[] newList;

    if (_list == null)
    {
      // The first single add starts with room for 4 values.
      _list = new double[4];
      _list[0] = value;
      _length = 1;
    }
    else
    {
      requiredLength = _length + 1;
      // Growth happens only when the next slot is past the end. A full 8-slot array asks for 9 and
      // gets 16.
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
   * valuesLength limits the copy to the used part when the source is another collection's backing
   * array.
   */
  private void append(double[] values, int valuesLength)
  {
    int requiredLength;
    double[] newList;

    if (values != null)
    {
      if (_list == null)
      {
        // An empty collection takes a copy of exactly valuesLength values.
        _list = Arrays.copyOf(values, valuesLength);
        _length = valuesLength;
      }
      else
      {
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

  // creates a new double[] that is bigger than the current list
  private double[] createBiggerArray(int minSize)
  {
    // Starting at no less than 1 keeps a zero-length array from doubling forever. Example: size 2
    // with minSize 7 goes 2, 4, 8 and returns 8.
    int currentSize = Math.max(_list.length, 1);
    while (currentSize < minSize)
      currentSize *= 2;
    return new double[currentSize];
  }

  /**
   * Values at and after index shift right by valuesLength. index is not validated; when the list
   * is null it is ignored.
   */
  private void insert(double[] values, int valuesLength, int index)
  {
    int requiredLength;
    double[] newList;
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
          // On growth, the prefix, the new values and the shifted tail are each copied once into
          // the new array.
          newList = createBiggerArray(requiredLength);
          System.arraycopy(_list, 0, newList, 0, index);
          System.arraycopy(values, 0, newList, 0 + index, valuesLength);
          System.arraycopy(_list, index, newList, 0 + index + valuesLength, numMoveElements);
          _list = newList;
        }
        else
        {
          // The tail is moved before the new values are written, so no value that still has to
          // move gets overwritten.
          System.arraycopy(_list, index, _list, index + valuesLength, numMoveElements);
          System.arraycopy(values, 0, _list, index, valuesLength);
        }

        _length += valuesLength;
      }
    }
  }

  /**
   * Note the argument order (count, index). Example: with 6 values, remove(3, 2) moves value 5 to
   * slot 2 and leaves a count of 3. Slots past the count keep their old values.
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
  public void add(double value)
  {
    try
    {
      append(value);
    }
    catch (Exception ex)
    {
      Log.error("Could not add(double).", ex);
    }
  }

  public void addRange(DoubleCollection value)
  {
    if (value != null)
    {
      try
      {
        append(value._list, value._length);
      }
      catch (Exception ex)
      {
        Log.error("Could not addRange(DoubleCollection).", ex);
      }
    }
  }

  public void addRange(double[] value)
  {
    if (value != null)
    {
      try
      {
        append(value, value.length);
      }
      catch (Exception ex)
      {
        Log.error("Could not addRange(double[]).", ex);
      }
    }
  }

  public double get(int index)
  {
    double result;

    // An index at or past the count, or any index on an empty list, returns 0. A negative index
    // throws from the array access.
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

  public double[] getRange(int startIndex, int count)
  {
    return Arrays.copyOfRange(_list, startIndex, startIndex + count);
  }

  public void insertRange(int index, DoubleCollection value)
  {
    if (value != null)
    {
      try
      {
        // Only the other collection's used values are inserted.
        insert(value._list, value._length, index);
      }
      catch (Exception ex)
      {
        Log.error("Could not insertRange(int,DoubleCollection).", ex);
      }
    }
  }

  public void insertRange(int index, double[] value)
  {
    if (value != null)
    {
      try
      {
        insert(value, value.length, index);
      }
      catch (Exception ex)
      {
        Log.error("Could not insertRange(int,double[]).", ex);
      }
    }
  }

  public void removeRange(int index, int count)
  {
    try
    {
      // The arguments are swapped to match remove(count, index).
      remove(count, index);
    }
    catch (Exception ex)
    {
      Log.error("Could not removeRange(int,int).", ex);
    }
  }

  public double[] toArray()
  {
    double[] result;

    if (_list == null)
      result = new double[0];
    else if (_list.length == _length)
      result = _list.clone();
    else
      result = getRange(0, _length);

    return result;
  }
}
