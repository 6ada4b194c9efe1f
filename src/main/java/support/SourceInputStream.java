/*
 * Reads a RandomAccessSource sequentially as an InputStream, keeping its own offset and seeking
 * the source back to it before every call, so seeks made on the source between calls do not move
 * this stream's place.
 */
package support;

import java.io.IOException;
import java.io.InputStream;

/**
 * SourceInputStream.java
 *
 * Wraps a RandomAccessSource as an InputStream
 *
 */
public class SourceInputStream extends InputStream {

    private final RandomAccessSource source;
    private long position;

    public SourceInputStream(RandomAccessSource source) {
        this.source = source;
        position = 0;
    }

    void syncPosition() throws IOException {
        source.seek(position);
    }

    @Override
    public int available() throws IOException {
        syncPosition();

        long n = source.length() - source.position();

        // available returns int, so a remainder above Integer.MAX_VALUE, such as 3,000,000,000
        // bytes, is reported as 2,147,483,647.
        if(n > Integer.MAX_VALUE) {
            n = Integer.MAX_VALUE;
        }

        return (int)n;
    }

    @Override
    public int read() throws IOException {
        syncPosition();

        if(source.isEof()) {
            return -1;
        }

        int result = source.read();

        position++;

        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        syncPosition();

        if(source.isEof()) {
            return -1;
        }

        int result = source.read(buffer, offset, count);

        position += result;

        return result;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        syncPosition();

        long remaining = source.length() - position;
        // Clamps to the end: with length 100, position 90 and a request of 25, only 10 bytes are
        // skipped and returned.
        if(byteCount > remaining) {
            byteCount = remaining;
        }

        source.seek(position + byteCount);

        position += byteCount;

        return byteCount;
    }
}
