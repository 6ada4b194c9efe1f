/*
 * Decrypts a wrapped stream as it is read. It reads ciphertext in 512-byte blocks, passes each
 * block through Cipher.update and serves the plaintext from a buffer. When the input ends it calls
 * doFinal once. nextChunk refills the buffer, and read and skip only use what is already buffered,
 * so one call returns at most one chunk.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

public class DecryptingInputStream extends FilterInputStream {
    private byte[] buffer;
    private int bufIndex;
    private int bufLength;
    private final Cipher cipher;
    /**
     * Set once doFinal has run. After that, nextChunk always reports end of stream.
     */
    private boolean finalised = false;
    private final byte[] inBuf = new byte[512];

    public DecryptingInputStream(InputStream inputStream, Cipher cipher2) {
        super(inputStream);
        this.cipher = cipher2;
    }

    /**
     * Returns null on repeat calls, so doFinal runs at most once. Padding or tag failures from
     * doFinal surface as InvalidCipherTextIOException.
     */
    private byte[] finaliseCipher() throws InvalidCipherTextIOException {
        try {
            if (this.finalised) {
                return null;
            }
            this.finalised = true;
            return this.cipher.doFinal();
        } catch (GeneralSecurityException e) {
            throw new InvalidCipherTextIOException("Error finalising cipher", e);
        }
    }

    private int nextChunk() throws IOException {
        int result = -1;
        if (this.finalised) {
            return -1;
        }
        this.bufIndex = 0;
        this.bufLength = 0;
        // Feed input to the cipher until it yields output or the input ends
        while (true) {
            // update may return null or an empty array while it holds a partial block. bufLength
            // then stays at 0, so the loop keeps reading until output appears.
            if (this.bufLength != 0) {
                break;
            }
            int read = this.in.read(this.inBuf);
            if (read == -1) {
                this.buffer = finaliseCipher();
                break;
            }
            this.buffer = this.cipher.update(this.inBuf, 0, read);
            if (this.buffer != null) {
                this.bufLength = this.buffer.length;
            }
        }
        // An empty final output also yields -1, so end of stream is reported even when doFinal
        // returns no bytes.
        if (this.buffer != null && this.buffer.length != 0) {
            result = this.bufLength = this.buffer.length;
        }
        return result;
    }

    @Override // java.io.FilterInputStream
    public int available() throws IOException {
        // Counts only plaintext that is already buffered, not bytes still left in the wrapped
        // stream.
        return this.bufLength - this.bufIndex;
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.io.InputStream, java.lang.AutoCloseable
    public void close() throws IOException {
        try {
            this.in.close();
        } finally {
            // Finishes the cipher even when closing the wrapped stream throws.
            if (!this.finalised) {
                finaliseCipher();
            }
        }
        this.bufIndex = 0;
        this.bufLength = 0;
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public void mark(int readLimit) {
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public int read() throws IOException {
        if (this.bufIndex >= this.bufLength && nextChunk() < 0) {
            return -1;
        }
        byte[] buf = this.buffer;
        int index = this.bufIndex;
        this.bufIndex = index + 1;
        // Masking with 255 maps the signed byte to 0..255, so a data byte can never look like -1.
        return buf[index] & 255;
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public int read(byte[] bytes, int off, int len) throws IOException {
        if (this.bufIndex >= this.bufLength && nextChunk() < 0) {
            return -1;
        }
        // With 100 bytes buffered and bufIndex at 40, a request for 200 returns 60. The next call
        // then refills the buffer.
        int min = Math.min(len, available());
        System.arraycopy(this.buffer, this.bufIndex, bytes, off, min);
        this.bufIndex += min;
        return min;
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public void reset() throws IOException {
    }

    @Override // java.io.FilterInputStream
    public long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        // Skips only within the current chunk. Once the chunk is used up it returns 0 and reads no
        // further input.
        int min = (int) Math.min(n, (long) available());
        this.bufIndex += min;
        return (long) min;
    }
}
