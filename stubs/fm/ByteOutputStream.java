// Stand-in for the video library's fm.ByteOutputStream (outside code): a growable byte buffer.
package fm;

import java.io.ByteArrayOutputStream;

public class ByteOutputStream
{
    private ByteArrayOutputStream _stream = new ByteArrayOutputStream();

    public void write(int value)
    {
        _stream.write(value);
    }

    public void writeBuffer(byte[] buffer, int offset, int length)
    {
        _stream.write(buffer, offset, length);
    }

    public void reset()
    {
        _stream.reset();
    }

    public byte[] toArray()
    {
        return _stream.toByteArray();
    }
}
