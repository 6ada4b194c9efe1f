/*
 * Implements the RC4 stream cipher: setKey builds a 256-entry permutation from the key, then each
 * processed byte is XORed with the next keystream byte and written out. The permutation and
 * indices persist across calls, so setKey must come first and bytes must be fed in order.
 */
package core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Rc4Cipher {

    private final int[] state = new int[256];

    private int i = 0;
    private int j = 0;

    public void setKey(byte[] key) {
        // Resetting the indices makes rekeying restart the keystream from its first byte.
        i = j = 0;
        if (key.length < 1 || key.length > 32) {
            throw new IllegalArgumentException("number of bytes must be between 1 and 32");
        }
        for (int i = 0; i < state.length; i++) {
            state[i] = i;
        }
        int keyIndex = 0;
        int value = 0;
        for (int i = 0; i < state.length; i++) {
            // Key bytes count as unsigned, so byte -1 adds 255, keeping value within 0 to 255.
            value = (toUnsigned(key[keyIndex]) + state[i] + value) % 256;
            swap(state, i, value);
            keyIndex = (keyIndex + 1) % key.length;
        }
    }

    private static void swap(int[] state, int i, int j) {
        int tmp = state[i];
        state[i] = state[j];
        state[j] = tmp;
    }

    public void processByte(byte input, OutputStream outputStream) throws IOException {
        i = (i + 1) % 256;
        j = (j + state[i]) % 256;
        swap(state, i, j);
        // OutputStream.write keeps only the low 8 bits of the XOR result.
        outputStream.write((input ^ (byte) (state[(state[i] + state[j]) % 256])));
    }

    public void processBytes(byte[] input, OutputStream outputStream) throws IOException {
        for (int n = 0; n < input.length; n++) {
            processByte(input[n], outputStream);
        }
    }

    public void processStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buf = new byte[1024];
        int read;
        while ((read = inputStream.read(buf)) != -1) {
            // Passing only the read count keeps stale bytes from a longer earlier read out of the
            // output.
            processBytes(buf, 0, read, outputStream);
        }
    }

    public void processBytes(byte[] input, int offset, int length, OutputStream outputStream) throws IOException {
        for (int n = offset; n < offset + length; n++) {
            processByte(input[n], outputStream);
        }
    }

    private static int toUnsigned(byte value) {
        return value >= 0 ? value : value + 256;
    }

}
