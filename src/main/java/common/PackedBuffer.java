/*
 * Stores count variable-length byte entries in one int array. Entry n spans from offsets[n] up to
 * offsets[n + 1], so callers must set the offsets and call allocateData before setData or
 * getBytes.
 */
package common;

import java.util.Arrays;

public class PackedBuffer
{
    private final int count;
    private final int[] offsets;
    private int[] data;
    
    public PackedBuffer(final int count) {
        this.count = count;
        // One extra slot holds the end offset of the last entry.
        this.offsets = new int[count + 1];
    }
    
    /**
     * Offsets are 1-based into data: offsets {1, 4} make entry 0 equal to data[0..2]. Each int is
     * cut to its low byte.
     */
    public byte[] getBytes(final int n) {
        final int n2 = this.offsets[n + 1] - this.offsets[n];
        final byte[] array = new byte[n2];
        for (int i = 0; i < n2; ++i) {
            array[i] = (byte)this.data[this.offsets[n] - 1 + i];
        }
        return array;
    }
    
    @Override
    public String toString() {
        return this.getClass().getName() + "[count=" + this.count + ", offset=" + Arrays.toString(this.offsets) + ", data=" + Arrays.toString(this.data) + "]";
    }
    
    public int getCount() {
        return this.count;
    }
    
    public void setOffset(final int n, final int n2) {
        this.offsets[n] = n2;
    }
    
    public int getOffset(final int n) {
        return this.offsets[n];
    }
    
    public void allocateData(final int n) {
        this.data = new int[n];
    }
    
    public void setData(final int n, final int n2) {
        this.data[n] = n2;
    }
}
