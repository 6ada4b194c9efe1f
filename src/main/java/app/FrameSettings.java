/*
 * Holds up to ten integer settings indexed by key, plus a presence bitmask and two flag bitmasks
 * filled from bits 0 and 1 of the flags argument. set ignores keys of ten or more and returns this
 * for chaining. get does not check presence, so an unset key reads as 0.
 */
package app;

public final class FrameSettings {
    private int flagBit0;
    private int flagBit1;
    private int presentMask;
    private final int[] values = new int[10];

    public FrameSettings set(int key, int flags, int value) {
        if (key >= this.values.length) {
            return this;
        }
        // Key 3 gives mask 8; `mask ^ -1` is its complement, which clears only that key's bit.
        int mask = 1 << key;
        this.presentMask |= mask;
        if ((flags & 1) != 0) {
            this.flagBit0 |= mask;
        } else {
            this.flagBit0 &= mask ^ -1;
        }
        if ((flags & 2) != 0) {
            this.flagBit1 |= mask;
        } else {
            this.flagBit1 &= mask ^ -1;
        }
        this.values[key] = value;
        return this;
    }

    public boolean isSet(int key) {
        return (this.presentMask & (1 << key)) != 0;
    }

    public int get(int key) {
        return this.values[key];
    }

    int count() {
        return Integer.bitCount(this.presentMask);
    }

    int valueAt1() {
        if ((this.presentMask & 2) != 0) {
            return this.values[1];
        }
        // Key 1 being absent is reported as −1, while valueAt5 lets the caller choose the
        // fallback.
        return -1;
    }

    int valueAt5(int defaultValue) {
        if ((this.presentMask & 32) != 0) {
            return this.values[5];
        }
        return defaultValue;
    }
}
