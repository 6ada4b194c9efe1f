package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitInputStream extends FilterInputStream {
    
    /** Mark is not set, and the number of bytes remaining is unlimited. */
    private static final int MARK_UNSET = Integer.MIN_VALUE;
    
    /** The number of bytes remaining before the EOF should be returned. */
    private int limit = MARK_UNSET;
    
    /**
     * Creates a stream that reads from {@code in}; reads are limited only after a mark is set.
     */
    public LimitInputStream(InputStream in) {
        super(in);
    }
    
    @Override
    public void mark(int readLimit) {
        synchronized (this) {
            super.mark(readLimit);
            limit = readLimit;
        }
    }
    
    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1);
        return read;
    }
    
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Once marked, a request larger than the remaining limit is cut down. After mark(10) and 4
        // bytes read, limit is 6, so asking for 100 bytes reads at most 6; the next read then sees
        // limit 0 and returns -1.
        length = (int) clampToLimit(length);
        if (length == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, length);
        consume(read);
        return read;
    }
    
    @Override
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            // Reset lifts the limit entirely, so reads after reset are unlimited until the next
            // mark.
            limit = MARK_UNSET;
        }
    }
    
    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == -1) {
            // A zero limit means end of stream, but skip reports that as zero bytes skipped, not
            // -1.
            return 0;
        }
        long skipped = super.skip(byteCount);
        consume(skipped);
        return skipped;
    }
    
    @Override
    public int available() throws IOException {
        return limit == MARK_UNSET
                ? super.available()
                : Math.min(limit, super.available());
    }
    
    /**
     * Clamp the number of bytes to be requested to the limit.
     * @param requested Number of bytes requested.
     * @return The requested number of bytes clamped to the limit.
     */
    private long clampToLimit(long requested) {
        if (limit == 0) {
            return -1; // hit end of stream, so return "read -1"
        }
        if (limit != MARK_UNSET && requested > limit) {
            return limit;
        }
        return requested;
    }
    
    /**
     * Update the number of bytes remaining before hitting end of stream.
     * @param consumed Number of bytes consumed or read.
     */
    private void consume(long consumed) {
        if (limit == MARK_UNSET || consumed == -1) {
            return; // stream not marked or end of stream hit already
        }
        // Once marked, requests are clamped to the limit, so the int cast here does not truncate.
        limit -= (int) consumed;
    }
}
