/*
 * Reads a fixed-layout header of one float, three shorts, an int, eleven shorts and a final int
 * from a BinaryReader, then marks itself initialized. Only size is exposed.
 */
package o;

import java.io.IOException;

public class StreamHeader extends BinaryTable {
    private short depth;
    private short type;
    private short version;
    private int length;
    private short reserved3;
    private short reserved4;
    private short channels;
    private short width;
    private short height;
    private short flags;
    private short sampleRate;
    private short reserved2;
    private short reserved1;
    private short crc;
    private short checksum;
    private float ratio;
    private int size;

    StreamHeader(TableContainer container) {
        super(container);
    }

    /**
     * The read order, with ratio first, differs from the field declaration order. Changing it
     * shifts every later field.
     */
    @Override
    public void read(TableContainer container, BinaryReader reader)
            throws IOException {
        ratio = reader.readFloat();
        depth = reader.readShort();
        type = reader.readShort();
        version = reader.readShort();
        length = reader.readInt();
        reserved3 = reader.readShort();
        reserved4 = reader.readShort();
        channels = reader.readShort();
        width = reader.readShort();
        height = reader.readShort();
        flags = reader.readShort();
        sampleRate = reader.readShort();
        reserved2 = reader.readShort();
        reserved1 = reader.readShort();
        crc = reader.readShort();
        checksum = reader.readShort();
        size = reader.readInt();
        // Set only after every read succeeds, so an IOException partway through leaves initialized
        // unchanged.
        initialized = true;
    }

    /**
     * Returns 0 until read has completed.
     */
    public int getSize() {
        return size;
    }
}
