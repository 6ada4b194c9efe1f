/*
 * Implements the RC4 stream cipher. init runs the key schedule over a 256-entry permutation. Each
 * processed byte advances two indices, swaps two entries and XORs the input with a selected entry,
 * writing the result to the output stream. The state carries over between calls, so init must come
 * first and the bytes must be fed in stream order. Running the output again through a fresh
 * instance initialised with the same key restores the input.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Rc4 {
    private int index;
    private final int[] state = new int[256];
    private int step;

    Rc4() {
    }

    public void init(byte[] key) {
        this.index = 0;
        this.step = 0;
        // Only keys of 1 to 32 bytes are accepted; the indices are reset before this check runs.
        if (key.length < 1 || key.length > 32) {
            throw new IllegalArgumentException("number of bytes must be between 1 and 32");
        }
        for (int i = 0; i < this.state.length; i++) {
            this.state[i] = i;
        }
        int i2 = 0;
        int j = 0;
        for (int i3 = 0; i3 < this.state.length; i3++) {
            // The key bytes cycle through i2: a 3-byte key is used as bytes 0, 1, 2, 0, 1 and so
            // on across the 256 steps.
            j = ((toUnsigned(key[i2]) + this.state[i3]) + j) % 256;
            swap(this.state, i3, j);
            i2 = (i2 + 1) % key.length;
        }
    }

    private static void swap(int[] b, int i, int j) {
        int tmp = b[i];
        b[i] = b[j];
        b[j] = tmp;
    }

    public void processByte(byte in, OutputStream out) throws IOException {
        this.index = (this.index + 1) % 256;
        this.step = (this.state[this.index] + this.step) % 256;
        swap(this.state, this.index, this.step);
        // The keystream entry is 0–255, and out.write keeps only the low 8 bits, so the sign
        // extension of in does not matter.
        out.write(this.state[(this.state[this.index] + this.state[this.step]) % 256] ^ in);
    }

    public void processBytes(byte[] in, OutputStream out) throws IOException {
        for (byte processByte : in) {
            processByte(processByte, out);
        }
    }

    public void process(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        while (true) {
            int numbytes = in.read(b);
            if (numbytes != -1) {
                // Only the first numbytes bytes of the buffer are valid; a read that returns 0
                // simply loops again.
                processBytes(b, 0, numbytes, out);
            } else {
                return;
            }
        }
    }

    public void processBytes(byte[] in, int inOff, int length, OutputStream out) throws IOException {
        for (int i = inOff; i < inOff + length; i++) {
            processByte(in[i], out);
        }
    }

    private static int toUnsigned(byte b) {
        // Maps a signed byte to 0–255, for example -1 to 255 and -128 to 128.
        return b < (byte) 0 ? b + 256 : b;
    }
}
