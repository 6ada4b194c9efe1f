/*
 * Reads unsigned values of 1 to 32 bits from a byte array, most significant bit first. The cursor
 * is a count of whole bytes consumed plus the bits already used in the current byte. readBits
 * first finishes any partly read byte, then takes whole bytes, then takes the leading bits of the
 * next byte, and available limits every read.
 */
package o;

public final class BitArrayReader {
    private int byteOffset;
    private int bitOffset;
    private final byte[] bytes;

    public BitArrayReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int getBitOffset() {
        return this.bitOffset;
    }

    public final int getByteOffset() {
        return this.byteOffset;
    }

    public final int readBits(int bitsToRead) {
        // A read longer than what remains is rejected before the cursor moves, so a failed call
        // leaves the position unchanged.
        if (bitsToRead < 1 || bitsToRead > 32 || bitsToRead > available()) {
            throw new IllegalArgumentException(String.valueOf(bitsToRead));
        }
        int result = 0;
        // Finish the partially consumed current byte first
        if (this.bitOffset > 0) {
            int bitsLeft = 8 - this.bitOffset;
            int toRead = bitsToRead < bitsLeft ? bitsToRead : bitsLeft;
            int bitsToNotRead = bitsLeft - toRead;
            // Masks the toRead bits just after the consumed ones and shifts them down; with
            // bitOffset 3 and a 2-bit read the mask is 0x18 and the shift is 3.
            result = ((this.bytes[this.byteOffset] & ((255 >> (8 - toRead)) << bitsToNotRead)) >> bitsToNotRead) & 255;
            bitsToRead -= toRead;
            this.bitOffset += toRead;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        if (bitsToRead > 0) {
            while (bitsToRead >= 8) {
                result = (result << 8) | (this.bytes[this.byteOffset] & 255);
                this.byteOffset++;
                bitsToRead -= 8;
            }
            if (bitsToRead > 0) {
                int bitsToNotRead = 8 - bitsToRead;
                result = (result << bitsToRead) | ((this.bytes[this.byteOffset] & ((255 >> bitsToNotRead) << bitsToNotRead)) >> bitsToNotRead);
                this.bitOffset += bitsToRead;
            }
        }
        return result;
    }

    public final int available() {
        // Example: with 3 bytes, byteOffset 1 and bitOffset 5, this gives 16 - 5 = 11 bits left.
        return ((this.bytes.length - this.byteOffset) * 8) - this.bitOffset;
    }
}
