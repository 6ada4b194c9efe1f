/*
 * Bytes reach the copy only when a read call returns them, in the order they were read. Closing
 * the tee closes both streams.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An {@link InputStream} that writes everything read from it
 * to an {@link OutputStream} as well.
 */
public class TeeInputStream extends InputStream {
    private final InputStream input;
    private final OutputStream copy;

    public TeeInputStream(InputStream input, OutputStream copy) {
        this.input = input;
        this.copy = copy;
    }

    @Override
    public int available() throws IOException {
        return this.input.available();
    }

    @Override
    public void close() throws IOException {
        this.input.close();
        // If closing the input throws, the copy is not closed.
        this.copy.close();
    }

    @Override
    public int read() throws IOException {
        int b = this.input.read();

        // −1 marks the end of the stream and is not written.
        if (b >= 0) {
            this.copy.write(b);
        }

        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read, so copying happens in one place.
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int count = this.input.read(buffer, byteOffset, byteCount);

        // Only the bytes actually read are copied, from the same offset; a count of 0 or −1 copies
        // nothing.
        if (count > 0) {
            this.copy.write(buffer, byteOffset, count);
        }

        return count;
    }
}
