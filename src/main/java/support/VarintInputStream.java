package support;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stream that adds varint and packed-boolean-array decoding on top of DataInputStream.
 */
public class VarintInputStream extends DataInputStream
{
    public VarintInputStream(InputStream is)
    {
        super(is);
    }

    /**
     * Reads a base-128 varint: seven bits per byte, least significant group first,
     * with the high bit set on every byte except the last.
     */
    public int readVarint() throws IOException
    {
        int value = readByte() & 0xff;

        if ((value & (1 << 7)) == 0) {
            return value;
        }

        // The low seven bits of this byte sit below the remaining groups, so bytes 0x96 0x01 give
        // 0x16 | 1 << 7 = 150.
        return (value & (0xFFFFFFFF >>> 25)) | readVarint() << 7;
    }

    /**
     * Reads a varint length followed by the flags packed eight per byte, lowest bit first.
     */
    public boolean[] readBooleanArray() throws IOException
    {
        int length = readVarint();
        if (length < 0) {
            throw new IOException("Invalid array length: " + length);
        }
        // Capacity starts at no more than 8192 and doubles up to length, so the returned array
        // holds exactly length flags.
        boolean[] array = new boolean[Math.min(length, 8192)];

        int flags = 0;

        for (int i = 0; i < length; i++) {
            if (i % 8 == 0) {
                flags = readByte();
            }

            if (i == array.length) {
                array = Arrays.copyOf(array, (int) Math.min(length, (long) array.length * 2));
            }

            array[i] = (flags & 1) != 0;
            flags = flags >>> 1;
        }

        return array;
    }
}
