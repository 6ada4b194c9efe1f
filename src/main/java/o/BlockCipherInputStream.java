/*
 * Decrypts an underlying stream in 8-byte blocks and serves the plaintext one byte at a time.
 * fillBlock reads one full ciphertext block plus one lookahead byte, and decryptBlock turns that
 * block into plaintext in place through BlockCipher.processBlock with the CipherKey schedule. The
 * read, skip and available methods then consume block from readPos up to blockLimit. The lookahead
 * byte shows whether the current block is the last one, so its trailing padding can be cut off. In
 * mode 2 each decrypted block is XORed with the previous ciphertext block, starting from the given
 * initial vector.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockCipherInputStream extends FilterInputStream {
    private int blockLimit;
    private byte[] block;
    private CipherKey keySchedule;
    private int mode;
    private int readPos;
    private final int roundCount;
    private byte[] iv;
    private byte[] savedBlock;
    private int[] work;
    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet; otherwise it holds the first byte
     * of the next block, or -1 at end of input.
     */
    private int lookahead = Integer.MAX_VALUE;

    public BlockCipherInputStream(InputStream inputStream, int[] key, byte[] initVector, int rounds, boolean keyFlag, int mode) throws IOException {
        super(inputStream);
        // Rounds are clamped to 3..16; for example, 2 becomes 3 and 20 becomes 16.
        this.roundCount = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.work = new int[2];
        // A readPos of 8 marks the block as used up, so the first read makes fillBlock fetch a
        // block.
        this.readPos = 8;
        this.blockLimit = 8;
        this.mode = mode;
        if (mode == 2) {
            System.arraycopy((Object) initVector, 0, (Object) this.iv, 0, 8);
        }
        this.keySchedule = new CipherKey(key, this.roundCount, true, keyFlag);
    }

    @Override
    public int read() throws IOException {
        this.fillBlock();
        if (this.readPos >= this.blockLimit) {
            return -1;
        }
        byte value = this.block[this.readPos++];
        return value & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        int pos = offset;
        while (pos < end) {
            this.fillBlock();
            if (this.readPos >= this.blockLimit) {
                if (pos == offset) {
                    return -1;
                }
                // This equals pos - offset, the count of bytes copied before the input ran out.
                return length - (end - pos);
            }
            buffer[pos] = this.block[this.readPos++];
            ++pos;
        }
        return length;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = 0L;
        // Skipping goes through read, so it honours block boundaries and the padding cut-off.
        while (skipped < count && this.read() != -1) {
            ++skipped;
        }
        return skipped;
    }

    @Override
    public int available() throws IOException {
        this.fillBlock();
        return this.blockLimit - this.readPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        // Mode 2 chains blocks: the ciphertext is kept to XOR into the next decrypted block.
        if (this.mode == 2) {
            System.arraycopy((Object) this.block, 0, (Object) this.savedBlock, 0, this.block.length);
        }
        // Bytes 0-3 and 4-7 are packed big-endian into two ints; each mask stops a negative byte
        // from sign-extending into the higher bits.
        int left = this.block[0] << 24 & 0xFF000000;
        left |= this.block[1] << 16 & 0xFF0000;
        left |= this.block[2] << 8 & 0xFF00;
        int first = left |= this.block[3] & 0xFF;
        int right = this.block[4] << 24 & 0xFF000000;
        right |= this.block[5] << 16 & 0xFF0000;
        right |= this.block[6] << 8 & 0xFF00;
        // processBlock writes the two result halves into work, and they are unpacked big-endian
        // back into block.
        BlockCipher.processBlock(first, right |= this.block[7] & 0xFF, false, this.roundCount, this.keySchedule.primaryKeys, this.keySchedule.secondaryKeys, this.work);
        first = this.work[0];
        right = this.work[1];
        this.block[0] = (byte)(first >> 24);
        this.block[1] = (byte)(first >> 16);
        this.block[2] = (byte)(first >> 8);
        this.block[3] = (byte)first;
        this.block[4] = (byte)(right >> 24);
        this.block[5] = (byte)(right >> 16);
        this.block[6] = (byte)(right >> 8);
        this.block[7] = (byte)right;
        if (this.mode == 2) {
            this.xorIv();
            // The saved ciphertext becomes the vector for the next block; the copy must come after
            // xorIv, which still needs the previous vector.
            System.arraycopy((Object) this.savedBlock, 0, (Object) this.iv, 0, this.savedBlock.length);
        }
    }

    private void xorIv() {
        int i = 0;
        while (i < 8) {
            byte[] bytes = this.block;
            bytes[i] = (byte)(bytes[i] ^ this.iv[i]);
            ++i;
        }
    }

    private int fillBlock() throws IOException {
        int count;
        int filled;
        if (this.lookahead == Integer.MAX_VALUE) {
            this.lookahead = this.in.read();
        }
        // A new block is read only when the current one is fully used; when the last block has
        // non-zero padding, readPos stays below 8 and no more input is read.
        if (this.readPos == 8) {
            this.block[0] = (byte)this.lookahead;
            if (this.lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            filled = 1;
            do {
                // Reads repeat until the block holds 8 bytes or the stream ends; a short block
                // raises IllegalStateException.
                count = this.in.read(this.block, filled, 8 - filled);
                if (count > 0) continue;
                break;
            } while ((filled += count) < 8);
            if (filled < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            this.decryptBlock();
            this.lookahead = this.in.read();
            this.readPos = 0;
            // On the last block the final byte holds the number of padding bytes.
            this.blockLimit = this.lookahead < 0 ? 8 - (this.block[7] & 0xFF) : 8;
        }
        return this.blockLimit;
    }
}
