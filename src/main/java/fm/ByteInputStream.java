/*
 * Reads bytes one after another from a byte array, keeping a read position and a marked position
 * that reset() returns to. read() gives one byte as 0–255, or -1 when nothing remains.
 * read(buffer,...) and skip() limit their count to the bytes left and move the position by the
 * amount actually used. The array is kept by reference, so later changes to it by the caller are
 * seen by reads.
 */
package fm;

public class ByteInputStream
{
  ////////////////////////////////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////////////////////////////////
  private int _position = 0;
  private int _markedPosition = 0;
  private byte[] _bytes;

  ////////////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////////////
  public ByteInputStream(byte[] bytes)
  {
    this(bytes, 0);
  }

  /**
   * The starting position is also the first mark, so calling reset() before any mark() goes back
   * to this point.
   */
  public ByteInputStream(byte[] bytes, int initialPosition)
  {
    _bytes = bytes;
    _position = initialPosition;
    _markedPosition = initialPosition;
  }

  ////////////////////////////////////////////////////////////////////////////
  // property accessors
  ////////////////////////////////////////////////////////////////////////////
  public int getAvailable()
  {
    // Example: a 10-byte array read up to position 7 gives 3.
    return ArrayExtensions.getLength(_bytes) - _position;
  }

  ////////////////////////////////////////////////////////////////////////////
  // public methods
  ////////////////////////////////////////////////////////////////////////////
  public void mark()
  {
    _markedPosition = _position;
  }

  public int read()
  {
    int returnByte;

    if (getAvailable() >= 1)
    {
      // The post-increment reads the byte at the current position and then moves past it.
      returnByte = _bytes[_position++];

      // undo signed byte
      if (returnByte < 0)
        returnByte += 256;
    }
    else
    {
      // Bytes are mapped to 0..255 above, so -1 can only mean the end of the data.
      returnByte = -1;
    }

    return returnByte;
  }

  public int read(byte[] buffer, int startIndex, int count)
  {
    // A request larger than what remains copies only the rest. With 3 bytes left and count 5, this
    // copies 3 and returns 3. At the end it returns 0, not -1.
    if (count >= getAvailable())
      count = getAvailable();

    BitAssistant.copy(_bytes, _position, buffer, startIndex, count);
    _position += count;

    return count;
  }

  public void reset()
  {
    _position = _markedPosition;
  }

  public int skip(int count)
  {
    int processedPosition;

    // The position is capped at the array length. With length 10, position 8 and count 5, the new
    // position is 10 and the method returns 2.
    processedPosition = MathAssistant.min(ArrayExtensions.getLength(_bytes), _position + count);
    count = processedPosition - _position;
    _position = processedPosition;

    return count;
  }
}
