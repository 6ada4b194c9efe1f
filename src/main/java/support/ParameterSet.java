/*
 * Holds up to ten integer parameters at indexes 0 to 9, with bit n of presentMask recording that
 * index n was set, so an explicit 0 is distinguishable from an absent value. The fixed-index
 * getters test one bit and fall back to a default when it is clear.
 */
package support;

import java.util.Arrays;

public final class ParameterSet {
    private final int[] values = new int[10];
    private int presentMask;

    void clear() {
        this.presentMask = 0;
        Arrays.fill(this.values, 0);
    }

    /**
     * Indexes outside 0..9 are ignored without error, and the set is still returned for chaining.
     */
    ParameterSet put(int index, int value) {
        if (index >= 0 && index < this.values.length) {
            this.presentMask |= 1 << index;
            this.values[index] = value;
        }

        return this;
    }

    boolean contains(int index) {
        return (1 << index & this.presentMask) != 0;
    }

    /**
     * No range check: indexes outside 0..9 throw, and an unset index reads 0.
     */
    int get(int index) {
        return this.values[index];
    }

    int size() {
        return Integer.bitCount(this.presentMask);
    }

    /**
     * The masks 2, 16, 32 and 128 here and below test bits 1, 4, 5 and 7.
     */
    int getSecond() {
        return (this.presentMask & 2) != 0 ? this.values[1] : -1;
    }

    int getFourth(int defaultValue) {
        return (this.presentMask & 16) != 0 ? this.values[4] : defaultValue;
    }

    int getFifth(int defaultValue) {
        return (this.presentMask & 32) != 0 ? this.values[5] : defaultValue;
    }

    int getSeventh() {
        return (this.presentMask & 128) != 0 ? this.values[7] : 65535;
    }

    /**
     * Merges rather than replaces: indexes set in other overwrite this one, and indexes unset in
     * other keep their current value.
     */
    void copyFrom(ParameterSet other) {
        for(int index = 0; index < 10; ++index) {
            if (other.contains(index)) {
                this.put(index, other.get(index));
            }
        }

    }
}
