/*
 * Parses an atom made of a run of int/short pairs, one per header value, and then, if the payload
 * size allows, trailing shorts. read must run before valueAt, which returns the last int for any
 * index at or past count.
 */
package app;

import java.io.IOException;

public class IndexedValuesAtom extends Atom {
    private int count;
    private short[] shorts;
    private short[] shortValues;
    private int[] intValues;

    IndexedValuesAtom(AtomSource atom) {
        super(atom);
    }

    @Override
    public void read(AtomSource stream, ValueReader source) throws IOException {
        this.count = stream.header().valueCount();
        int remainingEntryCount = stream.entryCount();
        this.intValues = new int[this.count];
        this.shortValues = new short[this.count];
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            this.intValues[i] = source.readInt();
            this.shortValues[i] = source.readShort();
            size += 4;
        }
        if (size < payloadSize()) {
            // The trailing short count is the entry count minus the pairs already read, so 10
            // entries and 3 pairs leave 7; if the difference is negative, the full entry count is
            // kept.
            int remaining = remainingEntryCount - this.count;
            if (remaining >= 0) {
                remainingEntryCount = remaining;
            }
            this.shorts = new short[remainingEntryCount];
            for (int i = 0; i < this.shorts.length; i++) {
                // Once size reaches payloadSize() nothing more is read, and the remaining slots
                // keep their default of 0.
                if (size < payloadSize()) {
                    this.shorts[i] = source.readShort();
                    size += 2;
                }
            }
        }
        // parsed comes from Atom and is set only after every read has finished.
        parsed = true;
    }

    public int valueAt(int index) {
        if (index < this.count) {
            return this.intValues[index];
        }
        return this.intValues[this.intValues.length - 1];
    }
}
