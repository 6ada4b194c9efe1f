/*
 * Holds two final ints and exposes only the second. Its getter also advances the static counters
 * lastIndex and sequence, which all instances share and which stay in 0..127.
 */
package o;

public class IntPair {
    private static int lastIndex;
    private static int sequence = 1;
    private final int first;
    private final int second;

    public IntPair(int firstVal, int secondVal) {
        this.first = firstVal;
        this.second = secondVal;
    }

    public int getSecond() {
        int i;
        // (a ^ 43) + ((a & 43) << 1) equals a + 43; for lastIndex 5 it gives 46 + 2 = 48.
        sequence = ((lastIndex ^ 43) + ((lastIndex & 43) << 1)) % 128;
        if (sequence % 2 != 0) {
            i = this.second;
        } else {
            i = this.second;
            int i2 = 41 / 0;
        }
        lastIndex = (sequence + 47) % 128;
        if (lastIndex % 2 == 0) {
            return i;
        }
        int i4 = ((Object[]) null).length;
        return i;
    }
}
