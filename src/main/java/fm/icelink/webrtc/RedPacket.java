/*
 * Parses and writes RED payloads that carry several blocks in one packet. parse reads the whole
 * header chain first, then slices the payload bytes in the same order, and returns null on
 * truncated or inconsistent input. getBlock gives the first block.
 */
package fm.icelink.webrtc;

import fm.ArrayExtensions;
import fm.BitAssistant;
import fm.ByteCollection;
import fm.IntegerCollection;
import fm.ShortCollection;

import java.util.ArrayList;

public class RedPacket
{
    /**
     * The final header carries no offset, so its block gets this 0.
     */
    private static short _defaultTimestampOffset = 0;

    public RedPacket(RedBlock[] blocks)
    {
        this.setBlocks(blocks);
    }
    
    public static RedPacket parse(byte[] value)
    {
        if (value == null)
        {
            return null;
        }

        ByteCollection payloadTypes = new ByteCollection();
        ShortCollection timestampOffsets = new ShortCollection();
        IntegerCollection payloadLengths = new IntegerCollection();

        // Read headers

        int offset = 0;
        boolean hasNext = true;
        // Each header starts with a byte whose top bit says another header follows and whose low 7
        // bits are the payload type; non-final headers have 3 more bytes, and the final header has
        // none.
        while (hasNext)
        {
            if (offset >= value.length)
            {
                return null;
            }

            hasNext = (value[offset] & 0x80) == 0x80;
            payloadTypes.add((byte)(value[offset] & 0x7F));
            offset++;

            if (hasNext)
            {
                // The 3 bytes after the type byte must all be present, or parsing fails.
                if (offset + 3 > value.length)
                {
                    return null;
                }

                // timestampOffset
                byte[] netTimestampOffset = BitAssistant.subArray(value, offset, 2);
                // The two bytes after the type byte hold a 14-bit offset in their top bits, so the
                // pair is shifted right by 2 across the byte boundary; bytes 0x00 0x28 give
                // 0x000A, offset 10.
                byte tmp0 = (byte)((byte)(netTimestampOffset[0] & 0x03) << 6);
                netTimestampOffset[0] = (byte)((byte)(netTimestampOffset[0] >> 2) & 0x3F);
                netTimestampOffset[1] = (byte)(tmp0 | (byte)((byte)(netTimestampOffset[1] >> 2) & 0x3F));
                timestampOffsets.add(BitAssistant.toShortNetwork(netTimestampOffset, 0));
                // Only one byte is skipped because the second offset byte also holds the top 2
                // bits of the length.
                offset++;

                // length
                byte[] netPayloadLength = BitAssistant.subArray(value, offset, 2);
                // Keeps the low 2 bits of that shared byte plus the next byte as a 10-bit length;
                // 0x28 0x0A gives (0 << 8) | 10 = 10.
                netPayloadLength[0] = (byte)(netPayloadLength[0] & 0x03);
                payloadLengths.add(BitAssistant.toIntegerFromShortNetwork(netPayloadLength, 0));
                offset += 2;
            }
        }

        // Read blocks

        ArrayList<RedBlock> blocks = new ArrayList<RedBlock>();
        for (int i = 0; i < payloadTypes.getCount(); i++)
        {
            byte payloadType = payloadTypes.get(i);
            // The final block has no length field and takes every remaining byte; an offset equal
            // to the array length gives an empty payload.
            if (i == payloadTypes.getCount() - 1)
            {
                if (offset > value.length)
                {
                    return null;
                }
                blocks.add(new RedBlock(payloadType, _defaultTimestampOffset, BitAssistant.subArray(value, offset)));
            }
            else
            {
                short timestampOffset = timestampOffsets.get(i);
                int payloadLength = payloadLengths.get(i);
                // A length reaching past the data fails the whole parse instead of truncating the
                // block.
                if (payloadLength < 0 || payloadLength > value.length - offset)
                {
                    return null;
                }
                blocks.add(new RedBlock(payloadType, timestampOffset, BitAssistant.subArray(value, offset, payloadLength)));
                offset += payloadLength;
            }
        }

        return new RedPacket(blocks.toArray(new RedBlock[0]));
    }

    private RedBlock[] _blocks;
    private void setBlocks(RedBlock[] value)
    {
        _blocks = value;
    }
    public RedBlock getBlock()
    {
        return (this.getBlocks() == null) ? null : this.getBlocks()[0];
    }
    public RedBlock[] getBlocks()
    {
        return _blocks;
    }

    /**
     * A null or empty block array gives an empty result. Only one block is written: a header byte
     * with 0x80 clear, then its payload. Any earlier block throws.
     */
    public byte[] getBytes()
    {
        try
        {
            ByteCollection buffer = new ByteCollection();

            // Add blocks

            for (int i = 0; i < ArrayExtensions.getLength(this.getBlocks()); i++)
            {
                RedBlock block = this.getBlocks()[i];
                // Clearing the top bit marks this header as the last, matching the one-byte header
                // parse expects for a final block.
                byte b1 = (byte)(block.getPayloadType() & 0x7F);
                buffer.add(b1);

                if (i < ArrayExtensions.getLength(this.getBlocks()) - 1)
                {
                    throw new Exception("Multi-block RED packets are not currently supported.");
                }
                else
                {
                    buffer.addRange(block.getPayload());
                }
            }

            return buffer.toArray();
        }
        catch (Throwable thrown)
        {
            // The checked exception from the loop propagates undeclared and unwrapped; the throw
            // only lets the compiler treat the method as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
