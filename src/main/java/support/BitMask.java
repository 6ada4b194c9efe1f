/*
 * Fixed-size bit set held in a byte array, with range set and clear and a bit-string dump. Bit n
 * is stored in byte n / 8 at position n % 8, counted from the least significant bit, and set,
 * clear and toString all share that layout.
 */
package support;

final class BitMask {
    private int bitCount;
    private byte[] bytes;

    BitMask(int bitCount) {
        this.bitCount = bitCount;
        // Rounds up to whole bytes: 10 bits give (10 + 7) / 8 = 2 bytes, leaving six spare high
        // bits in the last byte.
        this.bytes = new byte[(bitCount + 7) / 8];
    }

    public void clear() {
        clear(0, size());
    }

    public int size() {
        return this.bitCount;
    }

    private int byteIndex(int bitIndex) {
        return bitIndex / 8;
    }

    private int bitIndex(int bitIndex) {
        return bitIndex % 8;
    }

    public int byteLength() {
        return this.bytes.length;
    }

    public void set(int startBit, int length) {
        if (length != 0) {
            int startBitOffset = bitIndex(startBit);
            int startByte = byteIndex(startBit);
            int endBit = startBit + length;
            // endBit is exclusive, so a range ending exactly at size() is accepted.
            if (endBit <= size()) {
                int endByte = byteIndex(endBit);
                int endBitOffset = bitIndex(endBit);
                if (startByte == endByte) {
                    byte[] bArr = this.bytes;
                    // Both ends fall in one byte: with startBit 2 and length 3 the mask is (1 <<
                    // 5) - (1 << 2) = 28, binary 11100, covering bits 2 to 4.
                    bArr[startByte] = (byte) ((bArr[startByte] | ((1 << endBitOffset) - (1 << startBitOffset))) & 255);
                    return;
                }
                byte[] bArr2 = this.bytes;
                bArr2[startByte] = (byte) ((bArr2[startByte] | ((255 << startBitOffset) & 255)) & 255);
                for (int i = startByte + 1; i < endByte; i++) {
                    this.bytes[i] = -1;
                }
                // An endBitOffset of 0 means the range ends on a byte boundary, so endByte holds
                // no bit of the range and may lie past the array.
                if (endBitOffset > 0) {
                    byte[] bArr3 = this.bytes;
                    // 255 >> (8 - endBitOffset) keeps the low endBitOffset bits, e.g. 7 for an
                    // offset of 3, which sets bits 0 to 2 of the last byte.
                    bArr3[endByte] = (byte) ((((255 >> (8 - endBitOffset)) << 0) | bArr3[endByte]));
                    return;
                }
                return;
            }
            throw new IndexOutOfBoundsException("offset + length > bit count");
        }
    }

    public void clear(int startBit, int length) {
        if (length != 0) {
            int startBitOffset = startBit % 8;
            int startByte = byteIndex(startBit);
            int endBit = startBit + length;
            int endByte = byteIndex(endBit);
            int endBitOffset = endBit % 8;
            if (startByte == endByte) {
                byte[] bArr = this.bytes;
                bArr[startByte] = (byte) ((bArr[startByte] & ~((1 << endBitOffset) - (1 << startBitOffset))) & 255);
                return;
            }
            byte[] bArr2 = this.bytes;
            bArr2[startByte] = (byte) ((bArr2[startByte] & ~(255 << startBitOffset)) & 255);
            for (int i = startByte + 1; i < endByte; i++) {
                this.bytes[i] = 0;
            }
            if (endBitOffset > 0) {
                byte[] bArr3 = this.bytes;
                bArr3[endByte] = (byte) ((bArr3[endByte] & (((255 >> (8 - endBitOffset)) << 0) ^ (-1))) & 255);
            }
        }
    }

    /**
     * Returns the backing array itself, so writes to it change this mask.
     */
    public byte[] toByteArray() {
        return this.bytes;
    }

    @Override
    public String toString() {
        // Bits print lowest first within each byte, and the string is then cut to bitCount
        // characters.
        return toBitString(this.bytes).substring(0, this.bitCount);
    }

    public static String toBitString(byte[] bytes) {
        return toBitString(bytes, 0, bytes.length);
    }

    public static String toBitString(byte[] bytes, int offset, int len) {
        StringBuffer sbuf = new StringBuffer();
        for (int i = offset; i < len + offset; i++) {
            for (int j = 0; j < 8; j++) {
                sbuf.append(((1 << j) & bytes[i]) != 0 ? '1' : '0');
            }
        }
        return sbuf.toString();
    }
}
