/*
 * Wraps a byte stream and reads it in fixed-size blocks, XOR-ing each block with keystream bytes
 * taken from two four-word state arrays that MarkerView seeds and advances. fill is the only
 * method that pulls from the underlying stream. It keeps one byte of look-ahead to learn whether
 * the current block is the last one. read, the bulk read, skip and available all call fill first,
 * then serve bytes from buffer between pos and limit.
 */
package app;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import o.MarkerView;

public class BlockDecodingInputStream extends FilterInputStream {

    private final int blockSize;
    private byte[] buffer;
    private long[] mixA;
    private long[] mixB;
    /**
     * Integer.MAX_VALUE means no look-ahead byte has been read yet. The single-byte in.read never
     * returns it, so it cannot be mistaken for a data byte or -1.
     */
    private int nextByte = Integer.MAX_VALUE;
    private int pos;
    private short shiftIndex;
    private int limit;

    public BlockDecodingInputStream(InputStream in, int K1, int K2, short iv, int nonce, int modulo) throws IOException {
        super(in);
        // Clamps the block size to 4..8. For example, iv 2 gives 4, iv 6 gives 6 and iv 12 gives
        // 8.
        blockSize = Math.min(Math.max(iv, 4), 8);
        buffer = new byte[blockSize];

        mixA = new long[4];
        mixB = new long[4];

        // Starting pos and limit at blockSize makes the first fill load a block before any byte is
        // served.
        pos = blockSize;
        limit = blockSize;

        mixA = MarkerView.generateState(K1 ^ modulo, blockSize ^ (modulo));
        mixB = MarkerView.generateState(K2 ^ modulo, nonce ^ (modulo));

    }

    @Override
    public int read() throws IOException {
        fill();
        return pos < limit ? buffer[pos++] & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // len becomes an exclusive end index. The loop returns -1 only if no byte was copied;
        // otherwise it returns the count copied before the data ran out.
        len += off;
        for (int offCopy = off; offCopy < len; offCopy++) {
            fill();
            if (pos < limit)
                b[offCopy] = buffer[pos++];
            else if (offCopy == off)
                return -1;
            else
                return offCopy - off;
        }
        return len - off;
    }

    @Override
    public long skip(long n) throws IOException {
        long offset = 0L;
        while (offset < n) {
            int value = read();
            if (value == -1) {
                break;
            }
            offset++;
        }
        return offset;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        fill();
        return limit - pos;
    }

    private void mix() {
        MarkerView.mix(mixA, mixB, shiftIndex);
        for (int i = 0; i < blockSize; i++) {
            // Byte i of the block is XOR-ed with bits 8i to 8i+7 of the current state word. Since
            // i stays below 8, the shift is at most 56. shiftIndex then cycles through 0..3.
            buffer[i] ^= (mixA[shiftIndex] >> (i << 3)) & 0xFF;
        }
        shiftIndex = (short) ((shiftIndex + 1) % 4);
    }

    private int fill() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (pos == blockSize) {
            // The look-ahead byte read earlier becomes the block's first byte. The loop fills the
            // rest because in.read may return fewer bytes than requested.
            buffer[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int index = 1;
            do {
                int read = in.read(buffer, index, blockSize - index);
                if (read <= 0) {
                    break;
                }
                index += read;
            } while (index < blockSize);
            if (index < blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            mix();
            // Reading one byte past the block is how the end is detected: -1 here marks this block
            // as the last. For example, with blockSize 8 and a final byte of 3, limit becomes 5.
            nextByte = in.read();
            pos = 0;
            // the last block carries its padding length in its final byte
            limit = nextByte < 0 ? blockSize - (buffer[blockSize - 1] & 0xFF) : blockSize;
        }
        return limit;
    }
}
