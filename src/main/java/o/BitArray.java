/*
 * Fixed-length bit set in which bit n lives in byte n / 8 under mask 1 << (n % 8). set and clear
 * work on the half-open range [offset, offset + length). They mask the partial first and last
 * bytes and fill whole bytes in between. toString prints the bits in the same low-to-high order.
 */
package o;

final class BitArray
{
    private final byte[] bytes;
    private final int bitCount;
    
    BitArray(final int n) {
        super();
        this.bitCount = n;
        // Rounds up to whole bytes: 10 bits need (10 + 7) / 8 = 2 bytes.
        this.bytes = new byte[(n + 7) / 8];
    }
    
    private int byteIndex(final int n) {
        return n / 8;
    }
    
    private int bitOffset(final int n) {
        return n % 8;
    }
    
    public void set(final int n, final int n2) {
        if (n2 == 0) {
            return;
        }
        final int bitOffset = this.bitOffset(n);
        final int byteIndex = this.byteIndex(n);
        final int n3 = n + n2;
        if (n3 > this.getBitCount()) {
            throw new IndexOutOfBoundsException("offset + length > bit count");
        }
        final int byteIndex2 = this.byteIndex(n3);
        final int bitOffset2 = this.bitOffset(n3);
        if (byteIndex == byteIndex2) {
            final byte[] bytes = this.bytes;
            // Start and end fall in one byte: offset 2 and length 3 give (1 << 5) - (1 << 2) = 28
            // = 0b11100, which is bits 2 to 4.
            bytes[byteIndex] |= (byte)((1 << bitOffset2) - (1 << bitOffset));
            return;
        }
        final byte[] bytes2 = this.bytes;
        // Sets every bit from the start offset up to bit 7 of the first byte.
        bytes2[byteIndex] |= (byte)(255 << bitOffset);
        for (int i = byteIndex + 1; i < byteIndex2; ++i) {
            this.bytes[i] = -1;
        }
        // An end offset of 0 means the range stops on a byte boundary, so the end byte is left
        // alone; it may lie past the array.
        if (bitOffset2 > 0) {
            final byte[] bytes3 = this.bytes;
            // 255 >> (8 - b) keeps only the low b bits of the last byte.
            bytes3[byteIndex2] |= (byte)(255 >> 8 - bitOffset2);
        }
    }
    
    public void clear(int i, final int n) {
        if (n == 0) {
            return;
        }
        final int n2 = i % 8;
        final int byteIndex = this.byteIndex(i);
        i += n;
        final int byteIndex2 = this.byteIndex(i);
        final int n3 = i % 8;
        if (byteIndex == byteIndex2) {
            final byte[] bytes = this.bytes;
            // Uses the same mask as set, inverted, so only bits inside the range are cleared.
            bytes[byteIndex] &= (byte)~((1 << n3) - (1 << n2));
            return;
        }
        final byte[] bytes2 = this.bytes;
        bytes2[byteIndex] &= (byte)~(255 << n2);
        for (i = byteIndex + 1; i < byteIndex2; ++i) {
            this.bytes[i] = 0;
        }
        if (n3 > 0) {
            final byte[] bytes3 = this.bytes;
            bytes3[byteIndex2] &= (byte)~(255 >> 8 - n3);
        }
    }
    
    public void clearAll() {
        this.clear(0, this.getBitCount());
    }
    
    public int getBitCount() {
        return this.bitCount;
    }
    
    public int getByteCount() {
        return this.bytes.length;
    }
    
    public byte[] getBytes() {
        return this.bytes;
    }
    
    @Override
    public String toString() {
        // Cuts off the padding bits of the last byte beyond bitCount.
        return toBinaryString(this.bytes).substring(0, this.bitCount);
    }
    
    public static String toBinaryString(final byte[] array) {
        return sliceToBinaryString(array, 0, array.length);
    }
    
    public static String sliceToBinaryString(final byte[] array, final int n, final int n2) {
        final StringBuffer sb = new StringBuffer();
        for (int i = n; i < n2 + n; ++i) {
            for (int j = 0; j < 8; ++j) {
                int n3;
                // Bit j goes from least to most significant, and the chars appended are '1' (49)
                // or '0' (48).
                if ((array[i] & 1 << j) != 0x0) {
                    n3 = 49;
                }
                else {
                    n3 = 48;
                }
                sb.append((char)n3);
            }
        }
        return sb.toString();
    }
}
