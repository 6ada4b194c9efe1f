/*
 * Helpers for a compact chained hash table. A bucket table of bytes, shorts or ints, chosen by
 * size, holds 1-based entry indices with 0 meaning empty. Each int in entries keeps hash bits
 * above the mask and the next entry's 1-based index below it. Removal walks a bucket's chain
 * through these packed links and rewrites one link.
 */
package o;

import java.util.Arrays;

final class addPkgPriority {

    /**
     * Example: capacity 10 gives 4 * 11 = 44, and capacity 40 gives 2 * 41 = 82.
     */
    static int GradientDnsDTO(int capacity) {
        return (capacity < 32 ? 4 : 2) * (capacity + 1);
    }

    /**
     * The result is at least 4.
     */
    static int Data(int size) {
        return Math.max(4, generateHashDeviceId.CardSelected(size + 1, 1.0d));
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if there is none.
    static int CardSelected(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = generateHashDeviceId.GradientCard1(key);
        int tableIndex = hash & mask;
        int next = Data(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        // Entries store only the hash bits above the mask, so those are compared before the keys.
        int hashPrefix = GradientCard1(hash, mask);
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // A null values array means only keys have to match.
            if (GradientCard1(entry, mask) == hashPrefix && processPageTitle.GradientDnsDTO(key, keys[entryIndex])
                    && (values == null || processPageTitle.GradientDnsDTO(value, values[entryIndex]))) {
                int newNext = CardSelected(entry, mask);
                // A head match is unlinked by pointing the bucket at its successor; otherwise the
                // previous entry's low bits are rewritten to skip it, keeping its hash bits.
                if (lastEntryIndex == -1) {
                    GradientCard0(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = Data(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            next = CardSelected(entry, mask);
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    static Object CardSelected(int size) {
        // Rejects 1, 3, any non-power of two and anything above 2^30.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(size).toString());
        }
        // Example: size 512 is over 256 but at most 65536, so it gets a short[512].
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    static void Data(Object table) {
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
    }

    /**
     * Masking with 255 or 65535 reads the stored values back as unsigned.
     */
    static int Data(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, so entry must fit the table's width.
     */
    static void GradientCard0(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    static int CardSelected(int value, int mask) {
        return value & mask;
    }

    static int GradientCard1(int value, int mask) {
        return value & (~mask);
    }

    /**
     * Example with mask 0xF: value 0x35 and suffix 0x7 give 0x37.
     */
    static int Data(int value, int suffix, int mask) {
        return (value & (~mask)) | (suffix & mask);
    }
}
