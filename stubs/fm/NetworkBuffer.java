// Stand-in for the video library's fm.NetworkBuffer (outside code): reads and writes big-endian values and length-
// prefixed data.
package fm;

public class NetworkBuffer
{
    public static byte[] readStream(int count, ByteInputStream stream)
    {
        byte[] buffer = new byte[count];
        int read = 0;
        while (read < count)
        {
            int n = stream.read(buffer, read, count - read);
            if (n <= 0)
                throw new RuntimeException("End of stream.");
            read += n;
        }
        return buffer;
    }

    private static long readNumber(int size, ByteInputStream stream)
    {
        long value = 0;
        for (byte b : readStream(size, stream))
            value = (value << 8) | (b & 0xff);
        return value;
    }

    public static int readStream8(ByteInputStream stream)
    {
        return (int)readNumber(1, stream);
    }

    public static int readStream16(ByteInputStream stream)
    {
        return (int)readNumber(2, stream);
    }

    public static long readStream32(ByteInputStream stream)
    {
        return readNumber(4, stream);
    }

    public static byte[] readStreamOpaque8(ByteInputStream stream)
    {
        return readStream((int)readNumber(1, stream), stream);
    }

    public static byte[] readStreamOpaque16(ByteInputStream stream)
    {
        return readStream((int)readNumber(2, stream), stream);
    }

    public static byte[] readStreamOpaque24(ByteInputStream stream)
    {
        return readStream((int)readNumber(3, stream), stream);
    }

    /**
     * Copies data into buffer at offset; newOffset receives the offset after it.
     */
    public static void writeData(byte[] data, byte[] buffer, int offset, IntegerHolder newOffset)
    {
        System.arraycopy(data, 0, buffer, offset, data.length);
        newOffset.setValue(offset + data.length);
    }

    public static void writeData32(long value, byte[] buffer, int offset)
    {
        for (int i = 0; i < 4; i++)
            buffer[offset + i] = (byte)(value >> (8 * (3 - i)));
    }

    private static void writeNumber(long value, int size, ByteOutputStream stream)
    {
        for (int i = size - 1; i >= 0; i--)
            stream.write((int)(value >> (8 * i)) & 0xff);
    }

    public static void writeStream8(long value, ByteOutputStream stream)
    {
        writeNumber(value, 1, stream);
    }

    public static void writeStream16(long value, ByteOutputStream stream)
    {
        writeNumber(value, 2, stream);
    }

    public static void writeStream32(long value, ByteOutputStream stream)
    {
        writeNumber(value, 4, stream);
    }

    public static void writeStream64(long value, ByteOutputStream stream)
    {
        writeNumber(value, 8, stream);
    }

    public static void writeStreamOpaque8(byte[] data, ByteOutputStream stream)
    {
        writeNumber(data.length, 1, stream);
        stream.writeBuffer(data, 0, data.length);
    }

    public static void writeStreamOpaque16(byte[] data, ByteOutputStream stream)
    {
        writeNumber(data.length, 2, stream);
        stream.writeBuffer(data, 0, data.length);
    }

    public static void writeStreamOpaque24(byte[] data, ByteOutputStream stream)
    {
        writeNumber(data.length, 3, stream);
        stream.writeBuffer(data, 0, data.length);
    }
}
